/*
 * Holds one LiveData of StateData for each request on this page, plus one method that starts that
 * request. Each method launches a block in rxLifeScope and hands over the caller's key-value pairs
 * and this view model. Observers read Loading, Success or Error states from these fields. The btn
 * list helpers in this package write to btnListData.
 */
package com.hd.zxc.ui.page.zhuan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope

import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.H5Item
import com.hd.zxc.bean.JTKActParentBean
import com.hd.zxc.bean.JTKActTransformBean
import com.hd.zxc.bean.JTKBean
import com.hd.zxc.bean.JTKCouponMeituanTransformBean
import com.hd.zxc.bean.ShangquanBean
import com.hd.zxc.bean.ZhuanBannerBean
import com.hd.zxc.bean.ZhuanBean
import com.hd.zxc.bean.ZhuanNativeListBean

class ZhuanViewModel: BaseViewModel() {
    /**
     * Each field holds no value until its request posts a state.
     */
    val childSystemAddressData = MutableLiveData<StateData<H5Item>>()
    /**
     * A second call launches a new block without cancelling earlier ones, so states from
     * overlapping requests can interleave on the same LiveData.
     */
    fun childSystemAddress(vararg params: Pair<String, Any>) { rxLifeScope.launch(ChildSystemAddressBlock(params, this)) }

    /**
     * buttonList and btnList are separate requests, with LiveData fields of different types.
     */
    val buttonListData = MutableLiveData<StateData<ZhuanNativeListBean>>()
    fun buttonList(vararg params: Pair<String, Any>) { rxLifeScope.launch(ButtonListBlock(params, this)) }


    val jtkCouponMeituanData = MutableLiveData<StateData<JTKBean>>()
    fun jtkCouponMeituan(vararg params: Pair<String, Any>) { rxLifeScope.launch(JtkCouponMeituanBlock(params, this)) }
    val jtkCouponCategoryData = MutableLiveData<StateData<JTKBean>>()
    fun jtkCouponCategory(vararg params: Pair<String, Any>) { rxLifeScope.launch(JtkCouponCategoryBlock(params, this)) }
    val jtkCouponListData = MutableLiveData<StateData<JTKBean>>()
    fun jtkCouponList(vararg params: Pair<String, Any>) { rxLifeScope.launch(JtkCouponListBlock(params, this)) }
    val moreDealData = MutableLiveData<StateData<JTKBean>>()
    fun moreDeal(vararg params: Pair<String, Any>) { rxLifeScope.launch(MoreDealBlock(params, this)) }
    /**
     * Province and city lists are held as raw String states rather than beans.
     */
    val jtkProvinceListData = MutableLiveData<StateData<String>>()
    fun jtkProvinceList(vararg params: Pair<String, Any>) { rxLifeScope.launch(JtkProvinceListBlock(params, this)) }
    val jtkCityListData = MutableLiveData<StateData<String>>()
    fun jtkCityList(vararg params: Pair<String, Any>) { rxLifeScope.launch(JtkCityListBlock(params, this)) }
    val jtkCouponMeituanTransformData = MutableLiveData<StateData<JTKCouponMeituanTransformBean>>()
    fun jtkCouponMeituanTransform(vararg params: Pair<String, Any>) { rxLifeScope.launch(JtkCouponMeituanTransformBlock(params, this)) }
    val jtkActTransformData = MutableLiveData<StateData<JTKActTransformBean>>()
    fun jtkActTransform(vararg params: Pair<String, Any>) { rxLifeScope.launch(JtkActTransformBlock(params, this)) }
    val jtkActListData = MutableLiveData<StateData<JTKActParentBean>>()
    fun jtkActList(vararg params: Pair<String, Any>) { rxLifeScope.launch(JtkActListBlock(params, this)) }
    val jtkShangquanData = MutableLiveData<StateData<ShangquanBean>>()
    fun jtkShangquan(vararg params: Pair<String, Any>) { rxLifeScope.launch(JtkShangquanBlock(params, this)) }

    val zhuanBannerData = MutableLiveData<StateData<ZhuanBannerBean>>()
    fun zhuanBanner(vararg params: Pair<String, Any>) { rxLifeScope.launch(ZhuanBannerBlock(params, this)) }

    /**
     * btnListLoading, btnListError, BtnListSuccessCollector and BtnListResponseCollector all set
     * this value directly, so they must run on the main thread.
     */
    val btnListData = MutableLiveData<StateData<List<ZhuanBean>>>()
    /**
     * Launches BtnListBlock with the pairs and this view model, and its outcome lands in
     * btnListData.
     */
    fun btnList(vararg params: Pair<String, Any>) { rxLifeScope.launch(BtnListBlock(params, this)) }
}
