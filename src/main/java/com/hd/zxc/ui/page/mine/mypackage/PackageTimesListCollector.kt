/*
 * Turns a raw response string into list state on the view model. A success code with data decrypts
 * that data using an RSA-unwrapped AES key, then parses it into a PackagesTimesItem list. Empty
 * data gives an empty list. Other codes go to the http config handler and become an Error.
 * Exceptions become PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.PackagesTimesItem
import kotlinx.coroutines.flow.FlowCollector

class PackageTimesListCollector(
    private val httpConfig: HttpConfig?,
    private val model: PackageTimesViewModel,
    private val otherModel: PackageTimesViewModel
) : FlowCollector<String> {
    
    override suspend fun emit(value: String) {
        LogUtil.debugInfo("onSuccess", value)
        try {
            val mapData = Gson().fromJson(value, Map::class.java) as Map<*, *>
            // Only a code whose string form is exactly "0" counts as success; a missing code
            // becomes "" and takes the error branch.
            val code = mapData["code"]?.toString() ?: ""
            val msg = mapData["msg"]?.toString() ?: ""
            // A missing data field defaults to "{}", which the check below treats as empty.
            val dataStr = mapData["data"]?.toString() ?: "{}"
            
            if (code == "0") {
                if (dataStr != "[]" && dataStr != "{}") {
                    val encryptedKey = mapData["encryptedKey"]?.toString() ?: ""
                    val decrypted = AESUtil.Decrypt(dataStr, DataConvertUtil.decryptDataRSA(encryptedKey))
                    LogUtil.debugInfo("decrypted", decrypted)
                    // If decryption yields null, DECRYPT_ERROR is posted.
                    decrypted?.let {
                        // The TypeToken keeps the element type, so Gson builds PackagesTimesItem
                        // objects rather than maps.
                        val listType = object : TypeToken<List<PackagesTimesItem>>() {}.type
                        val list: List<PackagesTimesItem> = Gson().fromJson(it, listType)
                        model.getPackageTimesListData.value = StateData.Success(list)
                    } ?: run {
                        model.getPackageTimesListData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                    }
                } else {
                    val listType = object : TypeToken<List<PackagesTimesItem>>() {}.type
                    val list: List<PackagesTimesItem> = Gson().fromJson("[]", listType)
                    model.getPackageTimesListData.value = StateData.Success(list)
                }
            } else {
                // toInt throws on a non-integer code such as "", which lands in the generic catch
                // as DECRYPT_ERROR without posting this Error.
                httpConfig?.handlerNetworkError(code.toInt())
                model.getPackageTimesListData.value = StateData.Error(code, msg)
            }
        } catch (e: JsonSyntaxException) {
            model.getPackageTimesListData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
            LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
        } catch (e: Exception) {
            model.getPackageTimesListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
            LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
        }
    }
}
