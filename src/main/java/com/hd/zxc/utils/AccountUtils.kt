/*
 * Keeps the app's saved state under fixed string keys, mostly in MMKV: the login user and token,
 * first-run and ad flags, live-stream drafts, recharge history, counters, a city list and an H5
 * item. It also starts recharge payments. Objects are saved as JSON strings and parsed back with
 * GsonUtils on read, so each save/get pair must use the same bean type. Login state is derived:
 * isLogin needs both a parsed user and a non-empty token, and logout removes just those two keys.
 * The pay methods turn an order's payObj back into JSON, then either launch a WeChat mini program
 * or open a URL.
 */
package com.hd.zxc.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.H5Item
import com.hd.zxc.bean.PayObjBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.bean.WXMinPayBean
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mufeng.androidutilsktx.ktx.GsonUtils
import com.mufeng.androidutilsktx.ktx.clear
import com.mufeng.androidutilsktx.ktx.mmkv
import com.mufeng.androidutilsktx.ktx.putObject
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder

object AccountUtils {

    /**
     * Kept in the "logoutClearSP" SharedPreferences file, not MMKV, so logout(), which only clears
     * two MMKV keys, leaves it set.
     */
    fun isPrivateAccept(): Boolean = SPUtils.getInstance("logoutClearSP").getBoolean("privateaccept", false)
    fun setPrivateAccept(accept: Boolean) = SPUtils.getInstance("logoutClearSP").put("privateaccept", accept)

    /**
     * Reads true until setFirstFalse has run once, so a fresh install counts as a first launch.
     */
    fun isFirst(): Boolean {
        return mmkv().getBoolean("isFirst", true)
    }

    fun setFirstFalse(){
        mmkv().putBoolean("isFirst",false)
    }

    /**
     * Returns the Int last passed to requestAdPermission, or 0 if it was never called.
     */
    fun isAdPermissionRequest(): Int {
        return mmkv().getInt("ad", 0)
    }

    fun requestAdPermission(ad:Int){
        mmkv().putInt("ad",ad)
    }

    /**
     * 保存用户信息
     */
    fun saveUser(userBean: UserBean?) {
        // Saved as JSON under "kUser", the same key that getUser, isLogin and logout use.
        mmkv().putString("kUser", userBean.toJson())
    }

    fun saveH5Item(h5Item: H5Item?) {
        mmkv().putString("h5Item", h5Item.toJson())
    }

    fun getH5Item(): H5Item? {
        // If the key is missing, the "" default still goes to fromJson, so the result for an
        // unsaved item is whatever the parser returns for empty input.
        return mmkv().getString("h5Item","")?.let { GsonUtils.INSTANCE.fromJson(it, H5Item::class.java) }
    }

    /**
     * 保存Token到本地缓存
     */
    fun saveToken(token: String?) {
        mmkv().putString("kToken", token)
    }

    /**
     * 保存bigDBToken到本地缓存
     */
    fun saveBigDBToken(token: String?) {
        mmkv().putString("bigDBToken", token)
    }

    fun getBigDBToken(): String {
        return mmkv().getString("bigDBToken", "") ?: ""
    }

    /**
     * 保存直播封面
    */
    fun saveLivePicUrl(livePicUrl: String?) {
        mmkv().putString("livePicUrl", livePicUrl)
    }

    fun getLivePicUrl(): String {
        return mmkv().getString("livePicUrl", "") ?: ""
    }

    /**
     * 保存直播标题
     */
    fun saveLiveTitle(liveTitle: String?) {
        mmkv().putString("liveTitle", liveTitle)
    }

    fun getLiveTitlel(): String {
        return mmkv().getString("liveTitle", "") ?: ""
    }

    /**
     * 保存直播介绍
     */
    fun saveLiveDesc(liveDesc: String?) {
        mmkv().putString("liveDesc", liveDesc)
    }

    fun getLiveDesc(): String {
        return mmkv().getString("liveDesc", "") ?: ""
    }

