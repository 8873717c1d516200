// Stands in for RxHttp's rxhttp.wrapper.exception.{ParseException, HttpStatusCodeException}
// (liujingxing/RxHttp, not served).
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

/** A business failure found while parsing: errorCode is the server's code. */
class ParseException(val errorCode: String, message: String?, response: Response?) : IOException(message) {
    val requestUrl: String? = response?.request?.url?.toString()
}

/** A response whose HTTP status is not 2xx. */
class HttpStatusCodeException(response: Response, val result: String?) :
    IOException("${response.code} ${response.message}") {
    val statusCode: Int = response.code
    val requestUrl: String = response.request.url.toString()
}
