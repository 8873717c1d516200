/*
 * Groups ZhuanNativeBean items into three separate lists, type1 through type3.
 */
package com.hd.zxc.bean

data class ZhuanNativeListBean(
    var type1: List<ZhuanNativeBean>,
    var type2: List<ZhuanNativeBean>,
    var type3: List<ZhuanNativeBean>
)
