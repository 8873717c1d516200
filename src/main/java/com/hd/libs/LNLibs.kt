package com.hd.libs

import android.app.Application
import com.hd.libs.config.HttpConfig

/**
 * Global settings of the library, set once by [init] from the Application.
 * Read both as properties (LNLibs.mid) and through getters (LNLibs.getMid()).
 */
object LNLibs {
    @JvmField
    var app: Application? = null

    @JvmField
    var isDebug: Boolean = false

    @JvmField
    var isEncrypted: Boolean = false

    /** Merchant id, sent as "mid" with every request. */
    @JvmField
    var mid: String = ""

    @JvmField
    var httpConfig: HttpConfig? = null

    @JvmStatic
    fun init(
        app: Application,
        isDebug: Boolean,
        isEncrypted: Boolean,
        mid: String,
        p5: String?,
        p6: String?,
        httpConfig: HttpConfig?
    ) {
        this.app = app
        this.isDebug = isDebug
        this.isEncrypted = isEncrypted
        this.mid = mid
        this.httpConfig = httpConfig
    }

    @JvmStatic
    fun getHttpConfig(): HttpConfig? = httpConfig

    @JvmStatic
    fun getMid(): String = mid

    @JvmStatic
    fun isEncrypted(): Boolean = isEncrypted
}
