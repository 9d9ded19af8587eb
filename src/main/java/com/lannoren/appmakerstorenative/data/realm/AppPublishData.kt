/*
 * Holds the published version string, null until set.
 */
package com.lannoren.appmakerstorenative.data.realm

class AppPublishData(var version: String? = null)
