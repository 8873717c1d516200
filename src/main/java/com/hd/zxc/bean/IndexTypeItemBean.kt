/*
 * Mutable category tree node whose children are nodes of the same type, Java-serializable as a
 * whole.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class IndexTypeItemBean(
    var cateCode: String,
    var cateId: String,
    var imgUrl: String,
    var sort: String,
    var cateName: String,
    var isSelect: Boolean,
    var children: List<IndexTypeItemBean>
) :
    Serializable
