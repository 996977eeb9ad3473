/*
 * Gives view-model fragments a shared setup: initData builds the model and, when it is an
 * EventViewModel, observes its one-shot events and turns each NavCommand into an activity launch
 * through ActivityRouter. The model must exist before observation starts, because
 * observeNavigation reads the viewModel field.
 */
package app.dialog

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.nav.route.ActivityRouter

abstract class BaseViewModelFragment<VM : ViewModel> : BaseFragment() {
    var viewModel: VM? = null

    private fun observeNavigation() {
        (viewModel as? EventViewModel)?.let {
            // The observer is tied to the view lifecycle, so events stop arriving once the view is
            // destroyed.
            it.events.observe(viewLifecycleOwner , Observer { event ->
                handleNavCommand(this , event)
            })
        }
    }

    // 处理导航命令：有 requestCode 时以带结果的方式启动目标页面
    private fun handleNavCommand(fragment: BaseViewModelFragment<*>, event: SingleEvent<*>) {
        // A null content ends the call without navigating.
        val nav = event.contentIfNotHandled as NavCommand? ?: return
        // Extras are spread into the router's vararg parameter.
        val rs = nav.extras.toTypedArray()
        // A null request code means a plain launch; any other value, even 0, starts the target for
        // a result.
        if (nav.requestCode == null) {
            ActivityRouter.startFromFragment(fragment, nav.target, *rs)
        } else {
            ActivityRouter.startFragmentForResult(fragment, nav.target, nav.requestCode, *rs)
        }
    }

    /**
     * 创建 ViewModel 实例
     */
    abstract fun createViewModel(): VM

    abstract fun initViews()

    /**
     * The model is created first, then observed, then the views are set up, and only then does the
     * base data setup run.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel = createViewModel()
        observeNavigation()
        initViews()
        super.initData(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
