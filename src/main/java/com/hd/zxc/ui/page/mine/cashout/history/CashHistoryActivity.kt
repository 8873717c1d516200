/*
 * Shows cash-out history as four swipeable tabs. Each tab is a CashHistoryFragment, and all of
 * them use one withdrawal type read from the launching intent. Each tab's index (0 to 3) goes to
 * its fragment as the tag, which the fragment sends as the status filter. The title bar's right
 * button opens a dialog built from the types map, and picking an entry pushes its code into every
 * fragment, which then reloads from page 1.
 */
package com.hd.zxc.ui.page.mine.cashout.history

import com.flyco.tablayout.setViewPager2
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hd.zxc.R
import com.hd.zxc.databinding.ActivityCashHistoryBinding
import com.hd.zxc.ui.adapter.ViewPagerAdapter
import com.hd.zxc.ui.dialog.FanliTypeDialog
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.getContext
import unnamed.BaseVMActivity

class CashHistoryActivity : BaseVMActivity<CashHistoryViewModel, ActivityCashHistoryBinding>() {
    private var title = ""
    /**
     * Withdrawal type code is 21 when the intent has no type extra, the same code initTypes gives
     * its first entry.
     */
    private var type = 21

    private val tabs = arrayListOf("待审核", "提现中", "提现成功", "提现失败")
    val types = mutableMapOf<String, Int>()
    val fragments = arrayListOf<Fragment>()
    /**
     * The adapter holds the fragments list itself, which is still empty here and only filled in
     * initView before the adapter is attached to the pager.
     */
    private val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragments)

    override fun initIntent() {
        if(intent.hasExtra("title")){
            title = intent.getString("title","")
        }
        type = intent.getIntExtra("type", 21)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger { finish() }
        binding.title.lltRight.visibleOrGone(true)
        binding.title.ivRight.setImageResource(R.mipmap.ic_select)
        binding.title.tvRight.text = "筛选"

        // Fragment order must match tabs, since index i gets tag i and tag i is the status sent
        // for that tab.
        fragments.add(CashHistoryFragment.getInstance(type, 0))
        fragments.add(CashHistoryFragment.getInstance(type, 1))
        fragments.add(CashHistoryFragment.getInstance(type, 2))
        fragments.add(CashHistoryFragment.getInstance(type, 3))
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager2(binding.viewPager, tabs)
        initTypes()
        binding.title.lltRight.clickWithTrigger {
            showTypeSelectDialog()
        }
    }

    private fun initTypes() {
        types["用户钱包提现"] = 21
        types["商户钱包提现"] = 2
        types["保证金提现"] = 3
        types["支付订单结算"] = 5
        types["VIP订单结算"] = 7
        types["次数套餐结算"] = 8
    }

    private fun showTypeSelectDialog() {
        // mutableMapOf keeps insertion order, so the index the dialog returns maps back through
        // titles to the key shown at that position.
        val titles = types.keys.toMutableList()
        XPopup.Builder(getContext())
            .asCustom(
                FanliTypeDialog(
                    this,
                    "请选择类型",
                    titles,
                    {},
                    {
                        val key = titles[it]
                        val value = types[key]
                        // Every page is a CashHistoryFragment, so the cast holds, and all four
                        // tabs switch to the chosen type together.
                        fragments.forEach { fragment ->
                            value?.let { type ->
                                (fragment as CashHistoryFragment).setTypeAndRefresh(type)
                            }
                        }
                    }
                )
            ).show()
    }
    override fun startObserve() {}
    override fun initData() {}
}
