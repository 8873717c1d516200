// Stands in for the app's backend gateway (the host in config/UrlUtils.kt): a local HTTP server on 127.0.0.1
// that opens the app's encrypted request envelope, records each request and answers each path with what a run
// or test set for it, encrypted as com.hd.libs reads it. It holds no business logic and no data of its own.
package com.hd.zxc.gateway

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * One server per JVM. Under Robolectric this class may be loaded by several class loaders: only the copy that
 * started the server holds it, every copy finds it by its URL (system property zxc.gateway) and sets answers
 * and reads requests through its "_gw/" control paths.
 *
 * Keys: fresh RSA 2048 pairs at each start; the app's halves are published as the system properties
 * nsdk.sh_sgin_private_key, nsdk.sh_public_key and nsdk.sys_private_key (read by the com.nsdk.ResLibrary stand-in).
 */
object GatewayStandIn {
    /** A request as received: params from the decrypted envelope, a form body or the query; token null without header. */
    data class Received(
        val method: String, val path: String, val token: String?, val mid: String?,
        val params: Map<String, String?>, val signVerified: Boolean
    )

    private const val URL_PROPERTY = "zxc.gateway"
    private val gson = Gson()
    private var server: Server? = null

    /** "http://127.0.0.1:<port>/", starting the server if it is not running. */
    @JvmStatic
    val url: String get() = start()

    @JvmStatic
    fun start(): String = synchronized(System.getProperties()) {
        System.getProperty(URL_PROPERTY) ?: Server().also { server = it }.url
    }

    /** path answers code "0" with [dataJson] (any JSON value) as data. A path may be given with or without the URL. */
    @JvmStatic
    fun set(path: String, dataJson: String) {
        control("set", path, "{\"code\":\"0\",\"msg\":\"ok\",\"data\":$dataJson}")
    }

    /** path answers code "0" with [text] as data, encrypted as it is rather than as JSON (as the file upload's URL is read). */
    @JvmStatic
    fun setText(path: String, text: String) {
        control("set", path, gson.toJson(mapOf("code" to "0", "msg" to "ok", "data" to text, "text" to true)))
    }

    @JvmStatic
    fun setError(path: String, code: String, msg: String) {
        control("set", path, gson.toJson(mapOf("code" to code, "msg" to msg)))
    }

    @JvmStatic
    fun received(path: String): List<Received> =
        gson.fromJson(control("received", path, ""), Array<Received>::class.java).toList()

    @JvmStatic
    fun last(path: String): Received? = received(path).lastOrNull()

    /** Forgets all answers set and all requests received. */
    @JvmStatic
    fun clear() {
        control("clear", "", "")
    }

    private fun control(op: String, path: String, body: String): String {
        val c = URL(start() + "_gw/" + op + "?path=" + URLEncoder.encode(key(path), "UTF-8"))
            .openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
        return c.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
    }

    private fun key(path: String): String =
        (if (path.contains("://")) URI(path).path else path.substringBefore('?')).trimStart('/')

    private class Server {
        val signKeys = rsa()
        val requestKeys = rsa()
        val responseKeys = rsa()
        val answers = ConcurrentHashMap<String, String>()
        val requests = CopyOnWriteArrayList<Received>()
        val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val url = "http://127.0.0.1:${http.address.port}/"

        init {
            http.createContext("/") { ex ->
                try {
                    handle(ex)
                } catch (e: Exception) {
                    reply(ex, 500, e.toString())
                }
            }
            http.executor = Executors.newCachedThreadPool { Thread(it, "gateway-stand-in").apply { isDaemon = true } }
            // started from a daemon thread, so that its dispatcher thread (which inherits that) keeps no JVM alive
            Thread { http.start() }.apply { isDaemon = true; start(); join() }
            System.setProperty("nsdk.sh_sgin_private_key", b64(signKeys.private.encoded))
            System.setProperty("nsdk.sh_public_key", b64(requestKeys.public.encoded))
            System.setProperty("nsdk.sys_private_key", b64(responseKeys.private.encoded))
            System.setProperty(URL_PROPERTY, url)
        }

