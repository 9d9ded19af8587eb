/*
 * A subscription with its id, product id and status text.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subshistory

class Subscription(var id: Long? = null, var productId: Long? = null, var status: String? = null)
