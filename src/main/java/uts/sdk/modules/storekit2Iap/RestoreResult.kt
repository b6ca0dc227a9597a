/*
 * Result listing transactions; getPendingTransactions passes it to success holding an empty list.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RestoreResult (
    @JsonNotNull
    open var transactions: UTSArray<IAPTransaction>
) : UTSObject()
