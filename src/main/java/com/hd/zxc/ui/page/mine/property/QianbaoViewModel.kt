/*
 * Holds five request methods. Each one posts an encrypted JSON request with the given key-value
 * pairs and reports its progress in a matching LiveData of StateData. Each method launches in
 * rxLifeScope, builds an Await from a parser, and wraps it in a flow that emits once. The flow
 * sets Loading in onStart, maps a thrown error's code and msg to Error in catch, and posts the
 * parsed value as Success in collect. getFanliRecord follows the same order but hands each step to
 * small helper objects that write getFanliRecordData. Callers observe the LiveData fields rather
 * than a return value.
 */
package com.hd.zxc.ui.page.mine.property

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope

import com.hd.libs.base.BaseViewModel
import com.hd.libs.net.ResponseParser
import com.hd.libs.net.code
import com.hd.libs.net.msg
import com.hd.libs.state.StateData
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.PriceLogItem
import com.hd.zxc.bean.UserBean
import com.hd.zxc.config.UrlUtils

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class QianbaoViewModel : BaseViewModel() {

    fun myJindou(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The pairs are flattened with toMap, so when a key repeats, the last value wins.
            val await = RxHttp.postEncryptJson(UrlUtils.myJindou)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<JinDouDKBean>() {})
            // The await runs inside the flow, so onStart sets Loading before the request and catch
            // sees any failure from it.
            flow { emit(await.await()) }
                .onStart {
                    // 请求开始，发射加载中状态
                    myJindouData.value = StateData.Loading
                }
                .catch {
                    // 请求失败
                    val msg = it.msg
                    val code = it.code
                    // The same code and msg mapping to Error is used in every method, so observers
                    // can treat all five fields alike.
                    myJindouData.value = StateData.Error(code, msg)
                }
                .collect {
                    // 业务请求成功，code=0
                    myJindouData.value = StateData.Success(it)
                }
        }
    }

    fun getPriceLog(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postEncryptJson(UrlUtils.getPriceLog)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<List<PriceLogItem>>() {})
            flow { emit(await.await()) }
                .onStart {
                    // 请求开始，发射加载中状态
                    getPriceLogData.value = StateData.Loading
                }
                .catch {
                    // 请求失败
                    val msg = it.msg
                    val code = it.code
                    getPriceLogData.value = StateData.Error(code, msg)
                }
                .collect {
                    // 业务请求成功，code=0
                    getPriceLogData.value = StateData.Success(it)
                }
        }
    }

    fun getTransactionRecord(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postEncryptJson(UrlUtils.getTransactionRecord)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<List<FanliDetailItem>>() {})
            flow { emit(await.await()) }
                .onStart {
                    // 请求开始，发射加载中状态
                    getTransactionRecordData.value = StateData.Loading
                }
                .catch {
                    // 请求失败
                    val msg = it.msg
                    val code = it.code
                    getTransactionRecordData.value = StateData.Error(code, msg)
                }
                .collect {
                    // 业务请求成功，code=0
                    getTransactionRecordData.value = StateData.Success(it)
                }
        }
    }

    fun getFanliRecord(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postEncryptJson(UrlUtils.bianminFanliDetail)
                .addAll(params.toMap())
                .toParser(FanliRecordListParser())
            // Each helper gets this ViewModel and writes getFanliRecordData. The response is
            // parsed by FanliRecordListParser into a list, not by the string-decrypting
            // FanliRecordResponseCollector.
            flow<List<FanliDetailItem>> { FanliRecordListAwait(await)(this) }
                .onStart { FanliRecordListLoading(this@QianbaoViewModel)() }
                .catch { FanliRecordError(this@QianbaoViewModel)(it) }
                .collect(FanliRecordListCollector(this@QianbaoViewModel))
        }
    }

    fun getUserNew(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            val await = RxHttp.postEncryptJson(UrlUtils.getUserNew)
                .addAll(params.toMap())
                .toParser(object : ResponseParser<UserBean>() {})
            flow { emit(await.await()) }
                .onStart {
                    // 请求开始，发射加载中状态
                    getUserNewData.value = StateData.Loading
                }
                .catch {
                    // 请求失败，发射失败错误信息
                    val msg = it.msg
                    val code = it.code
                    getUserNewData.value = StateData.Error(code, msg)
                }
                .collect {
                    // 业务请求成功，code=0，发射成功数据
                    getUserNewData.value = StateData.Success(it)
                }
        }
    }

    /**
     * These fields are declared after the methods but set up at construction, before any method
     * can run.
     */
    val myJindouData = MutableLiveData<StateData<JinDouDKBean>>()
    val getPriceLogData = MutableLiveData<StateData<List<PriceLogItem>>>()
    val getTransactionRecordData = MutableLiveData<StateData<List<FanliDetailItem>>>()
    val getFanliRecordData = MutableLiveData<StateData<List<FanliDetailItem>>>()
    val getUserNewData = MutableLiveData<StateData<UserBean>>()
}
