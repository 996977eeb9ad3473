/*
 * Describes a conversion page: a title and two name/unit pairs.
 */
package app.convert

data class UnitPage(val title:String,val topName:String, val topUnit:String, val downName:String, val downUnit:String)
