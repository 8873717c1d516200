package com.hd.libs.net.dataconvert

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.gson.Gson
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * Builds the encrypted request body and recovers the response key. The three RSA keys (Base64,
 * PKCS#8 private / X.509 public) are set by the app after start and read at each call.
 */
object DataConvertUtil {
    /** Private key that signs the request JSON. */
    @JvmStatic
    var privateKeyReq: String? = null

    /** Public key that encrypts the request's AES key. */
    @JvmStatic
    var publicKeyReq: String? = null

    /** Private key that decrypts the response's AES key. */
    @JvmStatic
    var privateKeyRes: String? = null

    private const val KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /** The params to send, without null values. */
    @JvmStatic
    fun convertParams2(context: Context?, params: Map<String, Any?>): Map<String, Any> {
        val result = LinkedHashMap<String, Any>()
        params.forEach { (k, v) -> if (v != null) result[k] = v }
        return result
    }

    /**
     * Encrypts the params: the JSON of [convertParams2] is AES-encrypted with a fresh key
     * ("encryptStr"), that key is RSA-encrypted with publicKeyReq ("encryptedKey"), and the JSON is
     * signed with privateKeyReq, SHA1withRSA ("sign").
     */
    @JvmStatic
    fun converParamMap(context: Context?, params: Map<String, Any?>): Map<String, String> {
        val json = Gson().toJson(convertParams2(context, params))
        val aesKey = randomKey()
        val result = LinkedHashMap<String, String>()
        result["sign"] = KeyWorkerB(privateKeyReq).signBase64(json)
        result["encryptStr"] = AESUtil.Encrypt(json, aesKey)!!
        result["encryptedKey"] = KeyWorkerB(publicKeyReq).encryptBase64(aesKey)
        return result
    }

    /** The response's AES key, RSA-decrypted with privateKeyRes; null on failure. */
    @JvmStatic
    fun decryptDataRSA(data: String?): String? = try {
        KeyWorkerB(privateKeyRes).decryptBase64(data!!)
    } catch (e: Exception) {
        null
    }

    /** SHA-1 of the app's signing certificate as "AB:CD:...", or null if it cannot be read. */
    @JvmStatic
    fun getCertificateSHA1Fingerprint(context: Context): String? = try {
        val pm = context.packageManager
        @Suppress("DEPRECATION")
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                .signingInfo?.apkContentsSigners
        } else {
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        val cert = signatures?.firstOrNull()?.toByteArray()
        cert?.let {
            MessageDigest.getInstance("SHA1").digest(it).joinToString(":") { b -> "%02X".format(b) }
        }
    } catch (e: Exception) {
        null
    }

    private fun randomKey(): String =
        String(CharArray(16) { KEY_CHARS[random.nextInt(KEY_CHARS.length)] })
}
