/*
 * Cart line returned after adding: line id, product id and quantity.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayAddToCartResponse(var id: Long? = null, var productId: Long? = null, var quantity: Int? = null)
