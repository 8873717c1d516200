/*
 * Builds an anonymous ResponseParser subclass for the reified type T.
 */
package com.hd.libs.core

import com.hd.libs.net.ResponseParser

inline fun <reified T> requestJsonParser(): ResponseParser<T> = object : ResponseParser<T>() {}
