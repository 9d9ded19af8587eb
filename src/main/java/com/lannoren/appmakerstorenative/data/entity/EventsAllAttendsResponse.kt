/*
 * Wraps the list of attendees, each decoded as a RealmEventsItem.
 */
package com.lannoren.appmakerstorenative.data.entity

import com.lannoren.appmakerstorenative.data.gadget_item.RealmEventsItem

class EventsAllAttendsResponse(var attends: List<RealmEventsItem>? = null)
