/*
 * Shared Gson TypeToken for Any, built as an anonymous subclass.
 */
package com.hd.libs.core

import com.google.gson.reflect.TypeToken

val okRequestJsonDataToken: TypeToken<Any> = object : TypeToken<Any>() {}
