/*
 * Sets up process-wide state when the app starts. onCreate stores this instance and its
 * application context in companion properties, then configures the shared networking library, the
 * event bus and three keys on DataConvertUtil. The Umeng and X5 WebView SDKs are not started in
 * onCreate: callers run initSdk, and later initUMGetOAID. exitApp closes every activity and then
 * ends the process.
 */
package com.hd.zxc

import android.app.Application
import android.content.Context
import android.os.Process

import com.blankj.utilcode.util.ActivityUtils
import com.hd.libs.LNLibs
import com.hd.libs.net.RxHttpManager
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.dataconvert.UniqueIDUtils
import com.hd.libs.utils.LogUtil
import com.hd.zxc.config.HttpConfigImpl
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mufeng.androidutilsktx.utils.context
import com.nsdk.ResLibrary
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.UMConfigure

class App : Application() {
    companion object {
        /**
         * Delegates.notNull throws IllegalStateException if read before onCreate assigns it, so no
         * code may use instance or CONTEXT earlier.
         */
        var instance: App by kotlin.properties.Delegates.notNull()
        var CONTEXT : Context by kotlin.properties.Delegates.notNull()
        fun instance() = instance
        var channel = "office"
    }
    private val TAG = "ToBid_TAG"
    override fun onCreate() {
        super.onCreate()
        instance = this
        CONTEXT = applicationContext;

        LNLibs.init(
            this,
            false,
            true,
            "M1000000",
            null,
            null,
            HttpConfigImpl()
        )

        //****RxHttp****
        RxHttpManager.init(this)
        //****LiveEventBus****
        LiveEventBus
            .config()
            .autoClear(true)
            .lifecycleObserverAlwaysActive(true)

        //****非对称加解密****
        DataConvertUtil.privateKeyReq = ResLibrary.GetPwd(
            DataConvertUtil.getCertificateSHA1Fingerprint(context)
                .toString() + "|sh_sgin_private_key|M1000000", context
        )

        // Each key lookup recomputes the signing certificate's SHA-1 fingerprint and joins it with
        // a different label before passing it to ResLibrary.GetPwd.
        DataConvertUtil.publicKeyReq = ResLibrary.GetPwd(
            DataConvertUtil.getCertificateSHA1Fingerprint(context)
                .toString() + "|sh_public_key|M1000000", context
        )

        DataConvertUtil.privateKeyRes = ResLibrary.GetPwd(
            DataConvertUtil.getCertificateSHA1Fingerprint(context)
                .toString() + "|sys_private_key|M1000000", context
        )
    }

    /**
     * Each call creates and registers a new IWXAPI rather than reusing one.
     */
    fun regToWx(): IWXAPI? {
        val appId = "YOUR_WECHAT_APP_ID"
        val api = WXAPIFactory.createWXAPI(this, appId, true)
        // 将应用的appId注册到微信
        api.registerApp(appId)
        return api
    }

    private fun initX5() {
        initX5WebView()
    }

    private fun initX5WebView() {
        // Lets the X5 core download over mobile data as well as over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            // Only view initialization is logged; core completion is ignored.
            override fun onCoreInitFinished() {}
            override fun onViewInitFinished(isX5: Boolean) {
                // x5內核初始化完成的回调
                LogUtil.debugInfo(TAG, "onViewInitFinished: isX5 $isX5")
            }
        })
    }

    /**
     * Any exception thrown during shutdown is only printed, and the app keeps running.
     */
    fun exitApp() {
        try {
            ActivityUtils.finishAllActivities()
            System.exit(0)
            Process.killProcess(Process.myPid())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initSdk() {
        //****友盟初始化****
        UMConfigure.preInit(App.instance(), "YOUR_UMENG_APP_KEY", "Umeng")
        initX5()
    }
    fun initUMGetOAID(){
        // The guard makes repeat calls do nothing once Umeng has been initialized.
        if (!UMConfigure.isInit) {
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", 1, "")
            UMConfigure.getOaid(this) {
                if (it != null) {
                    LogUtil.debugInfo("initUMGetOAID", it)
                }
                // This holds only for a non-null, non-empty value, so neither null nor "" replaces
                // the stored OAID.
                if(it?.isEmpty()==false){
                    UniqueIDUtils.setOAID(it)
                }
            }
        }
    }
}
