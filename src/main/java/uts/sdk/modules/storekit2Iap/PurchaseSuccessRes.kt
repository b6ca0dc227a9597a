/*
 * Success payload for requestPurchase, wrapping the purchased transaction; requestPurchase here
 * never delivers it.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class PurchaseSuccessRes (
    // 交易信息
    @JsonNotNull
    open var transaction: IAPTransaction
) : UTSObject()
