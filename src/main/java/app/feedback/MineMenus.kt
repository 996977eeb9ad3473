/*
 * Supplies a fixed six-entry menu list and small helpers that decide channel handling and the
 * version toast by plain string comparison.
 */
package app.feedback

import com.cyretra.hzlc.driving.R

class MineMenus {
    fun menuItems(): List<MineMenu> = listOf(
        MineMenu(R.mipmap.icon_mine_protocol, "用户协议"),
        MineMenu(R.mipmap.icon_mine_privacy, "隐私协议"),
        MineMenu(R.mipmap.icon_mine_update, "版本更新"),
        MineMenu(R.mipmap.icon_mine_about, "关于我们"),
        MineMenu(R.mipmap.icon_mine_feedback, "意见反馈"),
        MineMenu(R.mipmap.icon_mine_revoke, "撤销协议")
    )

    fun isNonVivoChannel(channel: String): Boolean {
        return !channel.contains("vivo")
    }

    fun versionToast(title: String): String? {
        // Both update titles map to the same toast; any other title returns null.
        return if (title == "版本更新" || title == "版本升级") "您已是最新版本" else null
    }
}
