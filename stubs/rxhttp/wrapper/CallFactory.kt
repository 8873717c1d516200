// Stands in for RxHttp's rxhttp.wrapper.CallFactory (liujingxing/RxHttp, not served).
package rxhttp.wrapper

import okhttp3.Call

interface CallFactory {
    fun newCall(): Call
}
