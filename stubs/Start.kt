/*
 * Robolectric's host part for the start command: it serves a data folder with the stand-in
 * backend, launches MainActivity in Robolectric for one gadget and prints what the screen shows.
 * Arguments: the data folder and the take-away gadget's id.
 */
package com.lannoren.appmakerstorenative.stubs

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import com.lannoren.appmakerstorenative.MainActivity
import com.lannoren.appmakerstorenative.R
import com.lannoren.appmakerstorenative.data.realm.TADropDownOption
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

fun main(args: Array<String>) {
    val backend = StandInBackend(File(args[0]))
    System.setProperty("start.url", backend.start())
    System.setProperty("start.gadget", args[1])
    val result = JUnitCore.runClasses(StartOnHost::class.java)
    result.failures.forEach { println(it.trace) }
    backend.stop()
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class StartOnHost {

    @Test
    fun start() {
        val intent = Intent().putExtra(MainActivity.EXTRA_BASE_URL, System.getProperty("start.url"))
                .putExtra(MainActivity.EXTRA_ADDED_WIDGET_ID, System.getProperty("start.gadget").toLong())
        val activity = launch(intent) { it.findViewById<ViewGroup>(R.id.spinnerRows).childCount > 0 }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        for (container in listOf(R.id.topRows, R.id.spinnerRows)) {
            val rows = activity.findViewById<ViewGroup>(container)
            for (row in (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup }.filter { it.isShown }) {
                println((0 until row.childCount).map { row.getChildAt(it) }.joinToString("  ") {
                    if (it is Spinner) "[${(it.selectedItem as TADropDownOption?)?.name}]" else (it as TextView).text
                })
            }
        }
    }
}

/** Launches MainActivity and runs its main looper until `loaded` holds or a Toast shows, for ten seconds at most. */
fun launch(intent: Intent, loaded: (MainActivity) -> Boolean): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    val end = System.currentTimeMillis() + 10_000
    while (!loaded(activity) && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}
