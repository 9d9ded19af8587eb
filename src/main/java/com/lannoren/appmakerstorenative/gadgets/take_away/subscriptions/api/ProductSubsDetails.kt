/*
 * A product id with the list of periods it offers.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

class ProductSubsDetails(var productId: Long? = null, var periods: List<String>? = null)
