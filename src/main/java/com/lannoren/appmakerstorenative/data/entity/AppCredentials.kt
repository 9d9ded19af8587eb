/*
 * A key and secret pair; both fields stay null until set.
 */
package com.lannoren.appmakerstorenative.data.entity

class AppCredentials(var key: String? = null, var secret: String? = null)
