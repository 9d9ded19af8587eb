/*
 * A plain stand-in for the app maker's backend, which can't be had here. It serves a data folder
 * and keeps what it is sent there, the same for every route, with no route written into it.
 */
package com.lannoren.appmakerstorenative.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * A request path, less its query and a trailing ".json", names the file `<folder>/<path>.json` or
 * the folder `<folder>/<path>/`, whose numbered JSON files it lists as one array.
 */
class StandInBackend(private val folder: File, port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    /** Starts serving and returns the base URL. */
    fun start(): String {
        server.start()
        return "http://127.0.0.1:${server.address.port}"
    }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removeSuffix(".json")
        val file = File(folder, "$path.json")
        val dir = File(folder, path)
        val missing = 404 to """{"error":"not found: $path"}"""
        val (status, body) = try {
            when (exchange.requestMethod) {
                "GET" -> if (file.isFile) 200 to file.readText() else if (dir.isDirectory) 200 to list(dir) else missing
                "POST" -> if (file.isFile) 200 to file.readText() else 200 to save(dir, read(exchange))
                "PUT" -> {
                    val item = if (file.isFile) JsonParser.parseString(file.readText()).asJsonObject else JsonObject()
                    read(exchange).entrySet().forEach { item.add(it.key, it.value) }
                    200 to write(file, item)
                }
                "DELETE" -> if (file.isFile) 200 to file.readText().also { file.delete() } else missing
                else -> 405 to """{"error":"method not allowed"}"""
            }
        } catch (e: RuntimeException) {
            400 to gson.toJson(mapOf("error" to e.toString()))
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun numbered(dir: File) = dir.listFiles().orEmpty()
            .filter { it.isFile && it.name.endsWith(".json") && it.name.removeSuffix(".json").toLongOrNull() != null }
            .sortedBy { it.name.removeSuffix(".json").toLong() }

    private fun list(dir: File) = numbered(dir).joinToString(",", "[", "]") { it.readText() }

    private fun save(dir: File, item: JsonObject): String {
        if (!item.has("id")) {
            item.addProperty("id", (numbered(dir).lastOrNull()?.name?.removeSuffix(".json")?.toLong() ?: 0) + 1)
        }
        return write(File(dir, "${item.get("id").asString}.json"), item)
    }

    private fun write(file: File, item: JsonObject): String {
        file.parentFile.mkdirs()
        return gson.toJson(item).also { file.writeText(it) }
    }

    /** The body as one JSON object: a JSON object, form fields, or multipart parts (a file part as its file name). */
    private fun read(exchange: HttpExchange): JsonObject {
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val item = JsonObject()
        when {
            type.startsWith("application/x-www-form-urlencoded") -> text.split('&').filter { it.isNotEmpty() }.forEach {
                item.addProperty(URLDecoder.decode(it.substringBefore('='), "UTF-8"), URLDecoder.decode(it.substringAfter('=', ""), "UTF-8"))
            }
            type.startsWith("multipart/") -> text.split("--" + type.substringAfter("boundary=")).forEach { part ->
                val head = part.substringBefore("\r\n\r\n")
                if ("name=\"" in head) {
                    item.addProperty(head.substringAfter("name=\"").substringBefore('"'),
                            if ("filename=\"" in head) head.substringAfter("filename=\"").substringBefore('"')
                            else part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
                }
            }
            text.isNotBlank() -> return JsonParser.parseString(text).asJsonObject
        }
        return item
    }
}
