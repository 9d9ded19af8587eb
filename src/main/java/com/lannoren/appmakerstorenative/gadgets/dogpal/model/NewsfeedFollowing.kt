/*
 * Follow relation holding two ids: who is followed and who follows.
 */
package com.lannoren.appmakerstorenative.gadgets.dogpal.model

class NewsfeedFollowing(var followedById: Long? = null, var followerId: Long? = null)
