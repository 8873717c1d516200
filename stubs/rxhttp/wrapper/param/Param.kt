// Stands in for RxHttp's request parameter classes rxhttp.wrapper.param.{Param, NoBodyParam,
// FormParam, JsonParam} (liujingxing/RxHttp, not served): they build an OkHttp Request.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLConnection

enum class Method { GET, POST, PUT, DELETE }

abstract class Param(val url: String, val method: Method) {
    private val headers = Headers.Builder()
    private val queryParams = mutableListOf<Pair<String, Any?>>()

    /** Set once the common params and headers (RxHttpPlugins.onParamAssembly) are added. */
    var assembled = false

    /** Adds a body field (a query field for requests without a body). */
    abstract fun add(key: String, value: Any?): Param

    open fun addAll(map: Map<String, *>): Param {
        map.forEach { (k, v) -> add(k, v) }
        return this
    }

    fun addQuery(key: String, value: Any?): Param {
        queryParams.add(key to value)
        return this
    }

    fun addHeader(key: String, value: String): Param {
        headers.add(key, value)
        return this
    }

    abstract fun getRequestBody(): RequestBody?

    fun buildRequest(): Request {
        val builder = url.toHttpUrl().newBuilder()
        // A null value is left out, as RxHttp does.
        queryParams.forEach { (k, v) -> if (v != null) builder.addQueryParameter(k, v.toString()) }
        val body = getRequestBody()
        return Request.Builder()
            .url(builder.build())
            .headers(headers.build())
            .method(method.name, body ?: if (method == Method.GET) null else ByteArray(0).toRequestBody())
            .build()
    }
}

class NoBodyParam(url: String, method: Method) : Param(url, method) {
    override fun add(key: String, value: Any?): Param = addQuery(key, value)
    override fun getRequestBody(): RequestBody? = null
}

class FormParam(url: String, method: Method) : Param(url, method) {
    private val fields = mutableListOf<Pair<String, Any?>>()
    private val files = mutableListOf<Pair<String, File>>()

    override fun add(key: String, value: Any?): Param {
        fields.add(key to value)
        return this
    }

    fun addFile(key: String, file: File): Param {
        files.add(key to file)
        return this
    }

    override fun getRequestBody(): RequestBody {
        if (files.isEmpty()) {
            val form = FormBody.Builder()
            fields.forEach { (k, v) -> if (v != null) form.add(k, v.toString()) }
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        fields.forEach { (k, v) -> if (v != null) multipart.addFormDataPart(k, v.toString()) }
        files.forEach { (k, f) ->
            val type = (URLConnection.guessContentTypeFromName(f.name) ?: "application/octet-stream").toMediaType()
            multipart.addFormDataPart(k, f.name, f.asRequestBody(type))
        }
        return multipart.build()
    }
}

open class JsonParam(url: String, method: Method) : Param(url, method) {
    /** Insertion-ordered body fields; a value may be a JsonElement taken from a JSON text. */
    protected val bodyParams = LinkedHashMap<String, Any?>()

    override fun add(key: String, value: Any?): Param {
        bodyParams[key] = value
        return this
    }

    /** Adds every field of a JSON object text. */
    fun addAll(json: String): Param {
        val obj = JsonParser.parseString(json).asJsonObject
        obj.entrySet().forEach { (k, v: JsonElement) -> add(k, v) }
        return this
    }

    /**
     * This stub always encodes the body with a new default Gson, unlike RxHttp, which encodes it
     * through the converter set in RxHttpPlugins (Gson when none is set).
     */
    override fun getRequestBody(): RequestBody =
        Gson().toJson(bodyParams).toRequestBody("application/json; charset=utf-8".toMediaType())
}
