/*
 * Sends device, account, income and settlement requests to the backend and exposes each outcome as
 * LiveData of StateData that screens observe. Every public method launches a coroutine that passes
 * the caller's key/value pairs and the current AccountUtils.token to one UrlUtils endpoint, and
 * the result lands only in that method's own field. Most methods use the okRequestJson form called
 * on the LiveData itself, with this view model as its first argument. Account add, edit and delete
 * use the callback form and write Loading, Success(true) or Error themselves. Methods share no
 * state beyond the token they read, so they can be called in any order.
 */
package com.hd.zxc.ui.page.mine.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AccountListBean
import com.hd.zxc.bean.DeviceBaoxianBean
import com.hd.zxc.bean.DeviceCodeListBean
import com.hd.zxc.bean.DeviceIncomeListBean
import com.hd.zxc.bean.DeviceListBean
import com.hd.zxc.bean.DeviceManagerListBean
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

/**
 * 设备管理viewModel
 */
class DeviceListViewModel : BaseViewModel() {

    // 设备设备列表
    val deviceListData = MutableLiveData<StateData<List<DeviceListBean>>>()

    // 设备手机设备信息列表
    val deviceManagerListData = MutableLiveData<StateData<List<DeviceManagerListBean>>>()

    // 设备设备信息列表
    val deviceCodeListData = MutableLiveData<StateData<List<DeviceCodeListBean>>>()

    // 账号配置列表
    val accountListOwnerData = MutableLiveData<StateData<List<AccountListBean>>>()

    // 手机设备收益统计列表
    val incomeListData = MutableLiveData<StateData<List<DeviceIncomeListBean>>>()

    // 设备收益统计列表
    val incomeListOwnerData = MutableLiveData<StateData<List<DeviceIncomeListBean>>>()

    // 设备添加
    val deviceAddData = MutableLiveData<StateData<Boolean>>()

    // 设备编辑
    val deviceEditData = MutableLiveData<StateData<Boolean>>()

    // 设备删除
    val deviceDelData = MutableLiveData<StateData<Boolean>>()

    // 账号添加
    val accountAddData = MutableLiveData<StateData<Boolean>>()

    // 账号编辑
    val accountEditData = MutableLiveData<StateData<Boolean>>()

    // 账号删除
    val accountDelData = MutableLiveData<StateData<Boolean>>()

    // 结算
    val jiesuanData = MutableLiveData<StateData<Boolean>>()

    // 账号下线通知
    val notifyOfflineAccountData = MutableLiveData<StateData<Boolean>>()

    // 设备返利上报
    val fanliOnlineData = MutableLiveData<StateData<Boolean>>()

    // 设备下线通知
    val notifyOfflineData = MutableLiveData<StateData<Boolean>>()

    // 设备返利
    val returnFanliData = MutableLiveData<StateData<Boolean>>()

    // 设备保险数据
    val deviceBaoxianData = MutableLiveData<StateData<DeviceBaoxianBean>>()

