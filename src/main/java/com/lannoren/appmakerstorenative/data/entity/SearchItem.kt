/*
 * A search hit with id and title; SearchItemsList decodes result arrays.
 */
package com.lannoren.appmakerstorenative.data.entity

class SearchItem(var id: Long? = null, var title: String? = null) {

    class SearchItemsList : ArrayList<SearchItem>()
}
