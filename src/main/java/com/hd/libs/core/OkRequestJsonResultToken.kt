/*
 * Second shared Gson TypeToken for Any, used for decrypted data.
 */
package com.hd.libs.core

import com.google.gson.reflect.TypeToken

val okRequestJsonDecryptedDataToken: TypeToken<Any> = object : TypeToken<Any>() {}
