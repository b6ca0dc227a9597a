/*
 * Android stubs for the StoreKit 2 purchase API: each operation finishes at once without
 * contacting any store, and reports either error 1003, an empty result or nothing. Every ByJs
 * entry point turns JS-side UTSCallback objects into typed Kotlin lambdas and delegates to its
 * typed twin, so all behaviour lives in the typed functions. Callbacks run synchronously on the
 * caller's thread, before the call returns.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSCallback
import io.dcloud.uts._uO

//初始化连接
fun initConnection(): Boolean = false

/**
 * Always returns false, because initConnection is fixed to false.
 */
fun initConnectionByJs(): Boolean {
    return initConnection()
}

//请求购买
fun requestPurchase(
    _productId: String,
    _quantity: Number,
    _appAccountToken: String?,
    onSuccess: (result: PurchaseSuccessRes) -> Unit,
    onFail: (error: IAPFailErr) -> Unit
) {
    // onSuccess is never called; this failure fires synchronously, before requestPurchase returns.
    onFail(IAPFailErr(1003, "Android 不支持 StoreKit 2"))
}

fun requestPurchaseByJs(
    _productId: String,
    _quantity: Number,
    _appAccountToken: String?,
    onSuccess: UTSCallback,
    onFail: UTSCallback
) {
    // 复用回调上已缓存的原生函数
    if (onSuccess.fnJS == null) {
        // The lambda is stored in fnJS, so later calls with the same UTSCallback reuse it instead
        // of wrapping the callback again.
        val fn: (result: PurchaseSuccessRes) -> Unit = {
            onSuccess.invoke(it)
        }
        onSuccess.fnJS = fn
    }
    // The cast holds only when fnJS holds a function of this shape; any other stored type throws
    // ClassCastException here.
    @Suppress("UNCHECKED_CAST")
    val fnSuccess = onSuccess.fnJS as (result: PurchaseSuccessRes) -> Unit
    if (onFail.fnJS == null) {
        val fn: (error: IAPFailErr) -> Unit = {
            onFail.invoke(it)
        }
        onFail.fnJS = fn
    }
    @Suppress("UNCHECKED_CAST")
    val fnFail = onFail.fnJS as (error: IAPFailErr) -> Unit
    requestPurchase(
        _productId,
        _quantity,
        _appAccountToken,
        fnSuccess,
        fnFail
    )
}

//获取待处理的交易
fun getPendingTransactions(options: GetPendingTransactionsOptions) {
    // The same empty array goes to success inside a RestoreResult and to complete under the
    // transactions key.
    val array = UTSArray<IAPTransaction>()
    options.success?.invoke(RestoreResult(array))
    options.complete?.invoke(_uO(
        "transactions" to array
    ))
}

fun getPendingTransactionsByJs(options: GetPendingTransactionsOptionsJSONObject) {
    return getPendingTransactions(GetPendingTransactionsOptions(
        success = {
            options.success?.invoke(it)
        },
        fail = {
            options.fail?.invoke(it)
        },
        complete = {
            options.complete?.invoke(it)
        }
    ))
}

//完成交易
fun finishTransaction(options: FinishTransactionOptions) {
    // Android 不支持 StoreKit 2，不执行任何操作
}

/**
 * success is wrapped to call the JS callback with no arguments, but finishTransaction invokes
 * neither success nor fail.
 */
fun finishTransactionByJs(options: FinishTransactionOptionsJSONObject) {
    return finishTransaction(FinishTransactionOptions(
        transaction = options.transaction,
        transactionId = options.transactionId,
        success = {
            options.success?.invoke()
        },
        fail = {
            options.fail?.invoke(it)
        }
    ))
}

//恢复购买
fun restorePurchases(options: RestorePurchaseOptions) {
    // Calls fail and then complete, in that order; success is never invoked, and complete receives
    // only errCode 1003, without errMsg.
    options.fail?.invoke(IAPFailErr(1003, "Android 不支持"))
    options.complete?.invoke(_uO(
        "errCode" to 1003
    ))
}

fun restorePurchasesByJs(options: RestorePurchaseOptionsJSONObject) {
    return restorePurchases(RestorePurchaseOptions(
        success = {
            options.success?.invoke(it)
        },
        fail = {
            options.fail?.invoke(it)
        },
        complete = {
            options.complete?.invoke(it)
        }
    ))
}
