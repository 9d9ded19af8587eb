/*
 * A named drop-down with its options; both default to empty values.
 */
package com.lannoren.appmakerstorenative.data.realm

class TADropDown(var name: String = "", var options: List<TADropDownOption> = emptyList())
