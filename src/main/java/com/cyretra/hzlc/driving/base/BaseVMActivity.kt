/*
 * Adds a ViewModel to BaseActivity. initActivity creates it, subscribes to its navigation events
 * when it is an EventViewModel, then lets the subclass start observing. Each unhandled command
 * opens its target activity with its extras, and uses start-for-result only when the command
 * carries a request code.
 */
package com.cyretra.hzlc.driving.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.dialog.EventViewModel
import app.nav.route.ActivityRouter

abstract class BaseVMActivity<VM : ViewModel> : BaseActivity() {

    var viewModel: VM? = null

    override fun initActivity(savedInstanceState: Bundle?) {
        // Assigned first so observeNavigation sees the instance.
        viewModel = initVM()
        observeNavigation()
        startObserve()
        super.initActivity(savedInstanceState)
    }

    abstract fun initVM(): VM

    abstract fun startObserve()

    private fun observeNavigation() {
        // A local copy lets the smart cast to EventViewModel work on the mutable property.
        val viewModel = viewModel
        if (viewModel is EventViewModel) {
            viewModel.events.observe(this) {
                // Null means the event was already handled, so it is not acted on twice.
                val command = it.getContentIfNotHandled() ?: return@observe
                val extras = command.extras.toTypedArray()
                if (command.requestCode == null) {
                    ActivityRouter.startWithExtras(this, command.target, *extras)
                } else {
                    ActivityRouter.startForResultWithExtras(this, command.target, command.requestCode, *extras)
                }
            }
        }
    }

}
