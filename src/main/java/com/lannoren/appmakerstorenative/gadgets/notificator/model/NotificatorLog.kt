/*
 * Notification log entry with an id and message text.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class NotificatorLog(var id: Long? = null, var message: String? = null)
