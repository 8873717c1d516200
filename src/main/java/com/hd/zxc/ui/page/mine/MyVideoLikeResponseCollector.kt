/*
 * Turns the raw text of a video-like list response into MineViewModel.getMyVideoListData. On code
 * "0", non-empty data is decrypted and parsed with MyVideoLikeDecryptedTypeToken, and empty data
 * is parsed with MyVideoLikePlainTypeToken; both paths publish Success with a List<VideoListItem>.
 * Other codes go to the HttpConfig handler and become Error, and exceptions inside the try become
 * PARSE_ERROR or DECRYPT_ERROR.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.VideoListItem
import kotlinx.coroutines.flow.FlowCollector

internal class MyVideoLikeResponseCollector(
  private val httpConfig: HttpConfig?,
  private val viewModel: MineViewModel,
  owner: MineViewModel,
) : FlowCollector<String> {
  override suspend fun emit(it: String) {
        LogUtil.debugInfo("onSuccess", it)
        try {
        var gson= Gson()
                // An untyped map exposes code, msg and data before the payload type is known; text
                // that isn't JSON throws JsonSyntaxException and becomes PARSE_ERROR.
                val responseMap =  gson.fromJson(it, MutableMap::class.java) as Map<*, *>
        val code = responseMap["code"]?.toString() ?: ""
        val msg = responseMap["msg"]?.toString() ?: ""
        // toString renders an empty nested array as "[]" and an empty object as "{}"; a missing
        // key also gives "{}", so all three cases take the empty branch.
        val data = responseMap["data"]?.toString() ?: "{}"
        if (code == "0") {
                if (data != "[]"&&data != "{}") {
                                // Non-empty data is AES-encrypted with an RSA-encrypted key
                                val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""
                                val jsonData = DataConvertUtil.decryptDataRSA(encryptedKey)
                                val decrypted = AESUtil.Decrypt(data, jsonData)
                LogUtil.debugInfo("decrypted", decrypted)
                                // A null decryption result is published as DECRYPT_ERROR.
                                if (decrypted != null) {
                  var jsonString = decrypted
                  val listType = MyVideoLikeDecryptedTypeToken().type
                  var myLikeList:List<VideoListItem> = Gson().fromJson(jsonString,listType)
                    viewModel.getMyVideoListData.value = StateData.Success(myLikeList)
                                } else {
                                    viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: 解密结果为空")
                                }
                            } else {
                  // "{}" is swapped for "[]" because Gson cannot read a JSON object as a list;
                  // either way observers get Success with an empty list.
                  var jsonString = if (data == "{}") "[]" else data
                  val listType = MyVideoLikePlainTypeToken().type
                  var myLikeList:List<VideoListItem> = Gson().fromJson(jsonString,listType)
                    viewModel.getMyVideoListData.value = StateData.Success(myLikeList)
                            }
                        } else {
                            // The handler gets the integer form of the code, for example "401"
                            // becomes 401; a non-integer code throws here and ends in the
                            // DECRYPT_ERROR catch.
                            httpConfig?.handlerNetworkError(code.toInt())
                            viewModel.getMyVideoListData.value = StateData.Error(code, msg)

                        }
                    } catch (e: JsonSyntaxException) {
                        viewModel.getMyVideoListData.value = StateData.Error("PARSE_ERROR", "JSON解析失败: ${e.message}")
                        LogUtil.debugInfo("PARSE_ERROR","JSON解析失败: ${e.message}")

                    } catch (e: Exception) {
                        viewModel.getMyVideoListData.value = StateData.Error("DECRYPT_ERROR", "数据处理异常: ${e.message}")
                        LogUtil.debugInfo("DECRYPT_ERROR","数据处理异常: ${e.message}")
                    }
  }
}
