/*
 * Promo carts as a list of untyped maps, one per cart.
 */
package com.lannoren.appmakerstorenative.data.entity

class PromoCarts(var carts: List<Map<String, Any>>? = null)
