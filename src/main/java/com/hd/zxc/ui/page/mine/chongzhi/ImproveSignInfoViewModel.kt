/*
 * Holds LiveData streams for a sign-info form and methods that pass the caller's key-value pairs
 * on to request routines. Most methods start that work in rxLifeScope, a coroutine scope bound to
 * this ViewModel's lifetime. addOddjobs calls its routine directly instead. The lookup methods
 * differ only in how params reach the routine: spread again, wrapped together with this, or passed
 * as the array.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hd.libs.base.BaseViewModel
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.dataconvert.AESUtil
import com.hd.libs.net.dataconvert.DataConvertUtil
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.libs.utils.LogUtil
import com.hd.zxc.bean.CommonBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

class ImproveSignInfoViewModel: BaseViewModel() {

    /**
     * Elements are nullable here, unlike the lists in marrageData and politicsData.
     */
    val dictTypeData = MutableLiveData<StateData<List<CommonBean?>>>()
    //查询婚姻状况、文化程度、政治面貌、签约类型
    fun dictType(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { requestDictType(*params) }
    }
    val marrageData = MutableLiveData<StateData<List<CommonBean>>>()
    //查询婚姻状况、文化程度、政治面貌、签约类型
    fun marrage(vararg params: Pair<String, Any?>) {
        // launch gets a MarrageRequest object built from the raw params array and this ViewModel,
        // not a lambda.
        rxLifeScope.launch(MarrageRequest(params, this))
    }
    val politicsData = MutableLiveData<StateData<List<CommonBean>>>()
    //查询婚姻状况、文化程度、政治面貌、签约类型
    fun politics(vararg params: Pair<String, Any?>) {
        // params goes on as an Array, not spread. The qualified this is needed because plain this
        // inside the block would not refer to the ViewModel.
        rxLifeScope.launch { improveSignInfoPolitics(params, this@ImproveSignInfoViewModel) }
    }
    val addOddjobsData = MutableLiveData<StateData<String>>()
    //补充签约信息
    fun addOddjobs(vararg params: Pair<String, Any?>) {
        // This one is called directly, outside rxLifeScope.
        requestAddOddjobs(*params)
    }
    val getTOpenIdData = MutableLiveData<StateData<String>>()
    val setTopenidTextViewData = MutableLiveData<StateData<CommonBean>>()
    fun getTOpenId(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch { requestTOpenId(*params) }
    }

}
