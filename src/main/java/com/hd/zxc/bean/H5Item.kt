/*
 * Holds twelve strings, one per named H5 entry; none has a default, so every value must be given
 * when the item is built.
 */
package com.hd.zxc.bean

data class H5Item(
        var home:String,
        var home_test:String,
        var jd:String,
        var pdd:String,
        var taobao:String,
        var douyin:String,
        var wph:String,
        var project_join:String,
        var college:String,
        var lxh5:String,
        var insure:String,
        var share:String,
)
