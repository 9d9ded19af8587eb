/*
 * Update-cart body with session token, product id and new quantity.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayUpdateCartEntity(var apiSessionToken: String? = null, var productId: Long? = null, var quantity: Int? = null)
