/*
 * Transaction record carried by PurchaseSuccessRes and by the transactions list in RestoreResult;
 * every field is non-null and marked JsonNotNull.
 */
package uts.sdk.modules.storekit2Iap

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Index.kt never constructs one: pending lookups return an empty list, and purchase and restore
 * only report failure.
 */
open class IAPTransaction (
    // 事务ID
    @JsonNotNull
    open var id: String,
    // 商品标识符
    @JsonNotNull
    open var productId: String,
    // 购买数量
    @JsonNotNull
    open var quantity: Number,
    // JWS 表示
    @JsonNotNull
    open var jwsRepresentation: String,
    // 购买日期
    @JsonNotNull
    open var purchaseDate: Number,
    // 原始事务ID
    @JsonNotNull
    open var originalTransactionId: String,
    // 环境
    @JsonNotNull
    open var environment: String,
    // 事务状态
    @JsonNotNull
    open var transactionState: String
) : UTSObject()
