/*
 * A guest's id and status; the nested list type decodes arrays of them.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsCheckGuestStatusResponse(var id: Long? = null, var status: String? = null) {

    class EventsCheckGuestStatusResponseList : ArrayList<EventsCheckGuestStatusResponse>()
}
