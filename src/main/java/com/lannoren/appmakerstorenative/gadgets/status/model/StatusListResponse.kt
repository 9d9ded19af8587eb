/*
 * Wraps the list of statuses, null when the field is missing.
 */
package com.lannoren.appmakerstorenative.gadgets.status.model

class StatusListResponse(var statuses: List<CurrentStatus>? = null)
