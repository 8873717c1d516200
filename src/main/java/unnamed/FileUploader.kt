/*
 * Uploads one local file as a multipart form POST through a single OkHttpClient shared by all
 * calls. The form carries the file under paramName, a fixed "mid" field and the caller's "type"
 * field, plus any extra headers. The request is enqueued, so the method returns at once and the
 * outcome reaches callback later, on an OkHttp thread.
 */
package unnamed

import java.io.File
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

object FileUploader {
    private val client = OkHttpClient()

    /**
     * 上传文件
     * @param url 接口地址
     * @param filePath 文件本地路径
     * @param paramName 字段名称
     * @param type 类型
     * @param headers 请求头参数（可选）
     * @param callback 异步请求回调
     */
    fun uploadFile(
        url: String,
        filePath: String,
        paramName: String,
        type: String,
        headers: Map<String, String> = mapOf(),
        callback: Callback
    ) {
        val file = File(filePath)
        // A missing file throws at once, before any request is built. In that case callback is
        // never invoked.
        if (!file.exists()) {
            throw IllegalArgumentException("文件不存在: $filePath")
        }

        // 构建Body（文件 + 附加字段）
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                name = paramName,
                filename = file.name,
                body = file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            .addFormDataPart("mid", "M1000000")
            .addFormDataPart("type", type)
            .build()

        // 构建请求
        val requestBuilder = Request.Builder()
            .url(url)
            .post(requestBody)
        // addHeader appends rather than replaces, so a name here is added alongside any header
        // already set on the builder.
        headers.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }

        val request = requestBuilder.build()

        // 异步请求
        client.newCall(request).enqueue(callback)
    }
}
