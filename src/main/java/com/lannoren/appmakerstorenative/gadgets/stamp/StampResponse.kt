/*
 * Stamp items, each StampCreate pairing an id with its stamp data id.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp

class StampResponse(var items: List<StampCreate>? = null) {

    class StampCreate(var id: Long? = null, var stampDataId: Long? = null)
}
