/*
 * Default finish callback for JSON requests, which does nothing when run.
 */
package com.hd.libs.core

val okRequestJsonOnFinish: () -> Unit = {}
