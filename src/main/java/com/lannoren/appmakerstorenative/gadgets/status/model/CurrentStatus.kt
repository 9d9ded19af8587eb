/*
 * A status entry: an id with its status text.
 */
package com.lannoren.appmakerstorenative.gadgets.status.model

class CurrentStatus(var id: Long? = null, var status: String? = null)
