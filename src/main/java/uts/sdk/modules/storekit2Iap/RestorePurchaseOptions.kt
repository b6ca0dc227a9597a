/*
 * Typed callbacks for restorePurchases, which calls fail with error 1003 and then complete;
 * success is never called there.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.UTSObject

open class RestorePurchaseOptions (
    open var success: ((res: RestoreResult) -> Unit)? = null,
    open var fail: ((error: IAPFailErr) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null,
) : UTSObject()
