/*
 * Pairs an integer image id with a title for one home grid entry.
 */
package com.hd.zxc.bean.home

class HomeGridBean(
	var imageId:Int,
	var title:String
)
