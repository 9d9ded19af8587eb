/*
 * A float rating for the item with this id.
 */
package com.lannoren.appmakerstorenative.data.realm

class InfoRating(var id: Long? = null, var rating: Float? = null)
