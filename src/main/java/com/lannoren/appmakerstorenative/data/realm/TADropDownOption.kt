/*
 * Option name and price; the adapter shows no price when it is 0.
 */
package com.lannoren.appmakerstorenative.data.realm

class TADropDownOption(var name: String? = null, var price: Float = 0f)
