/*
 * Fetches and deletes a user's saved bank cards and Alipay accounts. Each method launches a
 * coroutine in rxLifeScope and passes the endpoint, the account token and the caller's key-value
 * pairs to a request helper. The helper's start, success and failure callbacks become Loading,
 * Success or Error states on that operation's own LiveData, which the screen observes.
 */
package com.hd.zxc.ui.page.mine.cashbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.core.okRequestJson
import com.hd.libs.core.requestJson
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AlipayItem
import com.hd.zxc.bean.BankCardItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.utils.AccountUtils

class CashBankListViewModel : BaseViewModel() {

    /**
     * Each operation writes to its own holder, so bank card and Alipay results never mix. Repeated
     * calls to the same method overwrite one holder, so only the latest state remains.
     */
    val getBankCardListData: MutableLiveData<StateData<List<BankCardItem>>> = MutableLiveData()
    val getAlipayListData: MutableLiveData<StateData<List<AlipayItem>>> = MutableLiveData()

    /**
     * The pairs are spread after the token as request arguments and are not checked here, so the
     * endpoint decides which keys it needs. The callbacks set value directly, which LiveData
     * allows only on the main thread.
     */
    fun getBankCardList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestJson<List<BankCardItem>>(
                UrlUtils.getBankCardList,
                AccountUtils.getToken(),
                *params,
                onStart = { getBankCardListData.value = StateData.Loading },
                onSuccess = { item ->
                    getBankCardListData.value = StateData.Success(item)
                },
                onFailure = { code, msg ->
                    getBankCardListData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    fun getAlipayList(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            requestJson<List<AlipayItem>>(
                UrlUtils.getAlipayList,
                AccountUtils.getToken(),
                *params,
                onStart = { getAlipayListData.value = StateData.Loading },
                onSuccess = { item ->
                    getAlipayListData.value = StateData.Success(item)
                },
                onFailure = { code, msg ->
                    getAlipayListData.value = StateData.Error(code, msg)
                }
            )
        }
    }

    /**
     * A delete reports Success(true) whatever the success callback receives, so observers learn
     * only that it succeeded. A failure keeps the server's code and message.
     */
    val deleteBankCardData: MutableLiveData<StateData<Boolean>> = MutableLiveData()
    val deleteAlipayData: MutableLiveData<StateData<Boolean>> = MutableLiveData()

    fun deleteBankCard(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson(
                UrlUtils.deleteBankCard,
                AccountUtils.getToken(),
                *params,
                onStart = { deleteBankCardData.value = StateData.Loading },
                onSuccess = {
                    deleteBankCardData.value = StateData.Success(true)
                },
                onFailure = { code, msg ->
                    deleteBankCardData.value = StateData.Error(code, msg)
                }
            )
        }
    }


    /**
     * Same flow as deleteBankCard but for the Alipay endpoint. Its states go to deleteAlipayData,
     * so it never overwrites a bank card deletion's result.
     */
    fun deleteAlipay(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
            okRequestJson(
                UrlUtils.deleteAlipay,
                AccountUtils.getToken(),
                *params,
                onStart = { deleteAlipayData.value = StateData.Loading },
                onSuccess = {
                    deleteAlipayData.value = StateData.Success(true)
                },
                onFailure = { code, msg ->
                    deleteAlipayData.value = StateData.Error(code, msg)
                }
            )
        }
    }
}
