/*
 * Sets up a merchant monthly report screen: a title bar whose text can come from the launching
 * intent, and a tab strip tied to a ViewPager2 of six MonthReportFragment pages, each made with
 * its tab index.
 */
package com.hd.zxc.ui.page.mine.monthReport

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.setViewPager2
import com.hd.zxc.databinding.ActivityMonthReportBinding
import com.hd.zxc.ui.adapter.ViewPagerAdapter
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import unnamed.BaseVMActivity

class MonthReportActivity :
    BaseVMActivity<MonthReportViewModel, ActivityMonthReportBinding>() {

    private var title = "商户月报"
    private val tabs = arrayListOf(
        "支付订单已结算",
        "次数套餐已结算",
        "vip订单已结算",
        "vip订单未结算",
        "申请加盟费订单结算",
        "申请加盟费订单未结算",
    )

    private val fragments = arrayListOf<Fragment>()
    /**
     * The adapter gets the fragment list while it is still empty; initView fills the list before
     * it attaches the adapter to the pager, so that order must be kept.
     */
    private val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragments)

    override fun initIntent() {
        if (intent.hasExtra("title"))
            title = intent.getString("title", "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        // Indexes 0 to 5 pair by position with the tabs labels, so adding a page needs both a new
        // label and a new fragment.
        fragments.add(MonthReportFragment.getInstance(0))
        fragments.add(MonthReportFragment.getInstance(1))
        fragments.add(MonthReportFragment.getInstance(2))
        fragments.add(MonthReportFragment.getInstance(3))
        fragments.add(MonthReportFragment.getInstance(4))
        fragments.add(MonthReportFragment.getInstance(5))


        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager2(binding.viewPager, tabs)

    }

    override fun initData() {

    }

    override fun startObserve() {

    }


}
