/*
 * Builds the account page: a two-column grid of icon buttons from the view model's listItems, a
 * back button, and a logout icon that is shown only when the view model accepts the app's channel.
 * loadData runs setup once the view exists, building the menu before the logout icon. A menu tap
 * first asks the view model's findAnswer for the title. A non-null answer is only toasted;
 * otherwise the title picks an agreement page, feedback, about, or one of two dialogs. Account
 * cancellation goes through two LogoutDialog steps, and both cancellation and revocation end in
 * SessionClearer.scheduleClear.
 */
package app.mine

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import app.dialog.BaseViewModelFragment
import app.mine.dialog.DeleteUserDialog
import app.mine.dialog.LogoutDialog
import app.feedback.FeedbackViewModel2
import app.nav.route.ActivityRoutes
import app.nav.route.RouterFacade
import app.permission.notice.ImmersiveHelper
import app.util.extClick
import app.util.getChannel
import com.cyretra.hzlc.driving.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class MineFragment : BaseViewModelFragment<FeedbackViewModel2>() {

    private fun updateLogoutVisibility() {
        // With no view model this counts as no channel, which hides the icon.
        val hasChannel = viewModel?.hasChannel(requireContext().getChannel()) ?: false
        requireView().findViewById<ImageView>(R.id.iv_account_logout).apply {
            visibility = if (hasChannel) View.VISIBLE else View.GONE
        }
        // The click handler is attached only when the icon is shown, and it starts the two-step
        // cancellation at type 0.
        if (hasChannel) {
            requireView().findViewById<ImageView>(R.id.iv_account_logout).extClick {
                showLogoutDialog(0)
            }
        }
    }

    private fun buildMenu() {
        val container = requireView().findViewById<GridLayout>(R.id.menuContainer)
        // Clearing first means a repeat call rebuilds the grid instead of appending duplicate
        // buttons.
        container.removeAllViews()

        // With no view model the list is empty and the grid stays blank.
        val menuItems = viewModel?.listItems() ?: emptyList()
        menuItems.forEachIndexed { index, item ->
            val buttonView = ImageView(requireContext()).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(item.iconRes)
                extClick {
                    handleMenuClick(item.title)
                }
            }

            // Two-column grid: each cell takes equal width, gaps between columns and rows
            val params = GridLayout.LayoutParams().apply {
                // Zero width plus the 1f column weight makes both columns share the free width
                // equally.
                width = 0
                height = ViewGroup.LayoutParams.WRAP_CONTENT

                // Items fill row by row: index 3 gives row 1, column 1, so it gets a 6dp left
                // margin and a 12dp top margin.
                val row = index / 2
                val column = index % 2

                columnSpec = GridLayout.spec(column, 1f)
                rowSpec = GridLayout.spec(row)

                // Each side of the gap gets 6dp, which makes 12dp between the two columns.
                if (column == 0) {
                    rightMargin = dpToPx(6)
                } else {
                    leftMargin = dpToPx(6)
                }

                if (row > 0) topMargin = dpToPx(12)
            }

            container.addView(buttonView, params)
        }
    }

    private fun dpToPx(dp: Int): Int {
        // Rounds to the nearest pixel: at density 2.75, 6dp is 16.5 + 0.5 = 17px.
        return (dp * resources.displayMetrics.density + 0.5f).toInt()
    }

    private fun handleMenuClick(title: String) {
        // A non-null answer for the title takes priority and is only toasted, so no screen opens;
        // titles that match no branch below do nothing.
        val msg = viewModel!!.findAnswer(title)
        if (msg == null) {
            when (title) {
                "隐私协议" -> {
                    // All four agreement entries open the same activity with type 0 and differ
                    // only in the url key and title passed along.
                    RouterFacade.startFromFragment(
                        this,
                        ActivityRoutes.getAgreementActivity(),
                        "url" to "privacy_agreement",
                        "title" to "隐私协议",
                        "type" to 0
                    )
                }

                "用户协议" -> {
                    RouterFacade.startFromFragment(
                        this,
                        ActivityRoutes.getAgreementActivity(),
                        "url" to "user_agreement",
                        "title" to "用户协议",
                        "type" to 0
                    )
                }

                "第三方SDK列表" -> {
                    RouterFacade.startFromFragment(
                        this,
                        ActivityRoutes.getAgreementActivity(),
                        "url" to "sdk_list_agreement",
                        "title" to "第三方SDK列表",
                        "type" to 0
                    )
                }

                "个人信息明示清单" -> {
                    RouterFacade.startFromFragment(
                        this,
                        ActivityRoutes.getAgreementActivity(),
                        "url" to "detailed_list_agreement",
                        "title" to "个人信息明示清单",
                        "type" to 0
                    )
                }

                "撤销协议", "撤销同意用户协议" -> {
                    // Both revoke titles lead to the same confirmation dialog.
                    showRevokeDialog()
                }

                "账号注销" -> {
                    showLogoutDialog(0)
                }

                "意见反馈" -> {
                    RouterFacade.startFromFragment(
                        this,
                        ActivityRoutes.getFeedbackActivity()
                    )
                }

                "关于我们" -> {
                    RouterFacade.startFromFragment(
                        this,
                        ActivityRoutes.getAboutActivity()
                    )
                }

                else -> {}
            }
        } else {
            showShortToast(msg)
        }
    }

    private fun showRevokeDialog() {
        DeleteUserDialog(requireActivity()).setOnConfirmListener {
            // On confirm the fragment only toasts and hands off to SessionClearer; it does nothing
            // further itself.
            showShortToast("已撤销协议，3s后将自动退出应用")
            SessionClearer.INSTANCE.scheduleClear()
        }.show()
    }

    /**
     * Type 0 shows the warning step, and confirming it calls this method again with type 1, whose
     * confirmation schedules the clear. Cancelling at either step just dismisses.
     */
    fun showLogoutDialog(type: Int) {
        LogoutDialog(requireActivity(), type).setOnConfirmListener {
            if (type == 0) {
                showLogoutDialog(1)
            } else {
                showShortToast("已注销，3s后将自动退出应用")
                SessionClearer.INSTANCE.scheduleClear()
            }
        }.show()
    }

    @SuppressLint("MissingInflatedId")
    override fun loadData() {
        // The back icon goes to the immersive helper before its click is bound.
        ImmersiveHelper.applyImmersive(requireActivity(), requireView().findViewById<ImageView>(R.id.iv_back))
        requireView().findViewById<ImageView>(R.id.iv_back).extClick {
            requireActivity().finish()
        }
        // Runs after the view exists, because every helper here calls requireView.
        buildMenu()
        updateLogoutVisibility()
    }

    override fun createViewModel(): FeedbackViewModel2 = getViewModel()

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initViews() {
    }
}
