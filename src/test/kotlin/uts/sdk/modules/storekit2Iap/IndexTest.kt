/*
 * Checks each ...ByJs entry point against its fixed Android answer by handing in recording
 * UTSCallbacks, then asserting on the order and arguments of the calls they captured. Every test
 * builds its callbacks through callback(), which appends a name and argument list to the shared
 * calls list. names() reduces that list to the call order. The assertions assume calls holds only
 * the records of the test that is running.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class IndexTest {
    // Each callback records its name and arguments here, in the order the module calls them.
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * The lambda receives the list that UTSCallback.invoke builds from its varargs, so it records
     * exactly what the module passed, in order.
     */
    private fun callback(name: String) = UTSCallback { calls.add(name to it) }

    private fun names() = calls.map { it.first }

    @Test
    fun initConnectionAnswersFalse() {
        assertFalse(initConnectionByJs())
    }

    @Test
    fun requestPurchaseFailsWithUnsupportedAndReusesCachedWrappers() {
        val onSuccess = callback("success")
        val onFail = callback("fail")
        requestPurchaseByJs("gold.pack", 1, null, onSuccess, onFail)
        // Takes the wrappers the first call cached in fnJS. The second call uses another product,
        // 2 and a token, yet must leave both wrappers untouched, which the assertSame checks below
        // confirm.
        val wrappers = onSuccess.fnJS to onFail.fnJS
        requestPurchaseByJs("silver.pack", 2, "token", onSuccess, onFail)

        assertEquals(listOf("fail", "fail"), names())
        // single() also asserts that fail received exactly one argument, and the cast requires
        // that argument to be an IAPFailErr.
        val error = calls[0].second.single() as IAPFailErr
        assertEquals(1003, error.errCode)
        assertEquals("Android 不支持 StoreKit 2", error.errMsg)
        assertSame(wrappers.first, onSuccess.fnJS)
        assertSame(wrappers.second, onFail.fnJS)
    }

    @Test
    fun getPendingTransactionsSucceedsEmptyAndCompletesWithTheSameArray() {
        getPendingTransactionsByJs(GetPendingTransactionsOptionsJSONObject().apply {
            success = callback("success")
            fail = callback("fail")
            complete = callback("complete")
        })

        assertEquals(listOf("success", "complete"), names())
        val result = calls[0].second.single() as RestoreResult
        assertTrue(result.transactions.isEmpty())
        // complete receives a UTSJSONObject whose transactions entry is the same list instance as
        // the one in success's RestoreResult, not a copy.
        assertSame(result.transactions, (calls[1].second.single() as UTSJSONObject)["transactions"])
    }

    @Test
    fun finishTransactionCallsNoCallback() {
        finishTransactionByJs(FinishTransactionOptionsJSONObject().apply {
            transactionId = "1000000001"
            success = callback("success")
            fail = callback("fail")
        })

        // An empty list means neither success nor fail ran, even though a transactionId was given.
        assertEquals(emptyList(), names())
    }

    @Test
    fun restorePurchasesFailsThenCompletesWithErrCode() {
        restorePurchasesByJs(RestorePurchaseOptionsJSONObject().apply {
            success = callback("success")
            fail = callback("fail")
            complete = callback("complete")
        })

        assertEquals(listOf("fail", "complete"), names())
        val error = calls[0].second.single() as IAPFailErr
        assertEquals(1003, error.errCode)
        // This message differs from the requestPurchase message, while both use errCode 1003;
        // complete receives that code under the errCode key.
        assertEquals("Android 不支持", error.errMsg)
        assertEquals(1003, (calls[1].second.single() as UTSJSONObject)["errCode"])
    }

    @Test
    fun callbacksLeftUnsetAreSkipped() {
        getPendingTransactionsByJs(GetPendingTransactionsOptionsJSONObject())
        restorePurchasesByJs(RestorePurchaseOptionsJSONObject())
        // The two calls above must not throw when no callbacks are set. This third call shows that
        // complete still fires when success and fail are absent.
        getPendingTransactionsByJs(GetPendingTransactionsOptionsJSONObject().apply { complete = callback("complete") })

        assertEquals(listOf("complete"), names())
    }
}
