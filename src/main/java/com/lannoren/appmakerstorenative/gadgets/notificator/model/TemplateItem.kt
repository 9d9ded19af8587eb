/*
 * Template item with an id and its text.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class TemplateItem(var id: Long? = null, var text: String? = null)