    /**
     * 保存充值账号
     */
    fun saveRechargePhone(phone:String) {
        // Appends to a comma-separated history. With "a" stored, saving "b" stores "a,b". A
        // repeated value is appended again, and a value that contains a comma can't be split back
        // out.
        var success = mmkv().getString("phone", "") ?: ""
        if (success==""){
            mmkv().putString("phone",phone)
        }
        else{
            success="$success,$phone"
            mmkv().putString("phone",success)
        }
    }

    fun readRechargePhone(): String {
        return mmkv().getString("phone", "") ?: ""
    }

    /**
     * 追加保存dian，以逗号分隔
     */
    fun saveRechargeDian(dian:String) {
        // Same append rule as saveRechargePhone, under the key "dian".
        var success = mmkv().getString("dian", "") ?: ""
        if (success==""){
            mmkv().putString("dian",dian)
        }
        else{
            success="$success,$dian"
            mmkv().putString("dian",success)
        }
    }

    fun readRechargeDian(): String {
        return mmkv().getString("dian", "") ?: ""
    }


    /**
     * 返回用户信息
     */
    fun getUser(): UserBean? {
        // Parses the JSON written by saveUser on every call; nothing is cached in memory.
        return mmkv().getString("kUser", "")?.let { GsonUtils.INSTANCE.fromJson(it, UserBean::class.java) }
    }

    /**
     * 返回Token
     */
    fun getToken(): String {
        return mmkv().getString("kToken", "") ?: ""
    }
    val token: String @JvmName("tokenProp") get() = getToken()
    val user: UserBean? @JvmName("userProp") get() = getUser()

    /**
     * 保存OAID
     */
    fun saveOAID(token: String?) {
        mmkv().putString("OAID", token)
    }

    fun getOAID(): String {
        return mmkv().getString("OAID", "") ?: ""
    }

    fun getTTNum() = mmkv().getInt("tt",0)
    fun setTTNum(num:Int) { mmkv().putInt("tt",num) }

    fun getTXNum() = mmkv().getInt("tx",0)
    fun setTXNum(num:Int) { mmkv().putInt("tx",num) }

    fun getKSNum() = mmkv().getInt("ks",0)
    fun setKSNum(num:Int) { mmkv().putInt("ks",num) }

    fun getBDNum() = mmkv().getInt("bd",0)
    fun setBDNum(num:Int) { mmkv().putInt("bd",num) }


    /**
     * 判断用户是否登录
     */
    fun isLogin(): Boolean {
        // A user with no token, or a token with no parseable user, both count as logged out.
        return getUser() != null && getToken().isNotEmpty()
    }

    /**
     * 退出登录，清空Token、User信息
     */
    fun logout() {
        // Only the token and user go; live drafts, recharge history, OAID, counters and the city
        // list stay.
        mmkv().clear("kToken")
        mmkv().clear("kUser")
    }

    fun saveCity(city:List<String>){
        // getCity reads this key back as a string and parses it as a JSON list.
        mmkv().putObject("city",city)
    }

    @Suppress("UNCHECKED_CAST")
    fun getCity():List<String>?{
        // Returns null for a missing or empty value before any parsing is tried.
        if (mmkv().getString("city",null).isNullOrEmpty()){
            return null
        }
        // Parsing into a raw List makes the cast unchecked, so the elements are not checked to be
        // strings.
        return mmkv().decodeString("city", null)?.let { GsonUtils.INSTANCE.fromJson(it, List::class.java) } as List<String>?
    }

