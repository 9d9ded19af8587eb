/*
 * A post with id and text; the nested type decodes arrays.
 */
package com.lannoren.appmakerstorenative.gadgets.twitter.realm

class TwitterResponse(var id: Long? = null, var text: String? = null) {

    class TwitterResponseList : ArrayList<TwitterResponse>()
}
