/*
 * Product-detail and checkout screen for a recharge, where typecId "1" is a phone top-up and "3"
 * is an electricity top-up, and channelType picks how the region is chosen and which order request
 * is sent. initIntent reads the extras, then initView wires the clicks and initData requests the
 * product (and, for channel 1, the region list); startObserve puts each ViewModel result into the
 * mutable fields and views. Paying runs the validation in the tvPay click, then
 * showChongzhiConfirmDialog and an optional password dialog, then createOrder; the order observers
 * either finish the screen or open WebPayActivity. The coupon flow rewrites couponId and
 * actualPrice, which both the order request and the success check read.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.hd.libs.state.observeState
import com.hd.libs.utils.LogUtil
import com.hd.zxc.R
import com.hd.zxc.bean.ChongzhiProductBean
import com.hd.zxc.databinding.ActivityChongzhiDetailBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.hd.zxc.ui.dialog.DKChoiseDialog
import com.hd.zxc.ui.dialog.NormalShareDialog
import com.hd.zxc.ui.dialog.PayPasswordDialog
import com.hd.zxc.ui.dialog.RechargeAccountsDialog
import com.hd.zxc.ui.page.mine.coupon.CouponListChoiseActivity
import com.hd.zxc.ui.page.webview.WebPayActivity
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.LiveShareUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.load
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.toast

import unnamed.BaseVMActivity

class ChongzhiDetailActivity : BaseVMActivity<ChongzhiDetailViewModel, ActivityChongzhiDetailBinding>(),
    OnOptionsSelectListener {

    var TAG = "ChongzhiDetailActivity"
    var title = ""
    var id = ""
    var payType = 1 //1 余额 2 微信
    var account = ""
    var typecId = "1" //1话费  3电费
    var provinceList = mutableListOf<String>() //省级列表
    var cityList = mutableListOf<MutableList<String>>() //地级列表
    var city = ""
    var area = ""
    var accountList = mutableListOf<String>() //充值号码列表
    /**
     * Branches below read this: 1 uses the in-page picker and createOrder, 2 opens
     * AddressChoiseActivity and uses createOrderSecond.
     */
    var channelType = -1 //充值渠道
    var powerType = "" //0国家电网 1南方电网


    var provinceSelected: String = ""
    var citySelected: String = ""
    var cardNo: String = ""

    //地址选择器
    lateinit var mOptionsPicker: OptionsPickerView<Any>

    /**
     * Set only when the product detail succeeds, so the share and coupon dialogs check
     * isInitialized before reading it.
     */
    lateinit var chongzhiProductBean: ChongzhiProductBean

    var dkList = mutableListOf("购物卷")
    var couponId = ""
    var volumePrice = "" //折扣金额
    var volumeAvailablePrice = "" //满
    var actualPrice = "" //实际支付价格

    override fun initIntent() {
        title = intent.getString("title", "")
        id = intent.getString("id", "")
        typecId = intent.getString("typecId", "1")
        channelType = intent.getIntExtra("channelType", -1)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.lltRight.visibility = View.VISIBLE
        binding.title.ivRight.setImageResource(R.mipmap.ic_share)
        binding.title.tvRight.text = "分享"
        binding.title.lltRight.clickWithTrigger {
            showShareDialog()
        }
        binding.title.titleBack.clickWithTrigger { finish() }


        setPayType()
        binding.btnPayForBalance.clickWithTrigger {
            payType = 1
            setPayType()
        }
        binding.btnPayForWechat.clickWithTrigger {
            payType = 2
            setPayType()
        }
        binding.tvPay.clickWithTrigger {

            // The field is read at click time and kept in account, because the confirm text and
            // createOrder both read that field later.
            account = binding.etAccount.text.toString()
            if (account.isEmpty()) {
                toast(if (typecId == "3") "请输入充值账号" else "请输入充值手机号")
                return@clickWithTrigger
            }
            // Region checks apply only to electricity top-ups, and each channel checks the fields
            // that its own region source fills.
            if (typecId == "3") {
                when (channelType) {
                    1 -> {
                        //电费
                        if (city == "" || area == "") {
                            toast("请选择充值地区")
                            return@clickWithTrigger
                        }
                    }
                    2 -> {
                        if (provinceSelected == "" || citySelected == "") {
                            toast("请选择充值地区")
                            return@clickWithTrigger
                        }
                        if (powerType == "") {
                            toast("请选择电网")
                            return@clickWithTrigger
                        }
                        // State grid ("0") needs nothing more, while southern grid ("1") also
                        // needs the last six ID digits before it can go on.
                        when (powerType) {
                            "0" -> {
                                //国家电网
                            }
                            "1" -> {
                                //南方电网
                                cardNo = binding.etCard.text.toString()
                                if (cardNo == "") {
                                    toast("请输入身份证号后6位")
                                    return@clickWithTrigger
                                }

                            }
                        }
                    }
                }
            }
            showChongzhiConfirmDialog()
        }


        // Only electricity top-ups relabel the account field and get a clickable address row; for
        // phone top-ups tvAddress has no click handler.
        if (typecId == "3") {
            binding.tvAccountTip.text = "充值户号"
            binding.etAccount.hint = "请输入户号"
            binding.lltAddress.visibility = View.VISIBLE
            binding.tvAddress.clickWithTrigger {

                when (channelType) {
                    1 -> {
                        // mOptionsPicker is built in initViewFromType only for typecId "3" with
                        // channel 1, the same case that reaches this branch, and the list check
                        // keeps the picker from opening before the region list has loaded.
                        if (provinceList.isNotEmpty() && cityList.isNotEmpty()) {
                            mOptionsPicker.setPicker(provinceList)
                            mOptionsPicker.setPicker(provinceList, cityList)
                            mOptionsPicker!!.show()
                        }
                    }
                    2 -> {


                        // Channel 2 picks its region on another screen, and this activity is
                        // passed to the result handler.
                        startForResult(AddressChoiseActivity::class, { putExtra("classtype", 1) }, ChongzhiDetailInitViewResultHandler(this@ChongzhiDetailActivity))
                    }
                }


            }

        }

        // Focusing the account field offers the stored accounts for the current top-up type.
        binding.etAccount.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                //Edit 获得焦点
                showSavedAccountsDialog()
            }
        }

        initViewFromType()

        binding.rltDk.clickWithTrigger {
            showDKChoiseDialog()
        }
    }

    private fun showDKChoiseDialog() {
        // Coupon math needs payPrice, so the dialog does not open until the product has loaded.
        if (!::chongzhiProductBean.isInitialized) return
        XPopup.Builder(getContext())
            .asCustom(
                DKChoiseDialog(this,
                    dkList,
                    {}
                ) {
                    //使用
                    startForResult(CouponListChoiseActivity::class, { putExtra("title", "选择购物卷") }) { resultCode, data ->
                        if (resultCode == 200) {
                            //返回选中的购物卷数据 查询折扣价
                            if (data != null) {
                                volumePrice = data.getString("volumePrice", "")
                                volumeAvailablePrice = data.getString("volumeAvailablePrice", "")
                                couponId = data.getString("id", "")
                                // Example: payPrice 30 with volumePrice 5 gives 25.0 and
                                // actualPrice "25.0"; volumePrice 40 gives -10, so actualPrice is
                                // clamped to "0".
                                var price = chongzhiProductBean.payPrice.toDouble() - volumePrice.toDouble()
                                actualPrice = if (price < 0) "0" else price.toString()

                                // The coupon is applied only when the product's price reaches its
                                // threshold. For example, 50 against a threshold of 50 requests
                                // couponDKPrice, while 50 against 60 only shows a toast and leaves
                                // the pay button text unchanged.
                                if (chongzhiProductBean.payPrice.toDouble() >= volumeAvailablePrice.toDouble()) {


                                    getVm().couponDKPrice(
                                        "couponId" to couponId,
                                        "volumePrice" to volumePrice,
                                        "volumeAvailablePrice" to volumeAvailablePrice,
                                        "id" to id
                                    )
                                } else {
                                    // Clearing couponId keeps volumeid empty in createOrder, and
                                    // clearing actualPrice keeps the zero-price success branch in
                                    // the order observers from firing.
                                    couponId = ""
                                    actualPrice = ""
                                    toast("购物卷未使用")
                                }

                            }
                        }
                    }

                }) //带参view

            .show()
    }

    /**
     * Phone top-ups hide the address, grid and ID-card rows; electricity channel 1 hides only the
     * grid and ID-card rows and builds the picker; channel 2 leaves the rows as the layout sets
     * them.
     */
    private fun initViewFromType() {
        when (typecId) {
            "1" -> {
                binding.lltAddress.visibility = View.GONE
                binding.lltNet.visibility = View.GONE
                binding.lltCard.visibility = View.GONE
            }
            "3" -> {
                when (channelType) {
                    1 -> {
                        binding.lltNet.visibility = View.GONE
                        binding.lltCard.visibility = View.GONE
                        initPickerView()
                    }
                }
            }
        }
    }

    private fun showSavedAccountsDialog() {
        when (typecId) {
            "1" -> {
                // An empty stored string means nothing is saved yet, so no dialog opens.
                if (AccountUtils.readRechargePhone() == "") {
                    return
                }
                // Stored accounts are comma-separated, e.g. "a,b" becomes ["a","b"]; saveAccount
                // checks this list for duplicates, so it only knows the stored accounts after the
                // field has gained focus.
                accountList = AccountUtils.readRechargePhone().split(",").toMutableList()
            }
            "3" -> {
                if (AccountUtils.readRechargeDian() == "") {
                    return
                }
                accountList = AccountUtils.readRechargeDian().split(",").toMutableList()
            }
        }
        XPopup.Builder(getContext())

            .asCustom(RechargeAccountsDialog(this,
                accountList,
                {},
                {
                    // Putting the cursor after the chosen text keeps editing at its end.
                    binding.etAccount.setText(it)
                    binding.etAccount.setSelection(it.length)
                })) //带参view

            .show()
    }

    private fun showChongzhiConfirmDialog() {
        // The confirm text gathers the region, grid and ID fields that the matching validation
        // step required.
        var content = "您充值的账号是：$account"
        if (typecId == "3") {
            when (channelType) {
                1 -> {
                    content += "\n您充值的地区是：$city$area"
                }
                2 -> {
                    content += "\n您充值的地区是：$provinceSelected$citySelected"
                    content += " \n充值电网：${if (powerType == "0") "国家电网" else "南方电网"}"
                    if (powerType == "1") {
                        content += "\n身份证后6位：$cardNo"
                    }
                }
            }
        }
        if (typecId == "1") {
            content += "\n不支持欠费，停机，虚拟，副卡，集团卡等"
            content += "\n充值前请您务必已经阅读并了解相关充值规则，确认可以充值了!"
        }
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback() {})
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                ConfirmBDialog(
                    this,
                    "充值确认",
                    content,
                    "取消充值",
                    "确认充值",
                    false,
                    {}
                ) {
                    // Balance payment asks for the pay password first and passes it on; WeChat
                    // payment places the order with an empty password.
                    if (payType == 1) {
                        XPopup.Builder(getContext())
                            .asCustom(PayPasswordDialog(this,
                                {},
                                { createOrder(it) })) //带参view

                            .show()
                    } else {
                        createOrder("")
                    }
                })
            .show()
    }


    private fun showShareDialog() {
        if (!::chongzhiProductBean.isInitialized) return
        XPopup.Builder(getContext())

            .asCustom(NormalShareDialog(this, {}, {
                //分享微信小程序

                AccountUtils.getUser()?.let {
                    // The mini-program link carries the product id, its type and the current
                    // user's openId; nothing is shared when no user is stored.
                    var path =
                        "/pageSubA/me/recharge/detail?id=${chongzhiProductBean.id}&typeId=${chongzhiProductBean.typecId}&shareId=${it.openId}&type=1"
                    LiveShareUtils.shareToMiniProgram(
                        this,
                        path,
                        "快来一起省钱吧！",
                        "话费电费充值超优惠",
                        chongzhiProductBean.productIcon,
                        480,
                        480
                    )
                }
            }, {
                //分享APP
                //获取app的下载地址
                getVm().shareUrl("appType" to "1")

            })) //带参view

            .show()
    }


    override fun initData() {

        // The product detail fills chongzhiProductBean; the region list is only fetched for
        // electricity channel 1, the only case that uses the picker.
        getVm().chongzhiProductDetail("id" to id)

        if (typecId == "3") {
            when (channelType) {
                1 -> {
                    getVm().chongzhiForAddress()
                }
            }
        }
    }

    override fun startObserve() {
        getVm().chongzhiProductDetailData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()

                if (it != null) {
                    // Assigning the bean here is what enables sharing and coupon use.
                    chongzhiProductBean = it
                    binding.ivImg.load(it.productIcon, R.mipmap.ic_default_logo, R.mipmap.ic_default_logo)
                    binding.tvPrice.text = "￥" + it.payPrice
                    binding.tvNum.text = "销量 " + it.salesNum
                    binding.tvName.text = it.title
                    binding.tvDesc.text = it.productDesc
                    binding.tvDesc2.text = it.remake
                    binding.tvYPrice.text = "到账" + it.yprice + "元"
                    // The account field is prefilled from the product response and can still be
                    // edited before paying.
                    binding.etAccount.setText(it.phone)
                    binding.tvPay.text = "立即支付 " + it.payPrice + "元"
                }
            }
            onError = { errorCode, msg ->
                dismissLoading()
                toast(msg)
            }
        }

        getVm().createOrder.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // Balance orders finish at once. A WeChat order also finishes when a coupon
                    // brought actualPrice to "0". Otherwise payStr is opened as a URL in
                    // WebPayActivity, and the screen closes only when that returns
                    // WebPayActivity.SUCCESS.
                    if (payType == 1) {
                        toast("支付成功")
                        finish()
                    } else if (actualPrice == "0" && couponId != "") {
                        toast("支付成功")
                        finish()
                    } else {
                        startForResult(WebPayActivity::class, { putExtra("url", it.payStr.toString()) }) { resultCode, data ->
                            if (resultCode == WebPayActivity.SUCCESS) {
                                toast("支付成功")
                                finish()
                            }
                        }
                    }
                }

            }
            onError = { errorCode, msg ->
                dismissLoading()
                toast(msg)
            }
        }

        getVm().createOrderSecondData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // Same completion rules as the createOrder observer, for orders sent through
                    // createOrderSecond (channel 2).
                    if (payType == 1) {
                        toast("支付成功")
                        finish()
                    } else if (actualPrice == "0" && couponId != "") {
                        toast("支付成功")
                        finish()
                    } else {
                        startForResult(WebPayActivity::class, { putExtra("url", it.payStr.toString()) }) { resultCode, data ->
                            if (resultCode == WebPayActivity.SUCCESS) {
                                toast("支付成功")
                                finish()
                            }
                        }
                    }
                }

            }
            onError = { errorCode, msg ->
                dismissLoading()
                toast(msg)
            }
        }

        getVm().chongzhiForAddressData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onSuccess = {
                dismissLoading()
                if (it != null) {
                    // Builds two parallel lists: cityList[i] holds the city names of
                    // provinceList[i], which is the shape the two-level picker and onOptionsSelect
                    // expect. Results are appended, not replacing earlier entries.
                    it.forEach { bean ->
                        provinceList.add(bean.city_name)
                        var list = mutableListOf<String>()
                        bean.city.forEach { bean1 ->
                            list.add(bean1.city_name)
                        }
                        cityList.add(list)
                    }
                }

            }
            onError = { errorCode, msg ->
                dismissLoading()
                toast(msg)
            }
        }

        getVm().shareUrlData.observeState(this) {
            onLoading = {}
            onSuccess = {
                if (it != null) {
                    // Reached only from the share dialog, which already requires
                    // chongzhiProductBean, so the bean is set here.
                    LiveShareUtils.shareWX(
                        this@ChongzhiDetailActivity,
                        "2",
                        it.appUrl,
                        chongzhiProductBean.title,
                        chongzhiProductBean.productIcon
                    )
                }
            }
            onError = { errorCode, msg -> }
        }

        getVm().couponDKPriceData.observeState(this) {
            onLoading = {}
            onSuccess = {
                if (it != null) {
                    // The server's discounted price replaces the locally computed one, so the
                    // zero-price check after ordering uses the server value.
                    actualPrice = it.actualPrice
                    binding.tvPay.text = "立即支付${it.actualPrice}元\n(原价${it.PayPrice}元,购物券抵扣${it.deductionPrice}元)"
                }

            }
            onError = { errorCode, msg -> }
        }
    }


    //地址选择初始化
    private fun initPickerView() {
        val tvCancel =
            ContextCompat.getColor(this, com.hd.zxc.R.color.colorPrimary)
        // The local val shadows the field until it is stored below; the activity itself is the
        // select listener, so a confirmed choice arrives in onOptionsSelect.
        val mOptionsPicker = OptionsPickerBuilder(this, this)
            .setTitleText("请选择")
            .setContentTextSize(18)
            .setDividerColor(Color.GRAY)
            .setBgColor(Color.WHITE)
            .setTitleBgColor(Color.WHITE)
            .setCancelColor(tvCancel)
            .setSubmitColor(tvCancel)
            .setTextColorCenter(Color.BLACK)
            .isRestoreItem(true) //设置是否每次更新数据都初始化为第一个数据
            .setOptionsSelectChangeListener { options1, option2, options3 ->

            }
            .build<Any>()

        this.mOptionsPicker = mOptionsPicker

    }


    /**
     * Example: options1 = 0 and options2 = 2 give city = provinceList[0] and area =
     * cityList[0][2], shown together in tvAddress; options3 is unused because the picker has two
     * levels.
     */
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        //返回的分别是三个级别的选中位置

        LogUtil.debugInfo(
            TAG,
            provinceList[options1] + "   " + cityList[options1][options2]
        )
        city = provinceList[options1]
        area = cityList[options1][options2]
        binding.tvAddress.text = "$city$area"
    }


    /**
     * An account already in accountList is not stored again; the type argument picks the phone or
     * the electricity store.
     */
    private fun saveAccount(account: String, typecId: String) {
        if (!accountList.contains(account)) {
            when (typecId) {
                "1" -> {
                    //话费
                    AccountUtils.saveRechargePhone(account)
                }
                "3" -> {
                    //电费
                    AccountUtils.saveRechargeDian(account)
                }
            }
        }
    }


    /**
     * Only channels 1 and 2 send a request: channel 1 sends the picker's city and area, channel 2
     * sends province, city, grid and ID digits. Both send couponId as volumeid, which is empty
     * when no coupon applies.
     */
    fun createOrder(password: String) {

        //调用接口
        when (channelType) {
            1 -> {
                LogUtil.debugInfo(TAG, channelType.toString() + "1")

                getVm().createOrder(
                    "id" to id,
                    "mobile" to account,
                    "payType" to payType,
                    "password" to password,
                    "city" to city,
                    "area" to area,
                    "volumeid" to couponId
                )
            }
            2 -> {
                LogUtil.debugInfo(TAG, channelType.toString() + "2")
                getVm().createOrderSecond(
                    "id" to id,
                    "mobile" to account,
                    "payType" to payType,
                    "password" to password,
                    "province" to provinceSelected,
                    "city" to citySelected,
                    "shareId" to "",
                    "powerType" to powerType,
                    "idCardNo" to cardNo,
                    "qrcode" to "",
                    "volumeid" to couponId
                )
            }
        }
        // The account is saved as soon as the request is sent, before the order result is known.
        saveAccount(account, typecId)
    }


    /**
     * Swaps the two radio icons so that only the chosen pay method shows ico_xz, the icon used for
     * a selected method. It runs once in initView for the default balance choice and again on each
     * pay-method click.
     */
    fun setPayType() {
        when (payType) {
            1 -> {
                //余额支付
                binding.ivPayForBalance.setImageResource(R.mipmap.ico_xz)
                binding.ivPayForWechat.setImageResource(R.mipmap.ico_wxz)
            }
            2 ->
                //微信支付
            {
                binding.ivPayForBalance.setImageResource(R.mipmap.ico_wxz)
                binding.ivPayForWechat.setImageResource(R.mipmap.ico_xz)
            }

        }
    }
}
