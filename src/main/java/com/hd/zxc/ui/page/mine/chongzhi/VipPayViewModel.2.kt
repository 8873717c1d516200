package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.CommonBean
import com.hd.zxc.bean.JinDouDKBean
import com.hd.zxc.bean.LingUser
import com.hd.zxc.bean.VipBean
import com.hd.zxc.bean.WXLoginBean
import com.hd.zxc.bean.WebBean

/**
 * Each request has a MutableLiveData of StateData that its screen observes, plus a function taking
 * its request fields as name/value pairs.
 */
class VipPayViewModel : BaseViewModel() {

    //专业版获取合伙人分销邀请链接
    val partner998ShareData = MutableLiveData<StateData<String>>()
    fun partner998Share(vararg params: Pair<String, Any?>) {
        // rxLifeScope ties the coroutine to this ViewModel, so the work is cancelled when the
        // ViewModel is cleared.
        rxLifeScope.launch {
        }
    }

    //会员协议接口
    val memberAgreementData = MutableLiveData<StateData<WebBean>>()
    fun memberAgreement(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
        }
    }

    /**
     * Holds the share link as an AppVersionBean, not a String like the partner share calls.
     */
    val shareUrlData = MutableLiveData<StateData<AppVersionBean>>()
    fun shareUrl(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
        }
    }

    //专业版获取提现时的分销邀请链接
    val partner998RightsShareData = MutableLiveData<StateData<String>>()
    fun partner998RightsShare(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
        }
    }

    //获取用户零工额度
    val getOddjobsData = MutableLiveData<StateData<LingUser>>()
    fun getOddjobs(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {

        }
    }

    //零工额度自动授信合同
    val addOddjobsContractData = MutableLiveData<StateData<CommonBean>>()
    fun addOddjobsContract(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {

        }
    }

    //零工合同
    val jieyueLingGongContractData =
        MutableLiveData<StateData<String>>()
    fun jieyueLingGongContract(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {

        }
    }

    // 零工跳转合同
    val getOddViewurlData = MutableLiveData<StateData<CommonBean>>()
    fun getOddViewurl(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
        }
    }

    //会员价格列表接口
    val getVipPriceData = MutableLiveData<StateData<VipBean>> ()
    fun getVipPrice(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {
        }
    }

    //微信登录
    val userLoginWXData = MutableLiveData<StateData<WXLoginBean>> ()
    fun userLoginWX(vararg params: Pair<String, Any?>){
        rxLifeScope.launch {
        }
    }

    //金豆
    val myJindouData = MutableLiveData<StateData<JinDouDKBean>>()
    fun myJindou(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {

        }
    }

    //金豆抵扣推广下线开关信息

    val jindouDKInfoData = MutableLiveData<StateData<JinDouDKBean>>()
    fun jindouDKInfo(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {

        }
    }

    //创建订单
    val createOrderData = MutableLiveData<StateData<ChongzhiOrderBean>> ()
    /**
     * The result goes to createOrderData. Observers should act once per Success so a repeated
     * value does not start a second payment.
     */
    fun createOrder(vararg params: Pair<String, Any?>) {
        rxLifeScope.launch {

        }
    }

}
