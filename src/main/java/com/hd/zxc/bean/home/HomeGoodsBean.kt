/*
 * Plain mutable holder for one home goods item's three display strings.
 */
package com.hd.zxc.bean.home

class HomeGoodsBean(
	var introduce:String,
	var price:String,
	var salled:String
)
