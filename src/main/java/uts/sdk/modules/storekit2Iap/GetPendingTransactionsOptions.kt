/*
 * Typed callbacks for getPendingTransactions, which calls success with an empty RestoreResult and
 * then complete; fail is never called there.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.UTSObject

open class GetPendingTransactionsOptions (
    open var success: ((res: RestoreResult) -> Unit)? = null,
    open var fail: ((error: IAPFailErr) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
