/*
 * Holds one user's account record: identity and login fields, account and balance amounts (most of
 * them strings), role flags, ID card details, and withdrawal and recharge settings. Because it is
 * a data class, equals, hashCode, copy and toString are all built from every constructor property,
 * so two records are unequal if any single field differs. Implementing Serializable lets the whole
 * object pass through Java object serialization.
 */
package com.hd.zxc.bean

import java.io.Serializable

/**
 * The role flags mix types but follow the 1/0 convention noted beside them, so each check must
 * match its field's type: for example, isGoods == 1 but isUser == "1". Fields typed Any are
 * serialized with the rest, so whatever they hold must itself be Serializable, or writing the
 * object throws NotSerializableException.
 */
data class UserBean(
    val balance:String,
    val codes:Any,
    val id:String,
    val isBus:String,
    val isGoods:Int,//是否是商家1: 是  0: 不是
    val isLys:String,
    val isHe:String,
    var isLing:String,//是否是领取红包推广员：1：是 0：不是
    val isLive:Int,//是否直播员：1：是 0：不是
    val isSuccess:Int,//是否成功挖到矿：1：是 0：不是
    val isUser:String,//是否是普通职员：1：是 0：不是
    val openId: String,
    val password: String,
    val remark:Any,
    val role:String,
    val salt: String,
    var cdnPhone:String,
    var cdnUid: String,
    val shopId:Any,
    val hngcAccount: String,
    val renwuAccount: String,
    val shebaoAccount: String,
    val ho998Account: String,
    val hngcTalAccount: String,
    val renwuTalAccount: String,
    val ho998TalAccount: String,
    val shebaoTalAccount: String,
    var speciesAccount:String,
    var speciesTelAccount:String,
    var yjPrice:Int,
    var marginPrice:Int,
    var isAdmin:Int,
    var volumeBanance: String,//瓜币余额
    var volumeTalBanance:String,//瓜币余额
    var deviceSysId:String,
    var uid: String,
    var orderUnique: String,
    var wxOpenId: String,
    var shMid: String,
    var headUrl: String,
    var nickName: String,
    var phone: String,
    var sex: Int,
    var model: Int,
    var name: Any,
    var address: Any,
    var cardTailsImage: String,
    var cardHeadsImage: Any,
    var birthday: String,
    var idCard: String,
    var nationality: String,
    var startDate: String,
    var endDate: String,
    var status: Int,
    var logOffTime: String,
    var createTime: String,
    var token: Any,
    var rmbBalance: String,
    var rmbTelBalance: String,
    var speciesTelBalance: String,
    var speciesBalance: String,
    var speciesDjBalance: String,//电价度数
    var flag: Int,
    var withdrawalMinimum: String,
    var withdrawalRate: String,
    var rmbReat: Double,
    var rmbMinNum: Int,
    var rmbMaxNum: Int,
    var channel: Int,
    var isDj: Int,
    var iosButtonShow: Int,
    var channetypes: String,
    var txtype: Int,
    var isRecharge: Int,
    var daynums: String,
    var beginTime: String,
    var endTime: String,
    var  isMerchant:Int//是否是经纪人 0 不是 1 是
):Serializable