    /**
     * Shows a ConfirmBDialog whose confirm button opens system settings through
     * ToolUtils.goSystemSetting. Cancel does nothing, and a tap outside the dialog closes it.
     */
    fun showSystemSettingDialog(
        context: Context,
        title: String,
        cancelTxt: String,
        confirmTxt: String,
        content: String = ""
    ) {
        XPopup.Builder(context)
            .setPopupCallback(object : SimpleCallback() {
                // Only calls super, so dismissing the dialog has no extra effect.
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                ConfirmBDialog(
                    context,
                    title,
                    content,
                    cancelTxt,
                    confirmTxt,
                    onCancel = {},
                    onConfirm = {
                        ToolUtils.goSystemSetting(context)
                    }
                )
            )
            .show()
    }

    /**
     * Scans the installed packages one by one and returns true at the first package named
     * "com.tencent.mm".
     */
    fun isWeChatInstalled(context: Context): Boolean {
        val packageManager: PackageManager = context.packageManager
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            val pn: String = pinfo[i].applicationInfo?.loadLabel(packageManager).toString()
            if (pinfo[i].packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    /**
     * Same linear scan for any package name, so isAppInstalled(context, "com.tencent.mm") gives
     * the same answer as isWeChatInstalled.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        val packageManager: PackageManager = context.packageManager
        val packageInfoList: List<PackageInfo> = packageManager.getInstalledPackages(0)

        for (packageInfo in packageInfoList) {
            if (packageInfo.packageName == packageName) {
                return true
            }
        }
        return false
    }

    fun payForWXMin(chongzhiOrderBean: ChongzhiOrderBean){
        // payObj arrives as parsed JSON (a map), so it is read as WXMinPayBean through JSON.
        val wxMinPayBean = GsonUtils.INSTANCE.fromJson(chongzhiOrderBean.payObj.toJson(), WXMinPayBean::class.java)!!
        // The mini program id and page come from the order. The five miniPayRequest fields below
        // are appended to that page as query parameters.
        val userName = wxMinPayBean.wxMinId
        val path = wxMinPayBean.wxMinPage
        val timestamp = wxMinPayBean.miniPayRequest.timeStamp
        val wpackage = wxMinPayBean.miniPayRequest.packages
        val paySign = wxMinPayBean.miniPayRequest.paySign
        val signType = wxMinPayBean.miniPayRequest.signType
        val nonceStr = wxMinPayBean.miniPayRequest.nonceStr

        // Uses the imported global context, not a Context passed in by the caller.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)

        // The values go into req.path without URL encoding, so any & or = inside them would split
        // the query.
        val req = WXLaunchMiniProgram.Req()

        // 填写小程序原始 ID
        req.userName = userName

        // 填写小程序页面路径
        req.path = "$path?timeStamp=${timestamp}&wpackage=${wpackage}&paySign=${paySign}&signType=${signType}&nonceStr=${nonceStr}"
        LogUtil.debugInfo("userName",req.userName)
        LogUtil.debugInfo("path",req.path)

        // 可选值：0-正式版，1-测试版，2-体验版
        req.miniprogramType = 0

        // 唤起小程序
        api.sendReq(req)
    }

    /**
     * Unlike payForWXMin, this sends the whole payObj as one businessData parameter to a fixed
     * page, and it registers the app ID before sending.
     */
    fun payForWXMinSH(chongzhiOrderBean: ChongzhiOrderBean){
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")

        val businessData = JSON.toJSONString(chongzhiOrderBean.payObj)
        LogUtil.debugInfo("businessData",businessData)

        // Encoding keeps the JSON's quotes, & and = characters from breaking the mini program
        // path's query string.
        val encodedBusinessData = URLEncoder.encode(businessData, "UTF-8")
        LogUtil.debugInfo("path",encodedBusinessData)

        val req = WXLaunchMiniProgram.Req().apply {
            userName = "YOUR_MINI_PROGRAM_ID" // 小程序的原始 ID
            path = "pages/index/index?businessData=$encodedBusinessData" // 小程序的路径
            LogUtil.debugInfo("userName",userName)
            LogUtil.debugInfo("path",path)
            // Opens the release version of the mini program.
            miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版、体验版和正式版
        }
        api.sendReq(req)
    }

    fun payForAliPaySH(context: Context, chongzhiOrderBean: ChongzhiOrderBean){
        // payObj arrives as parsed JSON (a map), so it is read as PayObjBean through JSON, as in payForWXMin.
        var str = GsonUtils.INSTANCE.fromJson(chongzhiOrderBean.payObj.toJson(), PayObjBean::class.java)!!
        // The !! on the parsed bean throws if parsing returns null. startActivity throws
        // ActivityNotFoundException if no app can handle the payUrl.
        var payUrl = str.data.payUrl
        LogUtil.debugInfo("payUrl",payUrl)

        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(payUrl)))
    }
}
