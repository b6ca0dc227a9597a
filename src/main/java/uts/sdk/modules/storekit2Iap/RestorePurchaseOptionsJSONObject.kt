/*
 * JSON-side callbacks that restorePurchasesByJs wraps, forwarding each result only when the
 * matching callback is set.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class RestorePurchaseOptionsJSONObject : UTSJSONObject() {
    open var success: UTSCallback? = null
    open var fail: UTSCallback? = null
    open var complete: UTSCallback? = null
}
