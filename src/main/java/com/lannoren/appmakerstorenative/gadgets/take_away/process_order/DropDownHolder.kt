/*
 * Binds one take-away drop-down to two views: a spinner row listing its options and a summary row
 * showing its name and price. Picking an option stores it in selectedOption and then calls the
 * optional listener. The owner reads the selection from this holder and sends a price back through
 * setAmount.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away.process_order

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView

import com.lannoren.appmakerstorenative.adapters.TakeAwayDropDownsAdapter
import com.lannoren.appmakerstorenative.data.realm.TADropDown
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import com.lanunggastudio.appKolegium.R

import java.util.Locale

class DropDownHolder(val topView: View,
                    val spinnerView: View,
                    val taDropDown: TADropDown,
                    val currency: String?,
                    private val onDropDownSelectedListener: (() -> Unit)?) {

    var selectedOption: TADropDownOption? = null//keep null if nothing selected

    val tvTitle = spinnerView.findViewById<TextView>(R.id.tvTitle)
    val spinner = spinnerView.findViewById<Spinner>(com.lannoren.appmakerstorenative.R.id.spinner)
    val tvLabel = topView.findViewById<TextView>(com.lannoren.appmakerstorenative.R.id.tvLabel)
    val tvAmount = topView.findViewById<TextView>(com.lannoren.appmakerstorenative.R.id.tvAmount)

    /**
     * Starts with an amount of 0, so the summary row stays hidden until a nonzero price is set.
     */
    init {
        setLabel(taDropDown.name)
        setAmount(0f)
        tvTitle.text = taDropDown.name
        val adapter = TakeAwayDropDownsAdapter(currency)
        spinner.adapter = adapter
        adapter.setData(taDropDown.options)

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The option is stored before the callback runs, so the listener can already read
                // the new selectedOption from this holder.
                selectedOption = adapter.getItem(position)
                onDropDownSelectedListener?.invoke()
            }
        }
    }

    /**
     * Showing the views makes topView visible even when the amount is zero; call setAmount
     * afterwards if a zero price must stay hidden.
     */
    fun setVisible(visible: Boolean) {
        if (visible) {
            spinnerView.visibility = View.VISIBLE
            topView.visibility = View.VISIBLE
        } else {
            spinnerView.visibility = View.GONE
            topView.visibility = View.GONE
        }
    }

    fun setLabel(label: String) {
        tvLabel.text = "$label:"
    }

    fun setAmount(price: Float) {
        if (price == 0f) {
            topView.visibility = View.GONE
        } else {
            topView.visibility = View.VISIBLE
            // Locale.US keeps a dot as the decimal separator; for example, 3.5 with currency EUR
            // gives "3.50 EUR".
            tvAmount.text = "%.2f %s".format(Locale.US, price, currency)
        }
    }
}
