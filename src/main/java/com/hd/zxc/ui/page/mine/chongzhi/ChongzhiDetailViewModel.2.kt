/*
 * Holds observable state for a product detail screen: product detail, two address lists, two order
 * results, a share link and a coupon deduction price, each wrapped in StateData. Each public
 * method launches a coroutine in rxLifeScope and hands its params, plus this view model, to a
 * separate request function. No method here reads or writes the LiveData fields itself.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.hd.libs.base.BaseViewModel
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AppVersionBean
import com.hd.zxc.bean.ChongzhiAddressProvinceBean
import com.hd.zxc.bean.ChongzhiOrderBean
import com.hd.zxc.bean.ChongzhiProductBean
import com.hd.zxc.bean.CouponDKBean

class ChongzhiDetailViewModel: BaseViewModel() {

    val chongzhiProductDetailData = MutableLiveData<StateData<ChongzhiProductBean>>()
    val chongzhiForAddressData = MutableLiveData<StateData<List<ChongzhiAddressProvinceBean>>>()//获取地址
    /**
     * A separate field from chongzhiForAddressData, so observers can tell the two address results
     * apart.
     */
    val chongzhiForAddressSecondData = MutableLiveData<StateData<List<ChongzhiAddressProvinceBean>>>()//获取地址
    val createOrder = MutableLiveData<StateData<ChongzhiOrderBean>>()//创建订单
    val createOrderSecondData = MutableLiveData<StateData<ChongzhiOrderBean>>()//创建订单

    val shareUrlData = MutableLiveData<StateData<AppVersionBean>>()
    val couponDKPriceData = MutableLiveData<StateData<CouponDKBean>>()  // 优惠券抵扣价格

    //商品详情
    fun chongzhiProductDetail(
        vararg params: Pair<String, Any>? // 支持多个可空的参数
    ){
        // The vararg arrives as Array<out Pair<String, Any>?>, so null entries reach the request
        // unfiltered. The method returns at once, and the request runs inside the coroutine.
        rxLifeScope.launch {  ChongzhiProductDetailRequest(params, this@ChongzhiDetailViewModel) }
    }

    //获取地址
    fun chongzhiForAddress(
        vararg params: Pair<String, Any>? // 支持多个可空的参数
    ){
        rxLifeScope.launch {  ChongzhiForAddressRequest(params, this@ChongzhiDetailViewModel) }
    }

    //获取地址
    fun chongzhiForAddressSecond(
        vararg params: Pair<String, Any>? // 支持多个可空的参数
    ){
        rxLifeScope.launch {  ChongzhiForAddressSecondRequest(params, this@ChongzhiDetailViewModel) }
    }

    //创建订单
    fun createOrder(
        vararg params: Pair<String, Any>? // 支持多个可空的参数
    ){
        rxLifeScope.launch {  CreateOrderRequest(params, this@ChongzhiDetailViewModel) }
    }

    //创建订单
    fun createOrderSecond(
        vararg params: Pair<String, Any>? // 支持多个可空的参数
    ){
        rxLifeScope.launch {  CreateOrderSecondRequest(params, this@ChongzhiDetailViewModel) }
    }

    fun shareUrl(
        vararg params: Pair<String, Any>? // 支持多个可空的参数
    ){
        rxLifeScope.launch {  ShareUrlRequest(params, this@ChongzhiDetailViewModel) }
    }

    // 优惠券抵扣价格
    fun couponDKPrice(
        vararg params: Pair<String, Any>? // 支持多个可空的参数
    ){
        // Nothing here cancels an earlier launch, so repeated calls can run at the same time.
        rxLifeScope.launch {  CouponDKPriceRequest(params, this@ChongzhiDetailViewModel) }
    }

}
