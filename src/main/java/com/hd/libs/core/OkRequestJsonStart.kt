/*
 * Default start callback for JSON requests, which does nothing when run.
 */
package com.hd.libs.core

val okRequestJsonOnStart: () -> Unit = {}
