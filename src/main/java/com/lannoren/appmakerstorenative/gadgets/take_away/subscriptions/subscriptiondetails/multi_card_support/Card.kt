/*
 * A card with an id and last4 text, both nullable.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.subscriptions.subscriptiondetails.multi_card_support

class Card(var id: Long? = null, var last4: String? = null)
