/*
 * A shared do-nothing () -> Unit action, plus its named function.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

internal fun emptyAction() {
    // no-op
}

internal val EmptyAction = { emptyAction() }
