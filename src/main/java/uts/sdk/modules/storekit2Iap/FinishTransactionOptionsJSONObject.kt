/*
 * JSON-side options for finishTransactionByJs, which copies transaction and transactionId across
 * and wraps success and fail in typed lambdas.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class FinishTransactionOptionsJSONObject : UTSJSONObject() {
    open var transaction: IAPTransaction? = null
    open var transactionId: String? = null
    open var success: UTSCallback? = null
    open var fail: UTSCallback? = null
}
