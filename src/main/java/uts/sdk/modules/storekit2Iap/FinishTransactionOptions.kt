/*
 * Typed options for finishTransaction; finishTransactionByJs fills one from the JSON variant and
 * wraps its callbacks in lambdas.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.UTSObject

open class FinishTransactionOptions (
    open var transaction: IAPTransaction? = null,
    open var transactionId: String? = null,
    open var success: (() -> Unit)? = null,
    open var fail: ((error: IAPFailErr) -> Unit)? = null,
) : UTSObject()
