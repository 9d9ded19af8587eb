/*
 * Video item with id and title; the wrapper decodes arrays of them.
 */
package com.lannoren.appmakerstorenative.data.gadget_item

class RealmAparatItem(var id: Long? = null, var title: String? = null) {

    class RealmAparatItemsWrapper : ArrayList<RealmAparatItem>()
}
