/*
 * Sends the province-list POST and publishes its result on jtkProvinceData, and declares the view
 * model whose LiveData fields hold each request's state. Parameters are wrapped as JSON with mid
 * and body, plus sign and encryptedKey when encryption is on. The same flag picks the reply path:
 * a raw string that is unwrapped and decrypted by hand, or a ResponseParser that yields
 * ProvinceBean directly. Both paths set Loading first, then Success or Error.
 */
package com.hd.zxc.ui.page.zhuan

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.LNLibs
import com.hd.libs.net.HttpUtils
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.getCode
import com.hd.libs.net.getMsg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.ProvinceBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.toJson
import com.mufeng.androidutilsktx.utils.getContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.zxc.bean.H5Item
import com.hd.zxc.bean.JTKActParentBean
import com.hd.zxc.bean.JTKActTransformBean
import com.hd.zxc.bean.JTKBean
import com.hd.zxc.bean.JTKCouponMeituanTransformBean
import com.hd.zxc.bean.ShangquanBean
import com.hd.zxc.bean.ZhuanBannerBean
import com.hd.zxc.bean.ZhuanBean
import com.hd.zxc.bean.ZhuanNativeListBean

/**
 * Launches its own viewModelScope coroutine, so callers such as jtkProvinceList need no scope, and
 * the request is cancelled when the view model is cleared.
 */
