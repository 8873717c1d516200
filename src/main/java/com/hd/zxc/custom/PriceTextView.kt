package com.hd.zxc.custom

/**
 * This is private to this file, so other files cannot reference it.
 */
private const val NO_OF_DECIMALS = 2
