/*
 * Take-away product with id, name and float price, all nullable.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmTakeAwayItem(var id: Long? = null, var name: String? = null, var price: Float? = null)
