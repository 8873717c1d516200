/*
 * Pairs an express code with its express value, both mutable non-null strings.
 */
package com.hd.zxc.bean

data class ExpressBean(
    var expressCode:String,
    var express:String,
)
