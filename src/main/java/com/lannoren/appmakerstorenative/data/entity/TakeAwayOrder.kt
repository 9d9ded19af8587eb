/*
 * One past order with its id and float total.
 */
package com.lannoren.appmakerstorenative.data.entity

class TakeAwayOrder(var id: Long? = null, var total: Float? = null)
