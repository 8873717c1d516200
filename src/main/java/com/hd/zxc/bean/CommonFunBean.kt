/*
 * Record with no defaults: all nine fields must be passed on construction.
 */
package com.hd.zxc.bean

data class CommonFunBean(
	var icon: String,
	var jumpType: Int,
	var name: String,
	var title: String,
	var urlFace: String,
	var pic: Int,
	var isShow:Int,
	var id:Int,
	var url: String
)
