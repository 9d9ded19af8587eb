/*
 * Template category with an id and a name.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class TemplateCategory(var id: Long? = null, var name: String? = null)
