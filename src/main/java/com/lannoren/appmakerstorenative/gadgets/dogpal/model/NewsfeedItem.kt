/*
 * Feed post with id and text; the wrapper decodes post arrays.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedItem(var id: Long? = null, var text: String? = null) {

    class RealmNewsfeedItemWrapper : ArrayList<NewsfeedItem>()
}
