package com.cyretra.hzlc.driving.bean

/**
 * 权限说明：顶部提示的标题与简述、图标，确认弹窗里的完整说明 content，以及权限名。
 */
data class TopPermissionBean(
    val title: String,
    val desc: String,
    val iconRes: Int,
    val content: String,
    val name: String
)
