/*
 * Room entity recording whether a product is owned, local and acknowledged.
 */
package com.torvavel.holybiblelite.data

import androidx.room.Entity

/**
 * The primaryKey and product together form the key, so there is one row per product.
 */
@Entity(primaryKeys = ["primaryKey", "product"])
data class SubscriptionStatus(
    var primaryKey: Long = 0L,
    var subAlreadyOwned: Boolean = false,
    var isLocalPurchase: Boolean = false,
    var product: String = "",
    var purchaseToken: String? = null,
    var isAcknowledged: Boolean = false,
)
