/*
 * Gadget with id, currency text and an optional list of drop-downs.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmGadget(var id: Long? = null, var currency: String? = null, var dropDowns: List<TADropDown>? = null)
