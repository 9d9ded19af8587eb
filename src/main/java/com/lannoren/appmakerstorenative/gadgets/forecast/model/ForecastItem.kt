/*
 * Forecast days as untyped maps, so numbers decode as Double.
 */
package com.lannoren.appmakerstorenative.gadgets.forecast.model

class ForecastItem(var days: List<Map<String, Any>>? = null)
