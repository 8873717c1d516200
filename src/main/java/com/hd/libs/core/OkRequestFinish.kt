/*
 * Default finish callback for plain requests, which does nothing when run.
 */
package com.hd.libs.core

val okRequestOnFinish: () -> Unit = {}
