/*
 * Order id plus the order as an untyped map, with numbers as Double.
 */
package com.lannoren.appmakerstorenative.data.entity

class CatalogOrderResponse(var id: Int? = null, var order: Map<String, Any>? = null)
