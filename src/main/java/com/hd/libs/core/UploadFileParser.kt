/*
 * Adds nothing to ResponseParser; being open, it can be subclassed further.
 */
package com.hd.libs.core

import com.hd.libs.net.ResponseParser

open class UploadFileParser<T : Any> : ResponseParser<T>()
