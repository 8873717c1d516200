/*
 * Gathers app-wide constants: third-party app ids and keys, the package names of WeChat and
 * Alipay, storage and intent keys, and numeric type codes used elsewhere.
 */
package com.hd.zxc.config

object MyConfig {

	const val APP_ID = "WECHAT_APP_ID_PLACEHOLDER"

	//是否加密
	const val isEncrypted = true

	//百度移动统计-ak 代码
	const val Mid = "M1000000"

	const val dian = "dian"

	const val WX_APK_NAME = "com.tencent.mm" // 微信包名

	const val Alipay_APK_NAME = "com.eg.android.AlipayGphone" // 支付宝包名

	const val UM_CHANNEL = "Umeng"

	const val UM_APPKEY = "UMENG_APP_KEY_PLACEHOLDER"

	const val propertyType1 = 21 //酒厂

	const val propertyType2 = 2

	const val propertyType3 = 3

	const val propertyType4 = 4 //扫一扫

	/**
	 * Shares the value 3 with propertyType3, so a code of 3 matches both names.
	 */
	const val propertyType_marginPrice = 3

	const val rechange_qr_blance = 7    //充值金额


	//七牛云用到
	const val CDNTYPE1 = 1
	const val CDNTYPE2 = 2


	/**
	 * String keys whose text is the same as their constant names.
	 */
	const val kUser = "kUser"
	const val kToken = "kToken"
	const val phone = "phone"

	/**
	 * Intent action strings for WeChat login and pay; the sender and the receiver must use the
	 * same text.
	 */
	const val WXLOGIN_ACTION = "android.intent.action.WXLogin"

	const val WXTIMELINE_SUPPORTED_VERSION = 0x21020001  // 微信API最低版本号

	const val city = "city"

	const val privateaccept = "privateaccept"

	const val logoutClearSP = "logoutClearSP"

	const val bigDBToken = "bigDBToken"

	/**
	 * The distinct integer flags 200 and 201 keep Alipay pay results apart from auth results.
	 */
	const val AliPay_PAY_FLAG = 200

	const val AliPay_AUTH_FLAG = 201

	const val ALIYUN_ACCESS_KEY_ID = "ALIYUN_ACCESS_KEY_ID_PLACEHOLDER"

	const val ALIYUN_ACCESS_KEY_SECRET = "ALIYUN_ACCESS_KEY_SECRET_PLACEHOLDER"

	const val IS_MINIPTOGRAM_TYPE_RELEASE = true //小程序跳转 false 测试 true 正式

	const val WXMinShareType_Chongzhi = 1

	const val WXMin_ID = "WECHAT_MINI_PROGRAM_ID_PLACEHOLDER"//微信小程序原始id

	const val OAID = "OAID"//设备标识符

	const val ToBid_TAG = "ToBid_TAG"

	const val WXPAY_ACTION = "android.intent.action.WXPay"

	const val share_code = 6    //分享推广的会员码

	const val liveTitle = "liveTitle"

	const val liveDesc = "liveDesc"

	const val livePicUrl = "livePicUrl"

	const val h5Item = "h5Item"
}
