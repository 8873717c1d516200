// Stands in for RxHttp's rxhttp.RxHttpPlugins (liujingxing/RxHttp, not served): holds the shared
// OkHttpClient and the hook that adds common params/headers to every request.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    private var client: OkHttpClient? = null
    private var onParamAssembly: ((Param) -> Unit)? = null
    var isDebug = false
        private set

    @JvmStatic
    fun init(okHttpClient: OkHttpClient): RxHttpPlugins {
        client = okHttpClient
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient = client ?: OkHttpClient().also { client = it }

    fun setDebug(debug: Boolean): RxHttpPlugins {
        isDebug = debug
        return this
    }

    fun setOnParamAssembly(assembly: ((Param) -> Unit)?): RxHttpPlugins {
        onParamAssembly = assembly
        return this
    }

    @JvmStatic
    fun onParamAssembly(param: Param): Param {
        onParamAssembly?.invoke(param)
        return param
    }
}
