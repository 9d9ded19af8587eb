/*
 * Feeds a spinner from a list that can be replaced. getView and getDropDownView share one row
 * builder that differs only in the platform layout it inflates, and it reuses convertView when one
 * is given.
 */
package com.lannoren.appmakerstorenative.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.lannoren.appmakerstorenative.data.realm.TADropDownOption

import java.util.Locale

/**
 * A take-away drop-down's options in its spinner: each row shows the option's name and, when it
 * has a price, that price with the currency.
 */
class TakeAwayDropDownsAdapter(val currency: String?) : BaseAdapter() {

    private var options: List<TADropDownOption> = emptyList()

    /**
     * Replaces the whole list and tells the spinner to redraw; the list is held by reference, not
     * copied.
     */
    fun setData(options: List<TADropDownOption>) {
        this.options = options
        notifyDataSetChanged()
    }

    override fun getCount() = options.size

    override fun getItem(position: Int) = options[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup) =
            row(position, convertView, parent, android.R.layout.simple_spinner_item)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) =
            row(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item)

    private fun row(position: Int, convertView: View?, parent: ViewGroup, layout: Int): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // Locale.US keeps the decimal point a dot. For example, Large at 2.5 with EUR reads "Large
        // 2.50 EUR", while a price of 0 shows the name alone.
        val option = getItem(position)
        (view as TextView).text = if (option.price == 0f) option.name
                else "%s %.2f %s".format(Locale.US, option.name, option.price, currency)
        return view
    }
}
