/*
 * Error value passed to fail callbacks; every error this module creates carries code 1003.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class IAPFailErr (
	// 错误码，1003: 不支持
    @JsonNotNull
    open var errCode: Number,
    // 错误消息
    @JsonNotNull
    open var errMsg: String,
) : UTSObject()
