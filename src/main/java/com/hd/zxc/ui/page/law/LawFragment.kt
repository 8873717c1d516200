/*
 * A profile screen that shows the loaded user's name, avatar, invite code, VIP state and merchant
 * badge above a four-column grid of function tiles, and opens other screens when these are tapped.
 * initData and pull-to-refresh call getData, which asks the view model for the user and the tile
 * list. The observers in startObserve then store the user in userBean, save it through
 * AccountUtils and redraw the header, or refill the tile list in place. Changing the referrer runs
 * as a chain: vm.tui, then TuiDialog, then ConfirmDialog, then updateShareCode, and its success
 * reloads the user. A RESULT_OK return from the personal data or VIP pay screens also reloads the
 * user.
 */
package com.hd.zxc.ui.page.law

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.hd.libs.core.setOnItemClick
import com.hd.libs.state.observeState
import com.hd.zxc.R
import com.hd.zxc.base.BaseVMFragment
import com.hd.zxc.bean.CommonFunBean
import com.hd.zxc.bean.TuiBean
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.FragmentMineBinding
import com.hd.zxc.ui.dialog.ConfirmDialog
import com.hd.zxc.ui.dialog.IDDialog
import com.hd.zxc.ui.dialog.TuiDialog
import com.hd.zxc.ui.page.fanli.FanliDetailActivity
import com.hd.zxc.ui.page.fans.MyShareMerchantListActivity
import com.hd.zxc.ui.page.fans.MySharePersonListActivity
import com.hd.zxc.ui.page.mine.CommonFunAdapter
import com.hd.zxc.ui.page.mine.bussiness.BusActivity
import com.hd.zxc.ui.page.mine.bussiness.VipRecordActivity
import com.hd.zxc.ui.page.mine.chongzhi.VipPayActivity
import com.hd.zxc.ui.page.mine.customerservice.CustomerServiceActivity
import com.hd.zxc.ui.page.mine.gold.GoldDetailActivity
import com.hd.zxc.ui.page.mine.merchant.MerchantActivity
import com.hd.zxc.ui.page.mine.monthReport.MonthReportActivity
import com.hd.zxc.ui.page.mine.mypackage.PackageTimesActivity
import com.hd.zxc.ui.page.mine.personal.PersonalDataActivity
import com.hd.zxc.ui.page.mine.property.QianbaoActivity
import com.hd.zxc.ui.page.mine.setting.SettingActivity
import com.hd.zxc.ui.page.webview.AgreementActivity
import com.hd.zxc.ui.page.webview.BigDBH5Activity
import com.hd.zxc.ui.page.webview.CollegeH5Activity
import com.hd.zxc.ui.page.webview.H5Activity
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.ktx.copyToClipboard
import com.hd.zxc.utils.ktx.loadCircleImg
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.startActivity
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast

/**
 * 我的
 */
class LawFragment : BaseVMFragment<LawViewModel, FragmentMineBinding>() {

    private val TAG = "MineFragment"

    /**
     * Null until the first successful getUserNewData result, so click handlers that read it before
     * then skip the copy or send a null uid.
     */
    private var userBean: UserBean? = null

    /**
     * The commonFunData observer clears and refills this same list object, then calls
     * notifyDataSetChanged on the adapter built from it; tile clicks index into it by position.
     */
    private var commonFunList = mutableListOf<CommonFunBean>()
    private val commonFunAdapter = CommonFunAdapter(commonFunList)