        fun handle(ex: HttpExchange) {
            val path = key(ex.requestURI.path)
            val params = LinkedHashMap<String, String?>(split(ex.requestURI.rawQuery))
            val body = String(ex.requestBody.readBytes(), Charsets.UTF_8)
            if (path.startsWith("_gw/")) {
                val p = params["path"] ?: ""
                return reply(ex, 200, when (path) {
                    "_gw/set" -> "{}".also { answers[p] = body }
                    "_gw/received" -> gson.toJson(requests.filter { it.path == p })
                    else -> "{}".also { answers.clear(); requests.clear() }
                })
            }
            var mid: String? = null
            var signVerified = false
            if (ex.requestHeaders.getFirst("Content-Type").orEmpty().contains("x-www-form-urlencoded")) {
                params.putAll(split(body))
            } else if (body.trimStart().startsWith("{")) {
                val envelope = JsonParser.parseString(body).asJsonObject
                mid = envelope.get("mid")?.asString
                val inner = envelope.get("body")
                if (envelope.has("encryptedKey")) {
                    val aes = String(rsa(Cipher.DECRYPT_MODE, requestKeys.private, unb64(envelope.get("encryptedKey").asString)), Charsets.UTF_8)
                    val json = String(aes(Cipher.DECRYPT_MODE, aes, unb64(inner.asString)), Charsets.UTF_8)
                    signVerified = Signature.getInstance("SHA1withRSA").run {
                        initVerify(signKeys.public)
                        update(json.toByteArray(Charsets.UTF_8))
                        verify(unb64(envelope.get("sign").asString))
                    }
                    params.putAll(flat(JsonParser.parseString(json).asJsonObject))
                } else if (inner != null && inner.isJsonObject) {
                    params.putAll(flat(inner.asJsonObject))
                }
            }
            requests.add(Received(ex.requestMethod, path, ex.requestHeaders.getFirst("X-Access-Token"), mid, params, signVerified))

            val answer = JsonParser.parseString(answers[path] ?: "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{}}").asJsonObject
            val data = answer.get("data")
            if (answer.get("code").asString == "0" && data != null && !isEmpty(data)) {
                val aes = randomKey()
                val text = if (answer.remove("text") != null) data.asString else data.toString()
                answer.addProperty("data", b64(aes(Cipher.ENCRYPT_MODE, aes, text.toByteArray(Charsets.UTF_8))))
                answer.addProperty("encryptedKey", b64(rsa(Cipher.ENCRYPT_MODE, responseKeys.public, aes.toByteArray(Charsets.UTF_8))))
            }
            reply(ex, 200, answer.toString())
        }

        fun reply(ex: HttpExchange, status: Int, text: String) {
            val bytes = text.toByteArray(Charsets.UTF_8)
            ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }

        fun isEmpty(data: JsonElement) = data.isJsonNull ||
            (data.isJsonObject && data.asJsonObject.size() == 0) || (data.isJsonArray && data.asJsonArray.size() == 0)

        /** Strings as they are; numbers, booleans, objects and arrays as their JSON text. */
        fun flat(o: JsonObject): Map<String, String?> = o.entrySet().associate { (k, v) ->
            k to when {
                v.isJsonNull -> null
                v.isJsonPrimitive && v.asJsonPrimitive.isString -> v.asString
                else -> v.toString()
            }
        }

        fun split(query: String?): Map<String, String> = query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

        fun rsa(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

        fun rsa(mode: Int, key: Key, input: ByteArray): ByteArray =
            Cipher.getInstance("RSA/ECB/PKCS1Padding").run { init(mode, key); doFinal(input) }

        fun aes(mode: Int, key: String, input: ByteArray): ByteArray = Cipher.getInstance("AES/ECB/PKCS5Padding").run {
            init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
            doFinal(input)
        }

        fun randomKey(): String {
            val chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
            val random = SecureRandom()
            return String(CharArray(16) { chars[random.nextInt(chars.length)] })
        }

        fun b64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

        fun unb64(text: String): ByteArray = Base64.getMimeDecoder().decode(text)
    }
}
