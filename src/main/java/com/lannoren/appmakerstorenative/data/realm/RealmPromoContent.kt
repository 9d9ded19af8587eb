/*
 * Promo content text for the item with this id.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmPromoContent(var id: Long? = null, var content: String? = null)