    override fun initView(savedInstanceState: Bundle?) {
        binding.rcvCommonFun.adapter = commonFunAdapter
        // Four tiles per row, so for example 10 tiles lay out as rows of 4, 4 and 2.
        val manager = GridLayoutManager(context, 4)
        binding.rcvCommonFun.layoutManager = manager

        commonFunAdapter.setOnItemClick { view, i ->
            val funBean = commonFunList[i]

            // jumpType 1 opens a native screen chosen by the tile's name, and jumpType 2 opens a
            // web page. Any other jumpType, or a jumpType 1 name not listed below, makes the tap
            // do nothing.
            if (funBean.jumpType == 1) {
                when (funBean.name) {
                    //分享码
                    "share_code" -> {
                        startActivity<MySharePersonListActivity>("title" to funBean.title)
                    }
                    //月报
                    "monthly_report" -> {
                        startActivity<MonthReportActivity>("title" to funBean.title)
                    }
                    //购买次数
                    "purchase_package" -> {
                        startActivity<PackageTimesActivity>()
                    }
                    //营销经费
                    "marketing" -> {
                        // These two branches put funBean.name, not funBean.title, into the "title"
                        // extra.
                        startActivity<BigDBH5Activity>("title" to funBean.name)
                    }
                    //商家
                    "merchant" -> {
                        startActivity<BusActivity>("title" to funBean.title)
                    }
                    //加入商家
                    "franchise_merchant" -> {
                        startActivity<MerchantActivity>()
                    }
                    //返利
                    "fanli" -> {
                        startActivity<FanliDetailActivity>("type" to "0", "title" to funBean.title)
                    }
                    //订单
                    "order" -> {
                        startActivity<BigDBH5Activity>("title" to funBean.name)
                    }
                    //vip账单
                    "vip_bill" -> {
                        startActivity<VipRecordActivity>()
                    }
                    //加盟
                    "jia_meng" -> {
                        startActivity<MyShareMerchantListActivity>("title" to funBean.title)
                    }
                }
            } else if (funBean.jumpType == 2) {
                // The project_join URL comes from the saved H5 item rather than from the tile; if
                // getH5Item returns null, nothing opens.
                if (funBean.name == "project_join") {
                    AccountUtils.getH5Item()?.let { item ->
                        startActivity<H5Activity>("title" to funBean.title, "url" to item.project_join)
                    }
                } else {
                    startActivity<CollegeH5Activity>(
                        "title" to funBean.title,
                        "url" to funBean.urlFace
                    )
                }
            }
        }

        binding.tvShareCodeCopy.clickWithTrigger {
            // Copies only when the uid is neither null nor empty, so before the user loads the tap
            // shows no toast.
            if (userBean?.uid.isNullOrEmpty().not()) {
                context?.copyToClipboard(userBean?.uid.toString())
                toast("邀请码复制成功")
            }
        }
        //客服
        binding.ivKefu.clickWithTrigger {
            startActivity<CustomerServiceActivity>("title" to "客服")
        }
        //设置
        binding.llSetting.clickWithTrigger {
            startActivity<SettingActivity>("title" to "设置")
        }
        //我的钱包
        binding.mineLlBalance.clickWithTrigger {
            startActivity<QianbaoActivity>("title" to "我的钱包")
        }
        //个人资料
        binding.rlMine.clickWithTrigger {
            // On a RESULT_OK return the user is fetched again, so edits made on that screen show
            // up in the header.
            startForResult(PersonalDataActivity::class, { fillIntentArguments("title" to "个人资料") }) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    vm.getUserNew()
                }
            }
        }
        //积分
        binding.lltGold.clickWithTrigger {
            startActivity<GoldDetailActivity>("title" to "我的积分")
        }
        //开通VIP
        binding.tvOpenVip.clickWithTrigger {
            startForResult(VipPayActivity::class, { fillIntentArguments() }) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    vm.getUserNew()
                }
            }
        }
        //推荐人
        binding.layoutMyTui.clickWithTrigger {
            // Sends the current uid, which is null if no user has loaded yet. The reply reaches
            // the tuiData observer, which opens TuiDialog.
            vm.tui("uid" to userBean?.uid)
        }
        //用户协议
        binding.layoutXieyi.clickWithTrigger {
            startActivity<AgreementActivity>("type" to 4)
        }
        //隐私
        binding.layoutYinsi.clickWithTrigger {
            startActivity<AgreementActivity>("type" to 5)
        }
        // finishRefresh(500) closes the spinner after a fixed delay, whether or not the two
        // requests have finished.
        binding.refreshLayout.setOnRefreshListener {
            getData()
            binding.refreshLayout.finishRefresh(500)
        }
        // Both lists arrive whole, so there is no further page to load.
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * The dialog displays content, but its callback copies the user's deviceSysId, whatever
     * content held.
     */
    private fun showIDDialog(content: String) {
        XPopup.Builder(context)
            .asCustom(IDDialog(requireContext(), content) {
                context?.copyToClipboard(userBean?.deviceSysId.toString())
                toast("复制成功")
            })
            .show()
    }

    /**
     * Needs a non-null tuiBean, because the !! throws on null. The dialog's callback hands back
     * the chosen t_uid for confirmation.
     */
    private fun showTuiDialog(tuiBean: TuiBean?) {
        XPopup.Builder(context)
            .asCustom(TuiDialog(requireContext(), tuiBean!!) {
                showTuiModifyConfirmDialog(it)
            }).show()
    }

    /**
     * Asks once more before the referrer change is sent; cancelling sends nothing.
     */
    private fun showTuiModifyConfirmDialog(t_uid: String) {
        XPopup.Builder(context)
            .asCustom(ConfirmDialog(requireContext(), "修改推荐人", "您确定要修改推荐人吗？", "不修改", "确认修改") {
                updateShareCode(t_uid)
            })
            .show()
    }

    private fun updateShareCode(t_uid: String) {
        // Reads uid from the user saved by AccountUtils, which the getUserNewData observer saves
        // each time it sets userBean.
        vm.updateShareCode("t_uid" to t_uid, "uid" to AccountUtils.getUser()?.uid)
    }

    override fun initData() {
        getData()
    }

    /**
     * Fires both requests at once with no ordering between them; type 2 selects which tile set the
     * server returns.
     */
    fun getData() {
        vm.getUserNew()
        vm.commonFun("type" to 2)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the light status bar text comes back after other screens change
        // it.
        setStatusBarTextDark(false)
    }

    private fun setUserInfo() {
        binding.mineTvNickname.text = userBean?.nickName
        binding.mineIvHead.loadCircleImg(userBean?.headUrl)
        binding.tvShareCode.text = "我的邀请码:" + userBean?.uid

        // The referrer row shows only when a user has loaded and isMerchant is 0; when no user has
        // loaded it is hidden.
        binding.layoutMyTui.visibleOrGone(userBean != null && userBean?.isMerchant == 0)

        // Value 0 hides the badge, and values 1 to 5 show it and swap the badge image. Any other
        // value or null leaves the badge as it was.
        if (userBean?.isMerchant in 1..5) binding.ivMerchant.visibleOrGone(true)
        when (userBean?.isMerchant) {
            0 -> {
                binding.ivMerchant.visibleOrGone(false)
            }
            1 -> {
                binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_1)
            }
            2 -> {
                binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_2)
            }
            3 -> {
                binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_3)
            }
            4 -> {
                binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_4)
            }
            5 -> {
                binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_5)
            }
        }

        // Flag values other than 0 and 1, including null, leave all four VIP views as they were.
        when (userBean?.flag) {   //0 未开通 1 开通
            0 -> {
                binding.ivVip0.visibleOrGone(true)
                binding.ivVip1.visibleOrGone(false)
                binding.tvOpenVip.visibleOrGone(true)
                binding.layoutVip.visibleOrGone(false)
            }
            1 -> {
                binding.ivVip0.visibleOrGone(false)
                binding.ivVip1.visibleOrGone(true)

                binding.tvOpenVip.visibleOrGone(false)
                binding.layoutVip.visibleOrGone(true)
                // daynums and endTime are put into the text as they are, so a null value prints as
                // "null".
                binding.tvVip.text = "VIP会员 剩余${userBean?.daynums}天"
                binding.tvEndTime.text = "截止到${userBean?.endTime}到期"
            }
        }
    }

    override fun startObserve() {
        vm.getUserNewData.observeState(this) {

            onLoading = {
                showLoading()
            }

            // A null payload only dismisses the loading view, and the header keeps its previous
            // content.
            onSuccess = {
                dismissLoading()
                it?.let { bean ->
                    if (bean.token == null) {
                        bean.token = AccountUtils.getToken()
                    }
                    userBean = bean
                    AccountUtils.saveUser(userBean)
                    setUserInfo()
                }
            }

            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
        }

        vm.commonFunData.observeState(this) {

            onLoading = {
            }

            onSuccess = {
                if (it.isNullOrEmpty().not()) {
                    commonFunList.clear()
                    commonFunList.addAll(it!!)
                    commonFunAdapter.notifyDataSetChanged()
                }
            }

            onError = { code, msg ->
                toast(msg)
            }
        }

        vm.tuiData.observeState(this) {
            onLoading = {
                showLoading()
            }

            // Passes the payload through as it is, so a null result reaches the !! in
            // showTuiDialog.
            onSuccess = {
                dismissLoading()
                showTuiDialog(it)
            }

            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
        }

        vm.updateShareCodeData.observeState(this) {
            onLoading = {
                showLoading()
            }

            // Reloads the user after the referrer change, so the header and referrer row redraw
            // with fresh data.
            onSuccess = {
                dismissLoading()
                vm.getUserNew()
            }

            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
        }
    }

    /**
     * Nothing loads lazily; initData starts the first load.
     */
    override fun lazyLoadData() = Unit

}
