/*
 * The last form result: its id and the result text.
 */
package com.lannoren.appmakerstorenative.gadgets.form_editor

class FormLastResultResponse(var id: Long? = null, var result: String? = null)
