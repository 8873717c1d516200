/*
 * Holds a category title and whether it is currently selected.
 */
package com.hd.zxc.bean

data class LiveCategorBean(var title:String,var isSelect:Boolean)
