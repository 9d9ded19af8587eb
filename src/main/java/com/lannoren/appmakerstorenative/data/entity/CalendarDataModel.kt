/*
 * Title with start and end text. CalendarData adds an id, and CalendarDataList names a concrete
 * array type.
 */
package com.lannoren.appmakerstorenative.data.entity

class CalendarDataModel(var title: String? = null, var startAt: String? = null, var endAt: String? = null) {

    class CalendarData(var id: Long? = null, var title: String? = null, var startAt: String? = null, var endAt: String? = null)

    class CalendarDataList : ArrayList<CalendarData>()
}
