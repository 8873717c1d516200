/*
 * Mutable data class holding sales, menu type, MenuBean entries and feedback text.
 */
package com.hd.zxc.bean

data class DealDetailBean(
    var halfYearSale: Int,
    var menuType: Int,
    var menu: List<MenuBean>,
    var feedbackTag: String,
    var positiveRatio: String
)