    // 设备设备列表
    fun deviceList(vararg params: Pair<String, Any?>) {
        // Each call starts a new coroutine with no guard against overlap, so two quick calls send
        // two requests that both write into deviceListData, and observers keep whichever result is
        // written last.
        rxLifeScope.launch {
            // The spread operator passes the caller's pairs along after the token, so
            // deviceList("page" to 1, "size" to 20) sends both pairs. The token is read inside the
            // coroutine when it runs, not when deviceList was called.
            deviceListData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.deviceList,
                AccountUtils.token,
                *params
            )
        }
    }

    // 设备手机设备信息列表
    fun deviceManagerList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Same request pattern as deviceList, with the results going only to
            // deviceManagerListData.
            deviceManagerListData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.deviceManagerList,
                AccountUtils.token,
                *params
            )
        }
    }

    // 设备信息列表
    fun deviceCodeList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The results reach only deviceCodeListData, so a screen that shows more than one of
            // the device lists has to observe each field on its own.
            deviceCodeListData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.deviceCodeList,
                AccountUtils.token,
                *params
            )
        }
    }

    // 账号配置列表
    fun accountListOwner(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // accountAdd, accountEdit and accountDel never reload this list, so the caller must
            // call accountListOwner again after one of them succeeds to see the change.
            accountListOwnerData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.accountListOwner,
                AccountUtils.token,
                *params
            )
        }
    }

    // 手机收益统计列表
    fun incomeList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // incomeList and incomeListOwner share the DeviceIncomeListBean type but use different
            // URLs and fields, so an observer of one never receives the other's results.
            incomeListData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.incomeList,
                AccountUtils.token,
                *params
            )
        }
    }

    // 设备收益统计列表
    fun incomeListOwner(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // This is the owner-side counterpart of incomeList and writes only to
            // incomeListOwnerData.
            incomeListOwnerData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.incomeListOwner,
                AccountUtils.token,
                *params
            )
        }
    }

    // 设备添加
    fun deviceAdd(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Device add, edit and delete do not refresh deviceListData, so callers reload the
            // list themselves after a success.
            deviceAddData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.deviceAdd,
                AccountUtils.token,
                *params
            )
        }
    }

    // 设备编辑
    fun deviceEdit(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Uses the same extension form as deviceAdd, with the results going to deviceEditData.
            deviceEditData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.deviceEdit,
                AccountUtils.token,
                *params
            )
        }
    }

    // 设备删除
    fun deviceDel(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The results go only to deviceDelData, and any list already shown keeps the deleted
            // device until it is fetched again.
            deviceDelData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.deviceDel,
                AccountUtils.token,
                *params
            )
        }
    }

    // 账号添加
    fun accountAdd(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Success(true) is posted whatever body the server returns, so observers get only a
            // flag. The callbacks assign value, which LiveData allows only on the main thread, so
            // they must be invoked there.
            okRequestJson(
                UrlUtils.accountAdd,
                AccountUtils.token,
                *params,
                doOnLoading = {
                    accountAddData.value = StateData.Loading
                },
                doOnSuccess = {
                    accountAddData.value = StateData.Success(true)
                },
                doOnError = { code, msg ->
                    accountAddData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    // 账号编辑
    fun accountEdit(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Mirrors accountAdd, with every state going to accountEditData.
            okRequestJson(
                UrlUtils.accountEdit,
                AccountUtils.token,
                *params,
                doOnLoading = {
                    accountEditData.value = StateData.Loading
                },
                doOnSuccess = {
                    accountEditData.value = StateData.Success(true)
                },
                doOnError = { code, msg ->
                    accountEditData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    // 账号删除
    fun accountDel(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Mirrors accountAdd. A failed delete reaches observers as Error(code, msg) with the
            // server's code and message passed through.
            okRequestJson(
                UrlUtils.accountDel,
                AccountUtils.token,
                *params,
                doOnLoading = {
                    accountDelData.value = StateData.Loading
                },
                doOnSuccess = {
                    accountDelData.value = StateData.Success(true)
                },
                doOnError = { code, msg ->
                    accountDelData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    // 结算
    fun jiesuan(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Settlement uses the extension form, unlike the account methods, so the value it
            // stores on success is decided inside okRequestJson and not here.
            jiesuanData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.jiesuan,
                AccountUtils.token,
                *params
            )
        }
    }

    // 账号下线通知
    fun notifyOfflineAccount(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The account offline notice has its own field, separate from notifyOfflineData for
            // devices, so the two results never overwrite each other.
            notifyOfflineAccountData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.notifyOfflineAccount,
                AccountUtils.token,
                *params
            )
        }
    }

    // 设备返利上报
    fun fanliOnline(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // Reports device rebates through the same extension form and writes to
            // fanliOnlineData.
            fanliOnlineData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.fanliOnline,
                AccountUtils.token,
                *params
            )
        }
    }

    // 设备下线通知
    fun notifyOffline(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The device offline notice goes to notifyOfflineData and has no link to
            // notifyOfflineAccount.
            notifyOfflineData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.notifyOffline,
                AccountUtils.token,
                *params
            )
        }
    }

    // 设备返利
    fun returnFanli(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // The results go to returnFanliData, which is a separate field from fanliOnlineData.
            returnFanliData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.returnFanli,
                AccountUtils.token,
                *params
            )
        }
    }

    // 设备保险数据
    fun deviceBaoxian(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            // deviceBaoxianData is the only field here that holds a single DeviceBaoxianBean
            // instead of a list.
            deviceBaoxianData.okRequestJson(
                this@DeviceListViewModel,
                UrlUtils.deviceBaoxian,
                AccountUtils.token,
                *params
            )
        }
    }

}
