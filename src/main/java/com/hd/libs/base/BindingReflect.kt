package com.hd.libs.base

import java.lang.reflect.ParameterizedType

/**
 * The class given as type argument [index] where [base] is parameterized in [clazz]'s superclass
 * chain (e.g. the ViewBinding of class X : BaseActivity<XViewModel, XBinding>).
 */
internal fun typeArgument(clazz: Class<*>, base: Class<*>, index: Int): Class<*> {
    var c: Class<*> = clazz
    var result: Class<*>? = null
    while (c != base && c.superclass != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            val arg = type.actualTypeArguments.getOrNull(index)
            val argClass = when (arg) {
                is Class<*> -> arg
                is ParameterizedType -> arg.rawType as? Class<*>
                else -> null
            }
            // The nearest concrete argument wins; a type variable is resolved further down.
            if (argClass != null && result == null) result = argClass
        }
        c = c.superclass
    }
    return result ?: throw IllegalStateException("No type argument $index of ${base.simpleName} in ${clazz.name}")
}