fun ZhuanViewModel.jtkProvinceListRequest(vararg params: Pair<String, Any?>) {
    viewModelScope.launch {
        // An empty token means the X-Access-Token header is left off; otherwise it is added to the
        // POST.
        val token = AccountUtils.getToken()


        // toMap keeps the last value when a key is passed twice.
        val paramsMap = params.toMap()
        val baseUrl = UrlUtils.jtkProvinceList
        val method = HttpUtils.Method.POST


        val httpConfig = LNLibs.getHttpConfig()
        // The flag is read once and used both to build the body and to choose the response path,
        // so the two stay consistent within one request.
        val isEncrypted = LNLibs.isEncrypted()
        val mid = LNLibs.getMid()

        // 创建 RxHttp 请求（根据 method 自动选择）
        val request = when (method) {
            HttpUtils.Method.POST -> {
                val dataMap = paramsMap.toMutableMap()
                if (isEncrypted) {
                    // The returned map must hold sign, encryptStr and encryptedKey, each read with
                    // !! below.
                    val encryptedData = DataConvertUtil.converParamMap(getContext(), dataMap)
                    // The envelope {mid, sign, body, encryptedKey} is serialized to a JSON string
                    // and added to the request with addAll.
                    val dataJson = mapOf(
                        "mid" to mid,
                        "sign" to encryptedData["sign"]!!,
                        "body" to encryptedData["encryptStr"]!!,
                        "encryptedKey" to encryptedData["encryptedKey"]!!
                    ).toJson()

                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") {RxHttp.postJson(baseUrl).addAll(dataJson)} else {
                        RxHttp.postJson(baseUrl).addAll(dataJson).addHeader("X-Access-Token", token)
                    }

                } else {
                    // Without encryption the params are still converted by convertParams2 and sent
                    // under body next to mid, with no sign or key.
                    val encryptedData = DataConvertUtil.convertParams2(getContext(), dataMap)

                    val dataJson = mapOf(
                        "mid" to mid,
                        "body" to encryptedData
                    ).toJson()

                    LogUtil.debugInfo("dataJson", dataJson)
                    if (token == "") {RxHttp.postJson(baseUrl).addAll(dataJson)} else {
                        RxHttp.postJson(baseUrl).addAll(dataJson).addHeader("X-Access-Token", token)
                    }
                }
            }

            HttpUtils.Method.GET -> {
                RxHttp.get(baseUrl).addAllQuery(paramsMap)
            }

            HttpUtils.Method.DELETE -> {
                RxHttp.deleteForm(baseUrl).addAll(paramsMap)
            }

            HttpUtils.Method.PUT -> {
                RxHttp.putForm(baseUrl).addAll(paramsMap)
            }
        }
        // Encrypted replies arrive as a raw string and are unwrapped below; otherwise
        // ResponseParser maps the body straight to ProvinceBean.
        if (isEncrypted) {
            // An anonymous SimpleParser<String> keeps the body as text so the envelope and the
            // encrypted data can be read by hand.
            val await = request.toParser(object : SimpleParser<String>() {})
            // onStart runs before the await, so observers see Loading first; catch covers only
            // failures from the upstream await, not from the collect block, which is why that
            // block has its own try.
            flow { emit(await.await()) }
                .onStart {
                    jtkProvinceData.value = StateData.Loading
                }.catch { t ->
                    val msg = t.getMsg()
                    // Network or parse failures from the await are published with the throwable's
                    // own code and message.
                    val code = t.getCode()
                    jtkProvinceData.value = StateData.Error(code, msg)
                }.collect { response ->
                    LogUtil.debugInfo("onSuccess",response)

                    try {
                        val gson = Gson()
                        // Gson returns JSON numbers in an untyped map as Double, so the check
                        // below matches only a string "0"; a numeric 0 reads as "0.0".
                        val responseMap = gson.fromJson(response, Map::class.java) as Map<String, Any>

                        // 获取基本字段
                        val code = responseMap["code"]?.toString() ?: ""
                        val msg = responseMap["msg"]?.toString() ?: ""
                        // An empty nested object or array prints as "{}" or "[]", and missing data
                        // also becomes "{}", so all three take the empty-bean path.
                        val data = responseMap["data"]?.toString() ?: "{}"


                        // A non-zero code goes through toInt() to handlerNetworkError; a
                        // non-numeric code throws there and ends up as DECRYPT_ERROR in the
                        // generic catch.
                        if (code == "0") {

                            // Empty data skips decryption and gives an empty bean.
                            if (data == "[]" || data == "{}") {
                                val jsonObject: ProvinceBean = gson.fromJson("{}", object : TypeToken<ProvinceBean>() {}.type)
                                jtkProvinceData.value = StateData.Success(jsonObject)
                                // Leaves only this collect lambda; with a single emission the flow
                                // then completes.
                                return@collect

                            }

                            // The AES key is first recovered from encryptedKey with
                            // decryptDataRSA, then used to decrypt the data string.
                            val encryptedKey = responseMap["encryptedKey"]?.toString() ?: ""

                            // 执行解密
                            val decryptedData = AESUtil.Decrypt(data, DataConvertUtil.decryptDataRSA(encryptedKey))
                            LogUtil.debugInfo("decrypted",decryptedData)
                            // A null from Decrypt becomes a decryption Error rather than a parse
                            // attempt.
                            if (decryptedData != null) {
                                // 将解密后的数据转换为具体的对象类型
                                val jsonObject: ProvinceBean = gson.fromJson(decryptedData, object : TypeToken<ProvinceBean>() {}.type)
                                jtkProvinceData.value = StateData.Success(jsonObject)
                            } else {
                                jtkProvinceData.value = StateData.Error("DECRYPT_ERROR", "数据解密失败")
                            }
                        } else {
                            // 业务错误
                            httpConfig?.handlerNetworkError(code.toInt())
                            jtkProvinceData.value = StateData.Error(code, msg)
                        }

                    } catch (je: JsonSyntaxException) {
                        // Malformed JSON in the envelope or in the decrypted text lands here as
                        // PARSE_ERROR.
                        val errorMsg = "JSON解析失败: ${je.message}"
                        jtkProvinceData.value = StateData.Error("PARSE_ERROR", errorMsg)
                        LogUtil.debugInfo("PARSE_ERROR", errorMsg)
                    } catch (e: Exception) {
                        // Every other exception, including one from toInt or from decryption, is
                        // reported under DECRYPT_ERROR.
                        val errorMsg = "数据处理异常: ${e.message}"
                        jtkProvinceData.value = StateData.Error("DECRYPT_ERROR", errorMsg)
                        LogUtil.debugInfo("DECRYPT_ERROR", errorMsg)
                    }


                }
        } else {
            // Here no envelope handling happens: the parser yields ProvinceBean, which is
            // published as Success.
            val await = request.toParser(object : ResponseParser<ProvinceBean>() {})
            flow { emit(await.await()) }
                .onStart {
                    jtkProvinceData.value = StateData.Loading
                }.catch { t ->
                    val msg = t.getMsg()
                    val code = t.getCode()
                    jtkProvinceData.value = StateData.Error(code, msg)
                }.collect { response ->
                    jtkProvinceData.value = StateData.Success(response)
                }
        }
    }

}

