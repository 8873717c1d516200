/*
 * Shows the user's profile page: the header details, membership and merchant badges, and a grid of
 * shortcut entries that open native screens or web pages. getData starts two view model requests,
 * one for the user record and one for the shortcut list. Each result arrives through a LiveData
 * that observeState splits into loading, success and error handlers. A successful user response is
 * kept in userBean, saved through AccountUtils and then drawn by setUserInfo, so the copy and
 * referrer actions use whichever record arrived last. Changing the referrer is a chain: a lookup
 * opens TuiDialog, its choice opens a confirm dialog, the confirmed update is sent, and success
 * reloads the user.
 */
package com.hd.zxc.ui.page.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.hd.libs.core.setOnItemClick
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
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
import com.hd.zxc.utils.ktx.loadCircleImg
import com.hd.zxc.utils.ktx.copyToClipboard
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast

class MineFragment : BaseVMFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * Stays null until the first successful user response, so clicks that read it before then see
     * null values.
     */
    private var userBean: UserBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        binding.rcvCommonFun.adapter = commonFunAdapter
        // The shortcut grid has four columns.
        val manager = GridLayoutManager(context, 4)
        binding.rcvCommonFun.layoutManager = manager
        // The position indexes commonFunList, the same list the adapter was built from, so both
        // always agree on which entry was tapped.
        commonFunAdapter.setOnItemClick { _, position ->
            val commonFunBean = commonFunList[position]
            // A jumpType of 1 opens a native screen chosen by name, and 2 opens a web page. Any
            // other jumpType, or a jumpType-1 name missing from this when, does nothing.
            if (commonFunBean.jumpType == 1) {
                when (commonFunBean.name) {
                    "share_code" -> {
                        startActivity<MySharePersonListActivity>("title" to commonFunBean.title)
                    }
                    "monthly_report" -> {
                        startActivity<MonthReportActivity>("title" to commonFunBean.title)
                    }
                    "purchase_package" -> {
                        startActivity<PackageTimesActivity>()
                    }
                    "marketing" -> {
                        startActivity<BigDBH5Activity>("title" to commonFunBean.name)
                    }
                    "merchant" -> {
                        startActivity<BusActivity>("title" to commonFunBean.title)
                    }
                    "franchise_merchant" -> {
                        startActivity<MerchantActivity>()
                    }
                    "fanli" -> {
                        startActivity<FanliDetailActivity>("type" to "0", "title" to commonFunBean.title)
                    }
                    "order" -> {
                        startActivity<BigDBH5Activity>("title" to commonFunBean.name)
                    }
                    "vip_bill" -> {
                        startActivity<VipRecordActivity>()
                    }
                    "jia_meng" -> {
                        startActivity<MyShareMerchantListActivity>("title" to commonFunBean.title)
                    }
                }
            } else if (commonFunBean.jumpType == 2) {
                //项目加盟
                if (commonFunBean.name == "project_join") {
                    // When no H5 item is stored, let skips the block and the tap opens nothing.
                    val h5Item = AccountUtils.getH5Item()
                    h5Item?.let {
                        startActivity<H5Activity>(
                            "title" to commonFunBean.title,
                            "url" to it.project_join
                        )
                    }

                } else {
                    // Every jumpType-2 entry other than project_join loads its own urlFace.
                    startActivity<CollegeH5Activity>(
                        "title" to commonFunBean.title,
                        "url" to commonFunBean.urlFace
                    )
                }
            }
        }
        binding.tvShareCodeCopy.clickWithTrigger {
            // A null userBean or a null or empty uid skips both the copy and the toast.
            if (!userBean?.uid.isNullOrEmpty()) {
                context?.copyToClipboard(userBean?.uid.toString())
                "邀请码复制成功".toast()
            }
        }
        binding.ivKefu.clickWithTrigger { startActivity<CustomerServiceActivity>("title" to "客服") }
        binding.llSetting.clickWithTrigger { startActivity<SettingActivity>("title" to "设置") }
        binding.mineLlBalance.clickWithTrigger { startActivity<QianbaoActivity>("title" to "我的钱包") }
        binding.rlMine.clickWithTrigger {
            // Only RESULT_OK reloads the user, so leaving the profile screen another way keeps the
            // header as it is.
            startForResult(PersonalDataActivity::class, { fillIntentArguments("title" to "个人资料") }) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    vm.getUserNew()
                }
            }
        }
        binding.lltGold.clickWithTrigger { startActivity<GoldDetailActivity>("title" to "我的积分") }
        binding.tvOpenVip.clickWithTrigger {
            // As with the profile screen, only a RESULT_OK return from payment fetches the user
            // again to show the new membership state.
            startForResult(VipPayActivity::class, { fillIntentArguments() }) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    vm.getUserNew()
                }
            }
        }
        // The referrer dialog opens later, when tuiData succeeds. The uid sent here is null if no
        // user has loaded yet.
        binding.layoutMyTui.clickWithTrigger { vm.tui("uid" to userBean?.uid) }
        // Both agreement links open the same activity and differ only in the type value passed.
        binding.layoutXieyi.clickWithTrigger { startActivity<AgreementActivity>("type" to 4) }
        binding.layoutYinsi.clickWithTrigger { startActivity<AgreementActivity>("type" to 5) }

        // A pull repeats both startup requests.
        binding.refreshLayout.setOnRefreshListener {
            getData()
            // finishRefresh gets a fixed 500 right after the requests are sent, so closing the
            // indicator does not depend on when the responses arrive.
            binding.refreshLayout.finishRefresh(500)
        }
        binding.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * 打开页面并携带参数，Fragment 启动时总是加上 NEW_TASK 标记
     */
    private inline fun <reified T> startActivity(vararg params: Pair<String, Any?>) {
        // fillIntentArguments puts each pair into the Intent's extras before the flag is added.
        val intent = Intent(activity, T::class.java).fillIntentArguments(*params)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * 显示ID弹窗
     */
    private fun showIDDialog(content: String) {
        XPopup.Builder(context)
            .asCustom(
                IDDialog(requireContext(), content) {
                    context?.copyToClipboard(userBean?.deviceSysId.toString())
                    "复制成功".toast()
                }).show()
    }

    /**
     * 显示推荐人弹窗
     */
    private fun showTuiDialog(tuiBean: TuiBean?) {
        // A null lookup result opens no dialog.
        if (tuiBean == null) return
        XPopup.Builder(context)
            .asCustom(TuiDialog(requireContext(), tuiBean) {
                // The callback gets the referrer uid chosen in TuiDialog and asks for confirmation
                // before anything is sent.
                showTuiModifyConfirmDialog(it)
            })
            .show()
    }

    /**
     * 显示修改推荐人确认弹窗
     */
    private fun showTuiModifyConfirmDialog(t_uid: String) {
        XPopup.Builder(context)
            .asCustom(
                ConfirmDialog(requireContext(), "修改推荐人", "您确定要修改推荐人吗？", "不修改",
                    "确认修改") {
                    updateShareCode(t_uid)
                })
            .show()
    }

    //修改推荐人
    private fun updateShareCode(t_uid: String) {
        // The uid comes from the saved user, not from userBean. The two match once a user response
        // has been saved in startObserve.
        vm.updateShareCode("t_uid" to t_uid, "uid" to AccountUtils.getUser()?.uid)
    }

    /**
     * The list is cleared and refilled in place in startObserve, because the adapter keeps this
     * exact instance. Assigning a new list here would leave the adapter drawing the old one. It
     * must also be declared before commonFunAdapter, whose initializer reads it.
     */
    private var commonFunList = mutableListOf<CommonFunBean>()
    private val commonFunAdapter = CommonFunAdapter(commonFunList)
    override fun initData() {
        getData()
    }

    fun getData() {
        vm.getUserNew()
        vm.commonFun("type" to 2)
    }

    private val TAG = "MineFragment"

    /**
     * Runs each time the fragment comes back to the foreground, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        setStatusBarTextDark(false)
    }

    private fun setUserInfo() {
        binding.mineTvNickname.setText(userBean?.nickName)
        binding.mineIvHead.loadCircleImg(userBean?.headUrl)
        binding.tvShareCode.text = "我的邀请码:${userBean?.uid}"
        // The referrer entry is shown only when isMerchant is exactly 0. A null value hides it
        // too.
        binding.layoutMyTui.visibleOrGone(userBean?.isMerchant == 0)
        // 0 hides the badge, while 1–5 swap the image and show it. Null or
        // other values change nothing.
        when (userBean?.isMerchant) {
            0 -> binding.ivMerchant.visibleOrGone(false)
            1 -> binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_1)
            2 -> binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_2)
            3 -> binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_3)
            4 -> binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_4)
            5 -> binding.ivMerchant.setImageResource(R.mipmap.ic_merchant_5)
        }
        // This second check makes the badge visible again for 1–5, since an earlier value of 0 may
        // have hidden it. The range check is false for null, so a missing value changes nothing.
        if (userBean?.isMerchant in 1..5) binding.ivMerchant.visibleOrGone(true)
        //0 是非会员 1是会员
        when (userBean?.flag) {
            // Values other than 0 and 1, null included, leave all four views as they were.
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
                // daynums and endTime are written only for members, so for non-members they keep
                // their earlier text while hidden.
                binding.tvVip.text = "VIP会员 剩余${userBean?.daynums}天"
                binding.tvEndTime.text = "截止到${userBean?.endTime}到期"
            }
        }
    }

    /**
     * 按加载、成功、失败三种状态分发 LiveData 的数据
     */
    private fun <T> LiveData<StateData<T>>.observeState(
        owner: LifecycleOwner,
        init: ResultBuilder<T>.() -> Unit
    ) {
        // The builder is filled once per call. Every later emission then runs whichever handler
        // matches its StateData subtype.
        val result = ResultBuilder<T>().apply(init)
        observe(owner, Observer { data ->
            when (data) {
                is StateData.Loading -> result.onLoading()
                is StateData.Success -> result.onSuccess(data.data)
                is StateData.Error -> result.onError(data.code, data.msg)
            }
        })
    }

    override fun startObserve() {
        vm.getUserNewData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                msg.toast()
            }
            // A null success payload only closes the loading indicator and leaves the current user
            // in place.
            onSuccess = {
                dismissLoading()
                it?.let { bean ->
                    if (bean.token == null) {
                        // When the response has no token, the stored token is copied in before
                        // saving, so saveUser does not persist a user without one.
                        bean.token = AccountUtils.getToken()
                    }
                    // The field must be set before setUserInfo runs, because that method reads
                    // userBean rather than taking the bean as a parameter.
                    userBean = bean
                    AccountUtils.saveUser(userBean)
                    setUserInfo()
                }
            }
        }
        vm.commonFunData.observeState(this) {
            onLoading = {
            }
            onError = { _, msg ->
                msg.toast()
            }
            // A null or empty result keeps the entries already shown instead of clearing the grid.
            onSuccess = {
                if (!it.isNullOrEmpty()) {
                    commonFunList.clear()
                    commonFunList.addAll(it)
                    // The adapter is told the whole list changed, since every entry was replaced.
                    commonFunAdapter.notifyDataSetChanged()
                }
            }
        }
        vm.tuiData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                msg.toast()
            }
            // showTuiDialog ignores a null result, so a success with no data only closes the
            // loading indicator.
            onSuccess = {
                dismissLoading()
                showTuiDialog(it)
            }
        }

        vm.updateShareCodeData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { _, msg ->
                dismissLoading()
                msg.toast()
            }
            // After the referrer changes, the user record is fetched again so the header and
            // userBean show the new state.
            onSuccess = {
                dismissLoading()
                vm.getUserNew()
            }
        }
    }

    override fun lazyLoadData() {
    }
}
