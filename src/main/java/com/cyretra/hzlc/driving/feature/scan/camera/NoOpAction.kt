/*
 * Shared stateless action for places that need a callback where nothing should run.
 */
package com.cyretra.hzlc.driving.feature.scan.camera

/**
 * 空操作
 */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
