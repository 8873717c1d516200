/*
 * Builds an anonymous ResponseParser subclass for the reified type T, the same way
 * requestJsonParser does.
 */
package com.hd.libs.core

import com.hd.libs.net.ResponseParser

inline fun <reified T> requestParser(): ResponseParser<T> = object : ResponseParser<T>() {}
