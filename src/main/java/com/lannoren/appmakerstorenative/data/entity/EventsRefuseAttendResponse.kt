/*
 * The id and uuid returned when an attendance is refused.
 */
package com.lannoren.appmakerstorenative.data.entity

class EventsRefuseAttendResponse(var id: Long? = null, var uuid: String? = null)
