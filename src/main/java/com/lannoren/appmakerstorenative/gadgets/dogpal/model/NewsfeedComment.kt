/*
 * Comment text with its own id and the post's id.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedComment(var id: Long? = null, var postId: Long? = null, var text: String? = null)