/**
 * Each request pairs a LiveData holder with a launcher. The launcher starts a new coroutine in
 * rxLifeScope that runs the request with its params; the request then updates this view model.
 */
class ZhuanViewModel: BaseViewModel() {
    val childSystemAddressData = MutableLiveData<StateData<H5Item>>()
    fun childSystemAddress(vararg params: Pair<String, Any>) { rxLifeScope.launch { childSystemAddressRequest(*params) } }

    val buttonListData = MutableLiveData<StateData<ZhuanNativeListBean>>()
    /**
     * Unlike most neighbours, the array itself is passed, not spread.
     */
    fun buttonList(vararg params: Pair<String, Any>) { rxLifeScope.launch { requestButtonList(params) } }


    val jtkCouponMeituanData = MutableLiveData<StateData<JTKBean>>()
    fun jtkCouponMeituan(vararg params: Pair<String, Any>) { rxLifeScope.launch { jtkCouponMeituanRequest(*params) } }
    val jtkCouponCategoryData = MutableLiveData<StateData<JTKBean>>()
    /**
     * The array is passed here as well, not spread.
     */
    fun jtkCouponCategory(vararg params: Pair<String, Any>) { rxLifeScope.launch { requestJtkCouponCategory(params) } }
    val jtkCouponListData = MutableLiveData<StateData<JTKBean>>()
    fun jtkCouponList(vararg params: Pair<String, Any>) { rxLifeScope.launch { jtkCouponListRequest(*params) } }
    val moreDealData = MutableLiveData<StateData<JTKBean>>()
    fun moreDeal(vararg params: Pair<String, Any>) { rxLifeScope.launch { moreDealRequest(*params) } }
    /**
     * The city list stays a raw string; jtkProvinceList parses the province list into jtkProvinceData.
     */
    val jtkProvinceListData = MutableLiveData<StateData<String>>()
    /**
     * Not wrapped in rxLifeScope, because jtkProvinceListRequest launches its own coroutine; its
     * result goes to jtkProvinceData, not jtkProvinceListData.
     */
    fun jtkProvinceList(vararg params: Pair<String, Any>) { jtkProvinceListRequest(*params) }
    val jtkProvinceData = MutableLiveData<StateData<ProvinceBean>>()
    val jtkCityListData = MutableLiveData<StateData<String>>()
    fun jtkCityList(vararg params: Pair<String, Any>) { rxLifeScope.launch { requestJtkCityList(*params) } }
    val jtkCouponMeituanTransformData = MutableLiveData<StateData<JTKCouponMeituanTransformBean>>()
    fun jtkCouponMeituanTransform(vararg params: Pair<String, Any>) { rxLifeScope.launch { jtkCouponMeituanTransformRequest(*params) } }
    val jtkActTransformData = MutableLiveData<StateData<JTKActTransformBean>>()
    fun jtkActTransform(vararg params: Pair<String, Any>) { rxLifeScope.launch { jtkActTransformBlock(*params) } }
    val jtkActListData = MutableLiveData<StateData<JTKActParentBean>>()
    fun jtkActList(vararg params: Pair<String, Any>) { jtkActListRequest(*params) }
    /**
     * Written by JtkShangquanLoadingStart, JtkShangquanErrorCatch, JtkShangquanCollector and
     * JtkShangquanSuccessCollector.
     */
    val jtkShangquanData = MutableLiveData<StateData<ShangquanBean>>()
    fun jtkShangquan(vararg params: Pair<String, Any>) { rxLifeScope.launch { jtkShangquanRequest(*params) } }

    val zhuanBannerData = MutableLiveData<StateData<ZhuanBannerBean>>()
    fun zhuanBanner(vararg params: Pair<String, Any>) { rxLifeScope.launch { zhuanBannerRequest(*params) } }

    val btnListData = MutableLiveData<StateData<List<ZhuanBean>>>()
    fun btnList(vararg params: Pair<String, Any>) { rxLifeScope.launch { requestBtnList(*params) } }
}
