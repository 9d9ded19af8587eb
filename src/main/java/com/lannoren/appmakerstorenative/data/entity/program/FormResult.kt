/*
 * A form result: its id and the result text.
 */
package com.lannoren.appmakerstorenative.data.entity.program

class FormResult(var id: Long? = null, var result: String? = null)
