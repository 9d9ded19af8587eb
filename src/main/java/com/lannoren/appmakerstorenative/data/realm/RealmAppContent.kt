/*
 * App content: its name and the list of its gadgets.
 */
package com.lannoren.appmakerstorenative.data.realm

class RealmAppContent(var name: String? = null, var gadgets: List<RealmGadget>? = null)
