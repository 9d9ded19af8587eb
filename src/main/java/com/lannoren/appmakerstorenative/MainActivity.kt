/*
 * Builds a LannorenApi client for the base URL in the intent and fetches one gadget on a worker
 * thread. Back on the main thread it creates a DropDownHolder for each of the gadget's drop-downs.
 * A failed request shows its message in a toast, and the screen stays open.
 */
package com.lannoren.appmakerstorenative

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import com.lannoren.appmakerstorenative.data.network.ApiFactory
import com.lannoren.appmakerstorenative.data.network.LannorenApi
import com.lannoren.appmakerstorenative.data.realm.RealmGadget
import com.lannoren.appmakerstorenative.gadgets.take_away.process_order.DropDownHolder

import retrofit.RetrofitError

/**
 * Loads the take-away gadget named in its intent and shows its order drop-downs: the top rows
 * above, the spinner rows below.
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // A missing extra falls back to LannorenApi.BASE_URL.
        val api = ApiFactory.createLannorenApi(intent.getStringExtra(EXTRA_BASE_URL) ?: LannorenApi.BASE_URL)
        // Without the extra the id is 0.
        val gadgetId = intent.getLongExtra(EXTRA_ADDED_WIDGET_ID, 0)
        // The calls are blocking, so the gadget is loaded off the main thread.
        Thread {
            try {
                val gadget = api.getGadget(gadgetId, emptyMap())
                // Views may only be touched on the main thread, so both the result and the error
                // are posted back with runOnUiThread.
                runOnUiThread { showDropDowns(gadget) }
            } catch (e: RetrofitError) {
                runOnUiThread { Toast.makeText(this, e.message, Toast.LENGTH_LONG).show() }
            }
        }.start()
    }

    private fun showDropDowns(gadget: RealmGadget) {
        val topRows = findViewById<ViewGroup>(R.id.topRows)
        val spinnerRows = findViewById<ViewGroup>(R.id.spinnerRows)
        // A null list adds no rows. Rows are appended to both containers in the same order, so
        // child i of each container belongs to drop-down i.
        gadget.dropDowns.orEmpty().forEach { dropDown ->
            val top = layoutInflater.inflate(R.layout.item_drop_down_top, topRows, false)
            val spinner = layoutInflater.inflate(R.layout.item_drop_down_spinner, spinnerRows, false)
            topRows.addView(top)
            spinnerRows.addView(spinner)
            // lateinit lets the callback refer to the holder it is passed into, which a val's own
            // initializer cannot do.
            lateinit var holder: DropDownHolder
            holder = DropDownHolder(top, spinner, dropDown, gadget.currency) {
                holder.setAmount(holder.selectedOption?.price ?: 0f)
            }
        }
    }

    companion object {
        const val EXTRA_BASE_URL = "base_url"
        const val EXTRA_ADDED_WIDGET_ID = "added_widget_id"
    }
}
