/*
 * Handles the raw string reply of the user request. It parses the JSON envelope, decrypts the data
 * field when there is one, and posts a StateData result to getUserNewData. Each path through emit
 * posts exactly one value.
 */
package com.hd.zxc.ui.page.mine.property

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.UserBean
import kotlinx.coroutines.flow.FlowCollector

class GetUserNewCollector(private val httpConfig: HttpConfig?, private val model: MinePropertyViewModel, viewModel: MinePropertyViewModel) : FlowCollector<String> {
	
	override suspend fun emit(value: String) {
		val decryptedJsonStr = value
		LogUtil.debugInfo("onSuccess", decryptedJsonStr)
		
		try {
			val jsonMap: Map<*, *> = Gson().fromJson(decryptedJsonStr, Map::class.java)
			val code = jsonMap["code"]?.toString()?:""
			val msg = jsonMap["msg"]?.toString()?:""
			val jsonData = jsonMap["data"]?.toString()?:"{}"
			
			// Only a code string of "0" counts as success; any other code goes to httpConfig's
			// network error handler and posts an Error with the server's code and msg.
			if(code=="0"){
				var data :UserBean
				// A missing data field defaults to "{}", so both that case and an empty list yield
				// a UserBean parsed from an empty object, with no decryption.
				if(jsonData =="[]" || jsonData=="{}"){
					val type = GetUserNewPlainTypeToken().type
					data = Gson().fromJson("{}", type) as UserBean
					model.getUserNewData.value = StateData.Success(data)
				}else{
					val key = jsonMap["encryptedKey"]?.toString()?:""
					// The AES key is obtained by RSA-decrypting the envelope's encryptedKey field,
					// and the data is then AES-decrypted with it.
					val decryptedData = AESUtil.Decrypt(jsonData, DataConvertUtil.decryptDataRSA(key))
					LogUtil.debugInfo("decrypted",decryptedData)
					// A null decryption result posts DECRYPT_ERROR to getUserNewData.
					if (decryptedData != null) {
						val type = GetUserNewDecryptedTypeToken().type
						data = Gson().fromJson(decryptedData, type) as UserBean
						model.getUserNewData.value = StateData.Success(data)
					} else {
						model.getUserNewData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
					}
				}
			}else{
				// A code that is not an integer string, for example "abc", makes toInt throw
				// NumberFormatException, which the generic catch below reports as DECRYPT_ERROR.
				httpConfig?.handlerNetworkError(code.toInt())
				model.getUserNewData.value = StateData.Error(code, msg)
			}
		} catch (e: JsonSyntaxException){
			model.getUserNewData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
			LogUtil.debugInfo("PARSE_ERROR", "JSON解析失败: ${e.message}")
		}catch (e: Exception) {
			model.getUserNewData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
			LogUtil.debugInfo("DECRYPT_ERROR", "数据处理异常: ${e.message}")
		}
	}
}
