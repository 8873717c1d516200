// Stands in for RxHttp's rxhttp.wrapper.coroutines.Await (liujingxing/RxHttp, not served).
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
