/*
 * A country name; CountryList is the concrete type for country arrays.
 */
package com.lannoren.appmakerstorenative.data.realm

class Country(var name: String? = null) {

    class CountryList : ArrayList<Country>()
}
