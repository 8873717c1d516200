// Stands in for RxHttp's coroutine extensions in package rxhttp (toParser, toClass, toAwait, toFlow,
// map; liujingxing/RxHttp, not served). The call runs on OkHttp's own threads; await() resumes the
// caller's coroutine, and cancelling it cancels the call.
package rxhttp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun <T> CallFactory.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                cont.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                val result = try {
                    response.use { Result.success(parser.onParse(it)) }
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.fold({ cont.resume(it) }, { cont.resumeWithException(it) })
            }
        })
    }
}

inline fun <reified T> CallFactory.toClass(): Await<T> = toParser(object : SimpleParser<T>() {})

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = toParser(parser)

inline fun <reified T> CallFactory.toAwait(): Await<T> = toClass()

inline fun <reified T> CallFactory.toFlow(): Flow<T> = toClass<T>().let { await -> flow { emit(await.await()) } }

fun <T, R> Await<T>.map(transform: suspend (T) -> R): Await<R> = object : Await<R> {
    override suspend fun await(): R = transform(this@map.await())
}
