/*
 * Holds the captcha image value; it is null until a response sets it.
 */
package com.lannoren.appmakerstorenative.data.entity

class Captcha(var image: String? = null)
