/*
 * Groups product records into four mutable lists plus a notice string; Java serialization of a
 * group also serializes every ChongzhiProductBean it contains.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class ChongzhiProductGroupBean(
    var superr: MutableList<ChongzhiProductBean>,
    var fast: MutableList<ChongzhiProductBean>,
    var slow: MutableList<ChongzhiProductBean>,
    var transfer: MutableList<ChongzhiProductBean>,
    var notice: String
):Serializable
