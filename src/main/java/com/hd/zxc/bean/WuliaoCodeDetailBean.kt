/*
 * Mutable data holder for a detail record. It keeps store, recipient and category fields as
 * strings, plus a mutable list of paths and a nested order bean in orderNoVo.
 */
package com.hd.zxc.bean

data class WuliaoCodeDetailBean(
    var classMinName: String,
    var createTime: String,
    var qrcode: String,
    var sharePath: String,
    var pathList: MutableList<String>,
    var storeName: String,
    var storeCode: String,
    var orderNoVo: WuliaoCodeDetailOrderBean,
    var sendTime: String,
    var minClassId: String,
    var maxClassId: String,
    var classMinIcon: String,
    var headUrl: String,
    var name: String,
    var phone: String,
    var address: String,
    var cardsPath: String,
    var storeIcon: String,
    var storeAddress: String
)
