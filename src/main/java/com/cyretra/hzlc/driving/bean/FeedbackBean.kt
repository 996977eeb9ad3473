/*
 * Mutable feedback form: text fields start null, feedbackType starts at zero.
 */
package com.cyretra.hzlc.driving.bean

/**
 * 意见反馈提交内容。
 */
class FeedbackBean {
    var appVersion: String? = null
    var deviceId: String? = null
    var phone: String? = null
    var content: String? = null
    var feedbackType: Int = 0
}
