package com.hd.libs.net

import android.app.Application
import com.hd.libs.LNLibs
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import java.util.concurrent.TimeUnit

/**
 * Sets up the HTTP client shared by every request, and adds LNLibs.httpConfig's common params and
 * headers to each request.
 */
object RxHttpManager {
    @JvmStatic
    fun init(app: Application) {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        RxHttpPlugins.init(client)
            .setDebug(LNLibs.isDebug)
            .setOnParamAssembly { p ->
                val config = LNLibs.httpConfig ?: return@setOnParamAssembly
                config.httpRequestHeader().forEach { (k, v) -> p.addHeader(k, v) }
                config.httpCommonParams().forEach { (k, v) -> p.add(k, v) }
            }
    }
}
