/*
 * Gives tests a StandInBackend started on a fresh TemporaryFolder before each test and stopped
 * after it, along with its URL. Helpers write answers into that folder and read back what the
 * backend stored there, both as JSON decoded with ApiFactory.gson.
 */
package com.lannoren.appmakerstorenative

import com.google.gson.JsonObject
import com.lannoren.appmakerstorenative.data.network.ApiFactory
import com.lannoren.appmakerstorenative.stubs.StandInBackend
import java.io.File
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Runs the stand-in backend on loopback over a temporary data folder that each test writes. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {

    @get:Rule
    val folder = TemporaryFolder()
    lateinit var url: String
    private lateinit var backend: StandInBackend

    @Before
    fun startBackend() {
        backend = StandInBackend(folder.root)
        url = backend.start()
    }

    @After
    fun stopBackend() = backend.stop()

    /** Writes the answer to `path` (less ".json"), relative to the app's API root unless it starts with "/". */
    fun serve(path: String, json: String) = file(path).run {
        parentFile.mkdirs()
        writeText(json)
    }

    /** What the backend keeps at `path`, as JSON. */
    fun saved(path: String): JsonObject = ApiFactory.gson.fromJson(file(path).readText(), JsonObject::class.java)

    fun json(vararg fields: Pair<String, Any>): JsonObject = ApiFactory.gson.toJsonTree(mapOf(*fields)).asJsonObject

    /**
     * For example, "gadgets/7" maps to $APP/gadgets/7.json under the folder root, while
     * "/api_captcha/new" maps to api_captcha/new.json.
     */
    private fun file(path: String) = File(folder.root, (if (path.startsWith("/")) path else "$APP/$path") + ".json")

    companion object {
        const val APP = "native/api/v19/apps/your_app_uid"
    }
}
