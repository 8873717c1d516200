/*
 * Serializable record for one item: id, grassName, grassImg and creation and update fields, all
 * strings.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class GameItemBean(
    var id:String,
    var grassName:String,
    var grassImg:String,
    var createBy:String,
    var createTime:String,
    var updateBy:String,
    var updateTime:String
): Serializable {
}
