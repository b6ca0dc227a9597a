// Plays the uni-app runtime's part: makes the JS-side options and callbacks, calls each of the
// module's ...ByJs entry points and prints what every callback receives.
import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.storekit2Iap.*

fun describe(value: Any?): String = when (value) {
    is IAPFailErr -> "errCode=${value.errCode} errMsg=${value.errMsg}"
    is RestoreResult -> "transactions=${value.transactions}"
    is UTSJSONObject -> value.toMap().toString()
    else -> value.toString()
}

/**
 * Wraps a println in a UTSCallback, so each line shows which entry point and which callback fired,
 * with every argument passed through describe.
 */
fun callback(call: String, name: String) = UTSCallback { args ->
    println("  $call $name(${args.joinToString { describe(it) }})")
}

fun main(args: Array<String>) {
    println("initConnection: ${initConnectionByJs()}")

    // One success/fail pair is shared by every purchase in the loop. The module caches its wrapper
    // in each callback's fnJS, and later calls reuse that wrapper.
    val onSuccess = callback("requestPurchase", "onSuccess")
    val onFail = callback("requestPurchase", "onFail")
    // With no program arguments the loop runs zero times, and no purchase is requested.
    for (productId in args) {
        println("requestPurchase $productId")
        requestPurchaseByJs(productId, 1, null, onSuccess, onFail)
    }

    println("getPendingTransactions")
    // IndexTest expects success with an empty RestoreResult, then complete carrying the same
    // transactions list.
    getPendingTransactionsByJs(GetPendingTransactionsOptionsJSONObject().apply {
        success = callback("getPendingTransactions", "success")
        fail = callback("getPendingTransactions", "fail")
        complete = callback("getPendingTransactions", "complete")
    })

    println("finishTransaction 1000000001")
    // IndexTest expects neither callback to run, so only the heading line prints for this step.
    finishTransactionByJs(FinishTransactionOptionsJSONObject().apply {
        transactionId = "1000000001"
        success = callback("finishTransaction", "success")
        fail = callback("finishTransaction", "fail")
    })

    println("restorePurchases")
    // IndexTest expects fail with errCode 1003, then complete, so two callback lines print.
    restorePurchasesByJs(RestorePurchaseOptionsJSONObject().apply {
        success = callback("restorePurchases", "success")
        fail = callback("restorePurchases", "fail")
        complete = callback("restorePurchases", "complete")
    })
}
