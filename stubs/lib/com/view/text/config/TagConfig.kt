/*
 * Stand-in for com.view.text.config.TagConfig of the TagTextView library (not served): only the members the
 * app sets.
 */
package com.view.text.config

class TagConfig(val type: Type) {
    var imageResource: Int? = null
    var marginRight: Int = 0
}
