/*
 * Hosts the coupon screen: a title bar with a back button, the signed-in user's two balance
 * figures, and a tab strip over a ViewPager2 with one CouponFragment per coupon state.
 * initCouponCategory builds matching title and fragment lists from the category entries, so tab i
 * shows fragment i. reduceDragSensitivity then raises the pager's swipe threshold.
 */
package com.hd.zxc.ui.page.mine.coupon

import androidx.fragment.app.Fragment
import com.flyco.tablayout.setViewPager2
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hd.zxc.bean.CouponCategoryBean
import com.hd.zxc.databinding.ActivityCouponListBinding
import com.hd.zxc.ui.adapter.ViewPagerAdapter
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import unnamed.BaseVMActivity

class CouponListActivity : BaseVMActivity<CouponListViewModel, ActivityCouponListBinding>(){
    private var title = "购物券"
    private val list = mutableListOf<CouponCategoryBean>()
    /**
     * Read once when the activity is constructed; if it is null, both balance views get null text.
     */
    private val userBean = AccountUtils.getUser()


    override fun initIntent() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.tvCouponBalance.text = userBean?.volumeBanance	//该商家可用金额
        binding.tvCouponBalanceTotal.text = userBean?.volumeTalBanance	//购物券总金额


    }

    override fun initData() {
        initCouponCategory()
    }

    private fun initCouponCategory(){
        val mTitles = mutableListOf<String>()
        val mFragments = mutableListOf<Fragment>()
        // The second argument becomes each fragment's volumeState filter: unused is 1, used is 3
        // and expired is 2, so the tab order differs from the numeric order.
        list.add(CouponCategoryBean("未使用","1",0))
        list.add(CouponCategoryBean("已使用","3",0))
        list.add(CouponCategoryBean("已失效","2",0))
        list.forEach {
            mTitles.add(it.name)
            mFragments.add(CouponFragment.getInstance(it.id))
        }
        // mTitles and mFragments are filled in the same loop, which keeps titles and pages in the
        // same index order for setViewPager2.
        val adapter = ViewPagerAdapter(supportFragmentManager,lifecycle,mFragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.reduceDragSensitivity()

        binding.tabLayout.setViewPager2(binding.viewPager,mTitles)

    }
    // scales the inner RecyclerView's touch slop by f so swiping between pages needs a longer drag
    fun ViewPager2.reduceDragSensitivity(f: Int = 3) {
        // ViewPager2 keeps its RecyclerView private, so the field is opened by reflection;
        // getDeclaredField throws NoSuchFieldException if no field has this name.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // The existing slop is multiplied, not replaced: a slop of 16 becomes 48 with the default
        // f of 3.
        touchSlopField.set(recyclerView, touchSlop*f)
    }

    override fun startObserve() {

    }


}
