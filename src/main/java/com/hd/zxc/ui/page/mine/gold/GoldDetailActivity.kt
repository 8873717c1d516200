/*
 * Shows the user's points balances, converts a typed number of points into yuan, and pages through
 * two record lists, exchange records (type 1) and frozen records (type 2), shown in one adapter.
 * initData calls refreshData, which asks the view model for the user and for the current tab's
 * first page. Observers in startObserve take the results: the user result fills userBean,
 * exchangeRate and the balance labels, and each record result is merged into recordList through
 * setupData using the page counter p. The shared state is type, p, recordList and userBean. Tab
 * switches, pull-to-refresh and load-more change type and p before each request, so each response
 * lands in the list for the tab shown.
 */
package com.hd.zxc.ui.page.mine.gold

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setupData
import com.hd.libs.state.observeState
import com.hd.zxc.R
import com.hd.zxc.bean.FanliDetailItem
import com.hd.zxc.bean.UserBean
import com.hd.zxc.databinding.ActivityGoldDetailBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.hd.zxc.ui.dialog.GoldTransferSelectDialog
import com.hd.zxc.ui.dialog.JindouTransferDialog
import com.hd.zxc.ui.page.mine.property.MinePropertyActivity
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.UtilsBigDecimal
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getActivity
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.startActivity
import com.mufeng.androidutilsktx.ktx.textColor
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.context
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class GoldDetailActivity : BaseVMActivity<GoldDetailViewModel, ActivityGoldDetailBinding>() {

    /**
     * Set only by a successful user response; being lateinit, every reader checks isInitialized
     * first so taps made before the data loads do nothing.
     */
    private lateinit var userBean: UserBean
    /**
     * Stays 0.0 until the user arrives; the text watcher treats 0.0 as unknown and skips the
     * division.
     */
    private var exchangeRate: Double = 0.0

    /**
     * One list serves both tabs; setupData writes pages into it and the adapter shows it.
     */
    private var recordList: MutableList<FanliDetailItem> = arrayListOf()

    /**
     * Built over the same list instance, so the records that setupData writes into recordList are
     * the ones this adapter shows.
     */
    private var adapter: GoldDetailIncomeAdapter = GoldDetailIncomeAdapter(recordList)
    /**
     * 1 means exchange records and 2 means frozen records; it picks which request refresh and
     * load-more send, and it is passed to adapter.initType.
     */
    private var type: Int = 1

    override fun useImmersionBar(): Int = getStatusBarBgTransparentWhiteFont()

    override fun initIntent() {
        // The title is changed only when the caller passed one.
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvRecordIncome.vertical().adapter = adapter
        adapter.setEmptyData()
        binding.titleBack.clickWithTrigger { finish() }

       //一键全部兑换
        binding.tvExchangeAll.clickWithTrigger {
            //全部兑换就只显示全部积分数值
            if (::userBean.isInitialized) binding.etExchangeCoinNum.setText(userBean.speciesBalance)
        }

        // Tapping the rate text opens the tip dialog that leads to the wallet page.
        binding.tvExchangeDesc.clickWithTrigger { showTipDialog() }

        binding.etExchangeCoinNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The rate is points per yuan, so with a rate of 100, typing 250 gives 250 / 100 =
                // 2.5 before formatting.
                if (s.toString() != "" && exchangeRate != 0.0) {
                    val numRate: Double = s.toString().toDouble()
                    val rmbNum: Double = UtilsBigDecimal.div(numRate, exchangeRate)
                    val rmbNumStr = UtilsBigDecimal.formatDouble(rmbNum)
                    binding.tvExchangeRmbNum.text = "= ${rmbNumStr}元"
                } else {
                    // An empty field, or a rate not yet known, shows zero yuan.
                    binding.tvExchangeRmbNum.text = "= 0元"
                }
            }
        })

        binding.tvExchange.clickWithTrigger {
            startActivity<GoldExchangeActivity>()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh goes back to page 1 of the current tab; p is later handed to
            // setupData with the result.
            p = 1
            adapter.initType(type)
            when (type) {
                1 -> getIncomeDetailRecord()
                2 -> getDjDetailRecord()
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // p is raised before the request, so the request asks for the next page of the current
            // tab.
            p++
            adapter.initType(type)
            when (type) {
                1 -> {
                    //兑换详情
                    getIncomeDetailRecord()
                }
                2 -> {
                    //冻结详情
                    getDjDetailRecord()
                }
            }
        }

        binding.tvIncomeDetail.clickWithTrigger {
            // p and type are reset before the request, so the first page of exchange records
            // replaces the frozen ones; the two tab buttons then swap their highlight.
            p = 1
            type = 1
            adapter.initType(type)
            getIncomeDetailRecord()
            binding.tvIncomeDetail.background = resources.getDrawable(R.drawable.bg_btn_blue_style)
            binding.tvIncomeDetail.textColor = R.color.white
            binding.tvDjDetail.background = null
            binding.tvDjDetail.textColor = R.color.txt_gray
        }

        // This mirrors the exchange tab but selects type 2, the frozen records.
        binding.tvDjDetail.clickWithTrigger {
            p = 1
            type = 2
            adapter.initType(type)
            getDjDetailRecord()
            binding.tvIncomeDetail.background = null
            binding.tvIncomeDetail.textColor = R.color.txt_gray
            binding.tvDjDetail.background = resources.getDrawable(R.drawable.bg_btn_blue_style)
            binding.tvDjDetail.textColor = R.color.white
        }

        binding.tvTransfer.clickWithTrigger {
            // The transfer button opens the transfer dialog directly with flag 1.
            showTransferDialog(1)
        }
    }

    /**
     * This builds the two transfer choices and passes the Int chosen in the dialog to
     * showTransferDialog as its flag.
     */
    private fun showGoldTransferSelectDialog() {
        val dataList: MutableList<String> = arrayListOf()
        dataList.add("向我的主账户转账")
        dataList.add("向别人账户转账")

        XPopup.Builder(context)
            .asCustom(
                GoldTransferSelectDialog(
                    this, dataList, onItemClick = { showTransferDialog(it) }
                )
            ).show()
    }

    private fun showTransferDialog(flag: Int) {
        // The dialog needs the current balance, so nothing opens until the user data has loaded.
        if (!::userBean.isInitialized) return
        XPopup.Builder(context)
            .asCustom(JindouTransferDialog(
                this@GoldDetailActivity, flag, userBean.speciesBalance,
                onConfirm = { accountPhone, transferNum, transferPsw ->
                    vm.jindouTransfer(
                        "revcPhone" to accountPhone,
                        "password" to transferPsw,
                        "peciesbalance" to transferNum,
                        "uid" to AccountUtils.getUser()?.uid
                    )
                }
            )).show()
    }

    private fun showTipDialog() {
        XPopup.Builder(getActivity())
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isLightStatusBar(true)
            .hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .asCustom(
                getActivity()?.let {
                    // On confirm it opens MinePropertyActivity with the wallet title and type 21;
                    // cancel only closes the dialog.
                    ConfirmBDialog(
                        it,
                        "兑换提示",
                        "兑换成功后，兑换记录可在我的钱包中查看",
                        "取消",
                        "我的钱包",
                        onCancel = {},
                        onConfirm = {
                            startActivity<MinePropertyActivity>(
                                "title" to "我的钱包",
                                "type" to 21
                            )
                        },
                    )
                }
            ).show()

    }

    /**
     * This asks for 20 exchange records on page p; the page arrives through
     * getGoldExchangeRecordData.
     */
    private fun getIncomeDetailRecord() {
        vm.getGoldExchangeRecord(
            "pageSize" to 20,
            "pageNum" to p,
            "uid" to AccountUtils.getUser()?.uid
        )
    }

    /**
     * Same paging as the exchange records, for frozen records; the page arrives through
     * getGoldDjRecordData.
     */
    private fun getDjDetailRecord() {
        vm.getGoldDjRecord(
            "pageSize" to 20,
            "pageNum" to p,
            "uid" to AccountUtils.getUser()?.uid
        )
    }

    override fun initData() {
        refreshData()
    }

    /**
     * Reloads balances and the current tab's records from page 1; it runs at start and after a successful exchange
     * or transfer.
     */
    private fun refreshData() {
        // The user request is not awaited; the record request below is sent at once and each
        // result is handled by its own observer.
        vm.getUserNew("uid" to AccountUtils.getUser()?.uid)
        p = 1
        adapter.initType(type)
        when (type) {
            1 -> getIncomeDetailRecord()
            2 -> getDjDetailRecord()
        }
    }

    override fun startObserve() {
        vm.getUserNewData.observeState(this) {
            onLoading { }
            onError { _, msg ->
                toast(msg)
            }
            onSuccess {
                it?.run {
                    // This stores the user for the dialogs and the exchange-all button, then fills
                    // the available, frozen and total balances.
                    userBean = this
                    binding.tvGoldAccount.text = userBean.speciesBalance
                    binding.tvExchangeCoinAll.text = "可兑换积分: " + userBean.speciesBalance
                    binding.tvGoldAccountDj.text = userBean.speciesDjBalance

                    binding.tvGoldAccountTotal.text = userBean.speciesTelBalance
                    // rmbReat is used as the number of points per yuan, as the label below states.
                    exchangeRate = userBean.rmbReat
                    binding.tvExchangeDesc.text = "${exchangeRate}积分可兑换1元"
                }
            }
        }

        vm.RMBExchangeData.observeState(this) {
            onLoading { }
            onSuccess {
                dismissLoading()
                toast("兑换成功")
                // A successful exchange reloads the balances and the current tab from page 1.
                refreshData()
            }
            onError { _, _ ->
                dismissLoading()
            }
        }

        vm.getGoldExchangeRecordData.observeState(this) {
            onLoading { showLoading() }
            onSuccess {
                dismissLoading()
                // The page number goes along with the data so setupData can place the page in
                // recordList.
                binding.refreshLayout.setupData(it, recordList, adapter, p)
            }
            onError { i, s ->
                dismissLoading()
                // On failure an empty list goes through the same setupData path, so the list and
                // the refresh layout are treated as for an empty page.
                binding.refreshLayout.setupData(emptyList(), recordList, adapter, p)
            }
        }

        vm.getGoldDjRecordData.observeState(this) {
            onLoading { showLoading() }
            onSuccess {
                dismissLoading()
                binding.refreshLayout.setupData(it, recordList, adapter, p)
            }
            onError { i, s ->
                dismissLoading()
                binding.refreshLayout.setupData(emptyList(), recordList, adapter, p)
            }
        }

        // A successful transfer reloads everything; on failure the server message is shown.
        vm.jindouTransferData.observeState(this) {
            onLoading { }
            onSuccess {
                dismissLoading()
                toast("积分转账成功")
                refreshData()
            }
            onError { i, s ->
                dismissLoading()
                toast(s)
            }
        }
    }

}
