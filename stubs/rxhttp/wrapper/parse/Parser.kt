// Stands in for RxHttp's rxhttp.wrapper.parse.{Parser, TypeParser, SimpleParser}
// (liujingxing/RxHttp, not served): turn an OkHttp Response into T, with Gson.
package rxhttp.wrapper.parse

import com.google.gson.Gson
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface Parser<T> {
    fun onParse(response: Response): T
}

abstract class TypeParser<T> : Parser<T> {
    @JvmField
    protected val types: Array<Type>

    /** Takes T from the subclass's generic superclass, e.g. object : SimpleParser<List<X>>() {}. */
    protected constructor() {
        types = arrayOf(actualTypeParameter(javaClass))
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }

    /** The body text of a successful response; a non-2xx status throws HttpStatusCodeException. */
    protected fun bodyString(response: Response): String {
        val body = response.body?.string() ?: ""
        if (!response.isSuccessful) throw HttpStatusCodeException(response, body)
        return body
    }

    companion object {
        private fun actualTypeParameter(clazz: Class<*>): Type {
            var c: Class<*>? = clazz
            while (c != null && c != Any::class.java) {
                val superType = c.genericSuperclass
                if (superType is ParameterizedType) return superType.actualTypeArguments[0]
                c = c.superclass
            }
            return Any::class.java
        }
    }
}

open class SimpleParser<T> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T {
        val body = bodyString(response)
        if (types[0] == String::class.java) return body as T
        return Gson().fromJson(body, types[0])
    }
}
