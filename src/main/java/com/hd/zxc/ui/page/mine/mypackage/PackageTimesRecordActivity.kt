/*
 * Shows a titled screen with two swipeable tabs: package purchase records and package transaction
 * records. The launching intent picks which tab opens first.
 */
package com.hd.zxc.ui.page.mine.mypackage

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.setViewPager2
import com.hd.zxc.databinding.ActivityMonthReportBinding
import com.hd.zxc.ui.adapter.ViewPagerAdapter
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import unnamed.BaseVMActivity

class PackageTimesRecordActivity : BaseVMActivity<PackageTimesViewModel, ActivityMonthReportBinding>() {

    private var type = 0
    private var title = "我的套餐记录"
    private val tabs = arrayListOf("套餐购买记录", "套餐交易记录")
    private val fragments = ArrayList<Fragment>()
    private val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragments)
    override fun initIntent() {
        // Without a "type" extra this stays 0, which opens the purchase record tab.
        type = intent.getIntExtra("type", 0)
    }

    override fun startObserve() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        // The pages are added in the same order as the titles in tabs, so each index means the
        // same page in both lists.
        fragments.add(PackageTimesPayRecordFragment())
        fragments.add(PackageTimesExpendRecordFragment())
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager2(binding.viewPager, tabs)
        // Selects the page by index: type 1 opens the transaction record page.
        binding.viewPager.currentItem = type
    }

    override fun initData() {
    }
}
