/*
 * Launches MainActivity against the test backend. It checks the rows built from a served gadget
 * and the toast shown when the gadget is missing.
 */
package com.lannoren.appmakerstorenative

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.lannoren.appmakerstorenative.stubs.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainActivityTest : BackendTest() {

    private fun start(gadgetId: Long) = launch(Intent().putExtra(MainActivity.EXTRA_BASE_URL, url)
            .putExtra(MainActivity.EXTRA_ADDED_WIDGET_ID, gadgetId)) {
        // The activity counts as ready once at least one spinner row exists, that is, once
        // showDropDowns has run.
        it.findViewById<ViewGroup>(R.id.spinnerRows).childCount > 0
    }

    @Test
    fun showsTheGadgetsDropDownsAndTheChosenOptionsAmount() {
        serve("gadgets/7", """{"id":7,"currency":"EUR","drop_downs":[
            {"name":"Size","options":[{"name":"Small","price":0},{"name":"Large","price":2.5}]},
            {"name":"Sauce","options":[{"name":"Garlic","price":0.5}]}]}""")
        val activity = start(7)
        val tops = activity.findViewById<ViewGroup>(R.id.topRows)
        val spinners = activity.findViewById<ViewGroup>(R.id.spinnerRows)
        assertEquals(listOf("Size", "Sauce"), (0..1).map { spinners.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text })
        val size = tops.getChildAt(0)
        // Size starts on Small, which is priced 0, so its top row is hidden.
        assertEquals(View.GONE, size.visibility)
        val spinner = spinners.getChildAt(0).findViewById<Spinner>(R.id.spinner)
        assertEquals("Small", (spinner.adapter.getView(0, null, spinner) as TextView).text)
        assertEquals("Large 2.50 EUR", (spinner.adapter.getView(1, null, spinner) as TextView).text)
        spinner.setSelection(1)
        // Idling the main looper delivers the selection callback before the row is checked. Large
        // at 2.5 EUR then shows "Size:" and "2.50 EUR".
        shadowOf(activity.mainLooper).idle()
        assertEquals(View.VISIBLE, size.visibility)
        assertEquals("Size:", size.findViewById<TextView>(R.id.tvLabel).text)
        assertEquals("2.50 EUR", size.findViewById<TextView>(R.id.tvAmount).text)
        spinner.setSelection(0)
        shadowOf(activity.mainLooper).idle()
        assertEquals(View.GONE, size.visibility)
    }

    @Test
    fun missingGadgetShowsAToast() {
        val activity = start(404)
        // No gadget was served, so the request fails with a 404, and the RetrofitError message
        // becomes the toast text.
        assertEquals("404 Not Found", ShadowToast.getTextOfLatestToast())
        // The error leaves the activity open.
        assertFalse(activity.isFinishing)
    }
}
