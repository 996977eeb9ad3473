package com.cyretra.hzlc.driving.bean

/**
 * 协议配置：protocolType 1 隐私协议，2 用户协议。
 */
data class AgreementResponse(val protocolType: Int, val protocolUrl: String?)
