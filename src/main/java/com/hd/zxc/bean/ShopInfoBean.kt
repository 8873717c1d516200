/*
 * Holds one shop's listing details as a plain mutable value with no behaviour of its own.
 */
package com.hd.zxc.bean

/**
 * Every field is a non-null var, so callers must supply all eighteen values; flags such as
 * isMustEat are strings, and the Int distance sits beside the string distanceToShow.
 */
data class ShopInfoBean(
    var brandName: String,
    var address: String,
    var regionName: String,
    var shopName: String,
    var branchName: String,
    var shopPower: Int,
    var isMustEat: String,
    var cateName: String,
    var ninetyDaysSaleCount: String,
    var gradeIcon: String,
    var cityName: String,
    var bizHourDesc: String,
    var pricePerson: String,
    var shopUuid: String,
    var shopId: String,
    var isBlackPearl: String,
    var distance: Int,
    var distanceToShow: String
)
