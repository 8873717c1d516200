package com.hd.libs.net.dataconvert

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * A stable id for this device: the OAID once it is known, else ANDROID_ID, else a UUID kept in the
 * app's preferences.
 */
object UniqueIDUtils {
    private const val PREFS = "lnlibs_unique_id"
    private const val KEY_UUID = "uuid"
    private var oaid: String? = null

    @JvmStatic
    fun setOAID(oaid: String?) {
        this.oaid = oaid
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getUniqueID(context: Context): String {
        oaid?.takeIf { it.isNotEmpty() }?.let { return it }
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty() && androidId != "9774d56d682e549c") return androidId
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString(KEY_UUID, it).apply()
        }
    }
}
