package com.hd.zxc.ui.page.mine.property

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.config.HttpConfig
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.LingUser
import com.hd.zxc.bean.PriceLogItem
import com.hd.zxc.bean.ShopTotalBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.net.Api
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Each LiveData holds one request's Loading, Error or Success state. Values are set directly, so
 * every update must run on the main thread.
 */
class MinePropertyViewModel : BaseViewModel() {
    val getPriceLogData = MutableLiveData<StateData<List<PriceLogItem>>>()
    val getTransactionRecordData = MutableLiveData<StateData<List<PriceLogItem>>>()
    val getUserNewData = MutableLiveData<StateData<UserBean>>()
    val queryShopTotalData = MutableLiveData<StateData<ShopTotalBean>>()
    val getOddjobsData = MutableLiveData<StateData<LingUser>>()

    fun getPriceLog(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // mapOf keeps the last value for a repeated key, so passing "page" to 1 and then
            // "page" to 2 sends page=2.
            val await = RxHttp.postForm(Api.GET_PRICE_LOG).addAll(mapOf(*params))
                .toAwait(object : ResponseParser<List<PriceLogItem>>() {})
            // The flow is cold: onStart sets Loading before the request is awaited. A failure
            // while awaiting or parsing becomes Error through catch.
            flow { emit(await.await()) }
                .onStart { getPriceLogData.value = StateData.Loading }
                .catch { getPriceLogData.value = StateData.Error(it.code, it.msg) }
                .collect { getPriceLogData.value = StateData.Success(it) }
        }
    }

    /**
     * This follows the same Loading, Error, Success sequence as getPriceLog, posted to
     * getTransactionRecordData.
     */
    fun getTransactionRecord(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm(Api.GET_TRANSACTION_RECORD).addAll(mapOf(*params))
                .toAwait(object : ResponseParser<List<PriceLogItem>>() {})
            flow { emit(await.await()) }
                .onStart { getTransactionRecordData.value = StateData.Loading }
                .catch { getTransactionRecordData.value = StateData.Error(it.code, it.msg) }
                .collect { getTransactionRecordData.value = StateData.Success(it) }
        }
    }

    fun getUserNew(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm(Api.GET_USER_NEW).addAll(mapOf(*params))
                .toAwait(object : ResponseParser<UserBean>() {})
            flow { emit(await.await()) }
                .onStart { getUserNewData.value = StateData.Loading }
                .catch { getUserNewData.value = StateData.Error(it.code, it.msg) }
                .collect { getUserNewData.value = StateData.Success(it) }
        }
    }

    fun queryShopTotal(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postForm(Api.QUERY_SHOP_TOTAL).addAll(mapOf(*params))
                .toAwait(object : ResponseParser<ShopTotalBean>() {})
            flow { emit(await.await()) }
                .onStart { queryShopTotalData.value = StateData.Loading }
                .catch { queryShopTotalData.value = StateData.Error(it.code, it.msg) }
                .collect { queryShopTotalData.value = StateData.Success(it) }
        }
    }

    /**
     * With decrypt set, the body is read as a raw string, and OddjobsResponseCollector turns it
     * into Success or Error on getOddjobsData.
     */
    fun getOddjobs(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val httpConfig: HttpConfig? = null
            val decrypt = true
            val request = RxHttp.postForm(Api.GET_ODDJOBS).addAll(mapOf(*params))
            if (decrypt) {
                // Raw response string, decrypted and parsed by the collector
                val await = request.toAwait(OddjobsRawParser())
                // Errors while awaiting go through handleOddjobsError. Errors from the body's
                // code, from parsing or from decryption are set by the collector itself.
                flow { awaitAndEmit(await) }
                    .onStart { setLoadingString(this@MinePropertyViewModel) }
                    .catch { handleOddjobsError(this@MinePropertyViewModel, it) }
                    .collect(
                        OddjobsResponseCollector(
                            httpConfig,
                            this@MinePropertyViewModel,
                            this@MinePropertyViewModel
                        )
                    )
            } else {
                val await = request.toAwait(OddjobsUserParser())
                flow { awaitAndEmitUser(await) }
                    .onStart { setLoadingUser(this@MinePropertyViewModel) }
                    .catch { handleOddjobsError(this@MinePropertyViewModel, it) }
                    .collect(OddjobsSuccessCollector(this@MinePropertyViewModel))
            }
        }
    }
}
