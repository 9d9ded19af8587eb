/*
 * Subscription request body: the product id and the chosen period text.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.api

class CreateSubsBody(var productId: Long? = null, var period: String? = null)
