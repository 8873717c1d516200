/*
 * Hosts two BusBalanceRecordFragment pages in a ViewPager2 tied to a tab strip. It opens on the
 * page chosen by the caller's type extra, where index 0 is the balance list and 1 the
 * pending-settlement list, matching each fragment's detailType.
 */
package com.hd.zxc.ui.page.mine.bussiness

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.setViewPager2
import com.hd.zxc.databinding.ActivityMonthReportBinding
import com.hd.zxc.ui.adapter.ViewPagerAdapter
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import unnamed.BaseVMActivity

class BusBalanceRecordActivity : BaseVMActivity<BusViewModel, ActivityMonthReportBinding>() {
    /**
     * Starting page index read from the "type" extra, 0 when the extra is absent.
     */
    private var type = 0
    private var title = "余额明细"
    private val tabs = arrayListOf("余额明细", "待结算明细")
    private val fragments = arrayListOf<Fragment>()
    /**
     * Built around the fragments list while it is still empty; initView fills that list before
     * setting this adapter on the ViewPager.
     */
    private val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragments)

    override fun initIntent() {
        type = intent.getIntExtra("type", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }

        fragments.add(BusBalanceRecordFragment.getInstance(0))
        fragments.add(BusBalanceRecordFragment.getInstance(1))
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager2(binding.viewPager, tabs)
        binding.viewPager.currentItem = type
    }

    override fun initData() {
    }

    override fun startObserve() {

    }

}
