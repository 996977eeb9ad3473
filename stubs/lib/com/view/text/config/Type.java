/*
 * Stand-in for com.view.text.config.Type of the TagTextView library (not served): the tag kinds the app uses.
 */
package com.view.text.config;

public enum Type {
    IMAGE
}
