/*
 * Holds one user record as an immutable Kotlin data class, so equality, hashing, copy and toString
 * are all derived from the constructor values.
 */
package com.hd.zxc.bean

/**
 * No field is nullable or has a default, so every value must be supplied; cardHeadsImage and
 * remark are typed Any and need a cast before use.
 */
data class LingUser(
    val balance: String,
    val callbackType: String,
    val card: String,
    val cardHeadsImage: Any,
    val cardTailsImage: String,
    val contractId: String,
    val createTime: String,
    val education: String,
    val headUrl: String,
    val household: String,
    val id: Int,
    val name: String,
    val nation: String,
    val oddCallbackType: String,
    val oddContractId: String,
    val oddStaffLdhtTime: String,
    val oddStaffRzStatus: String,
    val openId: String,
    val phone: String,
    val providentFund: String,
    val remark: Any,
    val sex: String,
    val socialSecurity: String,
    val staffLdhtTime: String,
    val staffRzStatus: String,
    val lgHtqyStatus: String,
    val fwxyHtqyStatus: String,
    val fwxyContractId: String,
    val lgContractId: String,
    val appCode: String,
    val lingCode: String,
    val marginPrice: Double,
    val status: String,
    val upOpenId: String,
    val province: String,
    val region: String,
    val model: Int

)
