/*
 * A single subscribed flag, null when the response lacks the field.
 */
package com.lannoren.appmakerstorenative.data.entity

class CatalogSubscribeResponse(var subscribed: Boolean? = null)
