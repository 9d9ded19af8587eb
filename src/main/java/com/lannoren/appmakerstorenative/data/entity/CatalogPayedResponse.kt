/*
 * Pairs an id with its payed flag; both are null when absent.
 */
package com.lannoren.appmakerstorenative.data.entity

class CatalogPayedResponse(var id: Int? = null, var payed: Boolean? = null)
