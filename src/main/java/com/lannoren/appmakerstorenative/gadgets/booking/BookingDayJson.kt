/*
 * A booking day given as separate year, month and day numbers.
 */
package com.lannoren.appmakerstorenative.gadgets.booking

class BookingDayJson(var year: Int? = null, var month: Int? = null, var day: Int? = null)
