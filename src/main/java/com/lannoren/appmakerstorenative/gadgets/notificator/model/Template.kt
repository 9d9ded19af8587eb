/*
 * Template with id, name and text, all nullable.
 */
package com.lannoren.appmakerstorenative.gadgets.notificator.model

class Template(var id: Long? = null, var name: String? = null, var text: String? = null)
