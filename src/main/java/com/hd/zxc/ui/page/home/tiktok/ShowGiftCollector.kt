/*
 * Turns the raw response string into gift-list state on the view model. It reads code, msg and
 * data from a generic map; with code "0", empty data gives an empty list, otherwise data is
 * AES-decrypted with the RSA-decrypted encryptedKey and parsed as a GiftBean list. Other codes go
 * to httpConfig and become an Error, and any thrown exception also ends as an Error state.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.GiftBean
import kotlinx.coroutines.flow.FlowCollector

class ShowGiftCollector(
  private val httpConfig: HttpConfig?,
  private val model: HomeTopViewModel,
) : FlowCollector<String> {
  
  override suspend fun emit(value: String) {
    LogUtil.debugInfo("onSuccess", value)
    
    try {
      // 先解析基础响应结构
      val baseResponse = Gson().fromJson(value, Map::class.java)
      val code = baseResponse["code"]?.toString() ?: ""
      val msg = baseResponse["msg"]?.toString() ?: ""
      // A missing data field defaults to "{}", which the next branch treats as an empty list.
      val encryptedData = baseResponse["data"]?.toString() ?: "{}"
      
      if (code == "0") {
        // 检查data是否为空列表或空对象
        if (encryptedData == "[]" || encryptedData == "{}") {
          val type = object : TypeToken<List<GiftBean>>() {}.type
          // An empty object cannot be read as a list, so "{}" is swapped for "[]" and both cases
          // yield an empty Success.
          val singleObjectResponse: List<GiftBean> = Gson().fromJson(if (encryptedData == "{}") "[]" else encryptedData, type)
          model.showGiftData.value = StateData.Success(singleObjectResponse)
        } else {
          // get key
          val key = baseResponse["encryptedKey"]?.toString() ?: ""
          
          // 解密数据
          val decryptedData = AESUtil.Decrypt(
            encryptedData,
            DataConvertUtil.decryptDataRSA(key)
          )
          LogUtil.debugInfo("decrypted", decryptedData)
          
          // 检查解密后的数据是否有效
          if (decryptedData != null) {
            // 解析为列表
            val type = object : TypeToken<List<GiftBean>>() {}.type
            val singleObjectResponse: List<GiftBean> = Gson().fromJson(decryptedData, type)
            
            model.showGiftData.value = StateData.Success(singleObjectResponse)
          } else {
            model.showGiftData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
          }
          
        }
      } else {
        // code不为0时处理错误
        httpConfig?.handlerNetworkError(code.toInt())
        model.showGiftData.value = StateData.Error(code, msg)
      }
    } catch (e: JsonSyntaxException) {
      // JSON解析失败
      val errorMsg = "JSON解析失败: ${e.message}"
      model.showGiftData.value = StateData.Error("PARSE_ERROR", errorMsg)
      LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
    } catch (e: Exception) {
      // 其他异常
      val errorMsg = "数据处理异常: ${e.message}"
      // Any other failure, such as a decryption error or a code that toInt() cannot read, is
      // published under DECRYPT_ERROR.
      model.showGiftData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
      LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
    }
  }
}
