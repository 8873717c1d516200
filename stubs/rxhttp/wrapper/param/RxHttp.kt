// Stands in for the RxHttp classes that rxhttp-compiler generates (rxhttp.wrapper.param.RxHttp,
// RxHttpNoBodyParam, RxHttpFormParam, RxHttpJsonParam; liujingxing/RxHttp, not served). Requests run
// on the OkHttpClient held by rxhttp.RxHttpPlugins.
package rxhttp.wrapper.param

import com.hd.libs.net.PostEncryptJsonParam
import okhttp3.Call
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.CallFactory
import java.io.File

@Suppress("UNCHECKED_CAST")
abstract class RxHttp<P : Param, R : RxHttp<P, R>>(val param: P) : CallFactory {

    fun add(key: String, value: Any?): R {
        param.add(key, value)
        return this as R
    }

    fun addAll(map: Map<String, *>): R {
        param.addAll(map)
        return this as R
    }

    fun addAllQuery(map: Map<String, *>): R {
        map.forEach { (k, v) -> param.addQuery(k, v) }
        return this as R
    }

    fun addHeader(key: String, value: String): R {
        param.addHeader(key, value)
        return this as R
    }

    /**
     * In this stub the common-params hook runs at most once per param, and every call goes to the
     * shared RxHttpPlugins client; RxHttp itself also lets a single request pick its own
     * OkHttpClient through setOkClient.
     */
    override fun newCall(): Call {
        if (!param.assembled) {
            param.assembled = true
            RxHttpPlugins.onParamAssembly(param)
        }
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest())
    }

    companion object {
        private fun format(url: String, formatArgs: Array<out Any?>) =
            if (formatArgs.isEmpty()) url else String.format(url, *formatArgs)

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?) =
            RxHttpNoBodyParam(NoBodyParam(format(url, formatArgs), Method.GET))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?) =
            RxHttpFormParam(FormParam(format(url, formatArgs), Method.POST))

        @JvmStatic
        fun putForm(url: String, vararg formatArgs: Any?) =
            RxHttpFormParam(FormParam(format(url, formatArgs), Method.PUT))

        @JvmStatic
        fun deleteForm(url: String, vararg formatArgs: Any?) =
            RxHttpFormParam(FormParam(format(url, formatArgs), Method.DELETE))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?) =
            RxHttpJsonParam(JsonParam(format(url, formatArgs), Method.POST))

        /** The custom param com.hd.libs.net.PostEncryptJsonParam (encrypted JSON envelope). */
        @JvmStatic
        fun postEncryptJson(url: String, vararg formatArgs: Any?) =
            RxHttpJsonParam(PostEncryptJsonParam(format(url, formatArgs)))
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)

class RxHttpFormParam(param: FormParam) : RxHttp<FormParam, RxHttpFormParam>(param) {
    fun addFile(key: String, file: File): RxHttpFormParam {
        param.addFile(key, file)
        return this
    }
}

class RxHttpJsonParam(param: JsonParam) : RxHttp<JsonParam, RxHttpJsonParam>(param) {
    fun addAll(json: String): RxHttpJsonParam {
        param.addAll(json)
        return this
    }
}
