/*
 * Holds comma-free input split at its first dot into two digit parts.
 */
package app.convert

data class UnitInput(val raw:String,val integerPart:String,val decimalPart:String)
