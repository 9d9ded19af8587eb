/*
 * Notification template with an id and its text.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class NotificatorTemplate(var id: Long? = null, var text: String? = null)
