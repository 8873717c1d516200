/*
 * Holds one act record as a data class, with every field a mutable non-null var and the dates and
 * commission rate kept as plain strings.
 */
package com.hd.zxc.bean

data class JTKActBean(
    var act_id: Int,
    var act_name: String,
    var desc: String,
    var img: String,
    var icon: String,
    var poster: String,
    var start_date: String,
    var end_date: String,
    var introduce: String,
    var attribution_explain: String,
    var note: String,
    var settlement_time: String,
    var commission_rate: String
)
