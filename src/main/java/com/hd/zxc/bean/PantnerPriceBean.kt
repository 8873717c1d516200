/*
 * Pairs an id with a price held as a string; both are required.
 */
package com.hd.zxc.bean

data class PantnerPriceBean(
var id:String,
var price:String)
