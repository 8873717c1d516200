/*
 * Pairs four string attributes with mutable per-instance view and code state.
 */
package com.hd.zxc.bean

import android.view.View

data class CateZZTypeBean (
    var classification:String,
    var title:String,
    var type:String,
    var value:String
){
    /**
     * Body properties stay outside data-class equals and copy.
     */
    var view: View?=null
    var cateCode:String=""
    var cateCodes=mutableSetOf<String>()
}
