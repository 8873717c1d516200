/*
 * Collects a raw reply string and turns it into marrageData state for ImproveSignInfoViewModel.
 * The JSON is read as a map. Code "0" with empty data posts an empty list, and code "0" with other
 * data is AES-decrypted with a key recovered from encryptedKey, then posted as the parsed list.
 * Any other code goes to httpConfig's error handler before Error is posted. Unlike msuccess in
 * requestTOpenId, an empty list is still posted as Success.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.FlowCollector

class MarrageDecryptCollector(  private val httpConfig: HttpConfig?,
   private val model:ImproveSignInfoViewModel,
                                             ) : FlowCollector<String>{
 override suspend fun emit(value: String) {
  value.let {
   // String类型的返回值,但可能是JSON字符串,需要专门处理
   LogUtil.debugInfo("onSuccess", it)

   // 尝试解析JSON并检查code字段
   try {
    val gson = Gson()

    // 解析JSON获取code和data字段
    val responseMap = gson.fromJson(it, Map::class.java) as Map<String, Any>

    val code =  (responseMap?.get("code")?.toString() ?: "")
     // 格式化消息
    val msg = (responseMap?.get("msg")?.toString() ?: "")
    // A missing data field becomes "{}" and so takes the empty-list branch.
    var data =  (responseMap?.get("data")?.toString() ?: "{}")

    if (code=="0") {

     if( data=="[]"|| data == "{}"  ){
      // 特殊处理：将空list字符串转换为空列表
      val dataObj: List<CommonBean> = gson.fromJson("[]", MarrageListToken().type)
      model.marrageData.value = StateData.Success(dataObj)


     } else {

      var encryptedKeyValue = ""
      // Without an encryptedKey field, the empty string is passed to decryptDataRSA.
      responseMap["encryptedKey"]?.let { encryptedKey ->
       encryptedKeyValue = encryptedKey.toString()
      }


      // 使用AESUtil进行解密
      val decryptedJsonStr = AESUtil.Decrypt(
       data,
       DataConvertUtil.decryptDataRSA(encryptedKeyValue)
      )

      // 记录解密结果
      LogUtil.debugInfo("decrypted", decryptedJsonStr)


      // A null decryption posts DECRYPT_ERROR.
      if (decryptedJsonStr != null) {


       // 使用TypeToken指定具体的泛型类型
       val dataObj: List<CommonBean> = gson.fromJson(decryptedJsonStr, MarrageDecryptedListToken().type)
       model.marrageData.value = StateData.Success(dataObj)

      } else {
       model.marrageData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
      }

     }

    } else {
     // 服务器返回错误码，触发全局错误处理
     httpConfig?.handlerNetworkError(code.toInt())

     // 返回错误信息
     model.marrageData.value = StateData.Error(code, msg)
    }
   } catch (e: JsonSyntaxException) {
    // JSON 解析错误
    val errorMsg = "JSON解析失败: ${e.message}"

    model.marrageData.value = StateData.Error( "PARSE_ERROR", errorMsg)
    LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")

   } catch (e: Exception) {
    // 其他解密或处理错误
    val errorMsg = "数据处理异常: ${e.message}"

    // This clause also catches a non-numeric code such as "abc": its toInt throws
    // NumberFormatException, which is posted here as DECRYPT_ERROR.
    model.marrageData.value = StateData.Error( "DECRYPT_ERROR", errorMsg)
    LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
   }
  }
 }

 }
