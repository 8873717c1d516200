// Stands in for Aliyun's face verification service (facebody.cn-shanghai.aliyuncs.com), which the real-name check
// calls over HTTPS through the served facebody client: a local HTTPS server, with a fresh certificate for that host,
// reached through a local proxy. The JVM's default ProxySelector sends that host (only) to the proxy, and its
// javax.net.ssl.trustStore setting points at the certificate. The same server answers OcrStandIn's host. It hands out a token per GenRealPersonVerificationToken
// and answers GetRealPersonVerificationResult for a token it gave as not passed, unless a run or test set [passed].
package com.hd.zxc.gateway

import com.google.gson.Gson
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.net.URLDecoder
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object FaceBodyStandIn {
    private const val HOST = "facebody.cn-shanghai.aliyuncs.com"
    private val hosts = listOf(HOST, OcrStandIn.HOST)
    private val gson = Gson()
    private val tokens = CopyOnWriteArrayList<String>()
    private var started = false

    /** Whether a verification with a token given here passed. */
    @Volatile
    @JvmStatic
    var passed = false

    /** The requests, in order: their parameters, and as "Action" the action asked for. */
    @JvmStatic
    val requests = CopyOnWriteArrayList<Map<String, String?>>()

    @JvmStatic
    @Synchronized
    fun start() {
        if (started) return
        val dir = File(System.getProperty("java.io.tmpdir"), "facebody-" + UUID.randomUUID()).apply { mkdirs() }
        val password = "stand-in".toCharArray()
        val keys = File(dir, "keys.p12")
        val keytool = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/keytool").path, "-genkeypair", "-alias", "face", "-keyalg", "RSA",
            "-keysize", "2048", "-validity", "2", "-dname", "CN=$HOST", "-ext", hosts.joinToString(",", "SAN=") { "dns:$it" }, "-storetype", "PKCS12",
            "-keystore", keys.path, "-storepass", String(password)
        ).redirectErrorStream(true).start()
        keytool.inputStream.readBytes()
        check(keytool.waitFor() == 0) { "keytool failed" }
        val keyStore = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, password) } }
        val trust = File(dir, "trust.p12")
        KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("face", keyStore.getCertificate("face"))
            trust.outputStream().use { store(it, password) }
        }
        val ssl = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }.keyManagers, null, null)
        }
        val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        https.createContext("/") { ex ->
            val query: Map<String, String?> = (ex.requestURI.rawQuery.orEmpty() + "&" + String(ex.requestBody.readBytes(), Charsets.UTF_8))
                .split('&').filter { it.contains('=') }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            // Only the x-acs-action header and the parameters are read here, so credentials and
            // the request signature are never checked, whereas Aliyun's API rejects a request
            // whose signature does not match.
            val action = ex.requestHeaders.getFirst("x-acs-action")
            requests.add(query + ("Action" to action))
            val token = query["VerificationToken"]
            // Every token handed out here gets the same Passed value from the passed flag, whereas
            // the real service reports the outcome of each token's own verification.
            val (status, body) = when (action) {
                "GenRealPersonVerificationToken" -> 200 to mapOf("Data" to mapOf("VerificationToken" to UUID.randomUUID().toString().also { tokens.add(it) }))
                "GetRealPersonVerificationResult" -> if (token in tokens) 200 to mapOf("Data" to mapOf("Passed" to passed))
                else 400 to mapOf("Code" to "InvalidParameter", "Message" to "unknown VerificationToken")
                "RecognizeIdentityCard" -> OcrStandIn.recognize(query)
                else -> 404 to mapOf("Code" to "InvalidAction.NotFound", "Message" to "unknown action")
            }
            val bytes = gson.toJson(body + ("RequestId" to UUID.randomUUID().toString())).toByteArray(Charsets.UTF_8)
            ex.responseHeaders.set("Content-Type", "application/json;charset=utf-8")
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        https.executor = Executors.newCachedThreadPool { Thread(it, "facebody-stand-in").apply { isDaemon = true } }
        Thread { https.start() }.apply { isDaemon = true; start(); join() }

        // the proxy: each CONNECT becomes a tunnel to the HTTPS server
        val proxy = ServerSocket(0, 0, InetAddress.getLoopbackAddress())
        daemon {
            while (true) {
                val client = proxy.accept()
                daemon {
                    val input = client.getInputStream()
                    val head = StringBuilder()
                    while (!head.endsWith("\r\n\r\n")) head.append(input.read().also { check(it >= 0) }.toChar())
                    val server = Socket(InetAddress.getLoopbackAddress(), https.address.port)
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                    daemon { pump(server.getInputStream(), client.getOutputStream()) }
                    pump(input, server.getOutputStream())
                }
            }
        }
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val others = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host in hosts) listOf(Proxy(Proxy.Type.HTTP, proxy.localSocketAddress)) else others.select(uri)

            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = others.connectFailed(uri, address, e)
        })
        started = true
    }

    private fun daemon(body: () -> Unit) = Thread { runCatching(body) }.apply { isDaemon = true; start() }

    private fun pump(from: InputStream, to: OutputStream) {
        runCatching { from.copyTo(to) }
        runCatching { to.close() }
    }
}
