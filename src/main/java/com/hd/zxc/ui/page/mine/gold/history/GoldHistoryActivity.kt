/*
 * Shows withdrawal history in four ViewPager2 pages, one GoldHistoryFragment per status tab, all
 * created with the type taken from the intent. A title-bar button opens a FanliTypeDialog that
 * lists the names in types. Picking a name looks up its code and makes every page reload with it.
 * The fragments list is shared with the adapter and is filled before the adapter is attached to
 * the pager.
 */
package com.hd.zxc.ui.page.mine.gold.history

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.setViewPager2
import com.hd.zxc.R
import com.hd.zxc.databinding.ActivityCashHistoryBinding
import com.hd.zxc.ui.adapter.ViewPagerAdapter
import com.hd.zxc.ui.dialog.FanliTypeDialog
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.utils.getContext
import unnamed.BaseVMActivity

class GoldHistoryActivity : BaseVMActivity<GoldHistoryViewModel, ActivityCashHistoryBinding>() {

    private var title: String = ""
    private var type:Int=-1
    private val tabs = arrayListOf("待审核", "提现中", "提现成功", "提现失败")
    val types= LinkedHashMap<String,Int>()
    val fragments = arrayListOf<Fragment>()
    /**
     * The adapter is built during construction around the same list object, so it pages through
     * the fragments that initView adds later.
     */
    private val adapter: ViewPagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle, fragments)

    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
        // The default is 21, which is the code initTypes gives to the first entry.
        type = intent.getIntExtra("type", 21)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.title.ivRight.setImageResource(R.mipmap.ic_select)
        binding.title.tvRight.text = "筛选"

        // Pages 0 to 3 follow the order of tabs, so each page's index matches its tab label.
        fragments.add(GoldHistoryFragment.getInstance(type,0))
        fragments.add(GoldHistoryFragment.getInstance(type,1))
        fragments.add(GoldHistoryFragment.getInstance(type,2))
        fragments.add(GoldHistoryFragment.getInstance(type,3))

        binding.viewPager.adapter =adapter
        binding.tabLayout.setViewPager2(binding.viewPager, tabs)

        binding.title.lltRight.clickWithTrigger {
            showTypeSelectDialog()
        }
    }

    override fun initData() {
        initTypes()
    }

    override fun startObserve() {
    }

    private fun initTypes(){
        // LinkedHashMap keeps this insertion order. The dialog therefore lists names in this
        // order, and a picked index maps back to the right code.
        types.put("用户钱包提现",21)
        types.put("商户钱包提现",2)
        types.put("保证金提现",3)
        types.put("支付订单结算",5)
        types.put("VIP订单结算",7)
        types.put("次数套餐结算",8)
    }
    private fun showTypeSelectDialog(){
        val array = types.keys.toMutableList()
        XPopup.Builder(getContext())
            .asCustom(FanliTypeDialog(
                this,
                "请选择类型",
                array,
                {

                }) {
                // Here it is the picked index into array. For example, index 2 gives 保证金提现 and id
                // 3, which is pushed to all four pages. The cast holds because only
                // GoldHistoryFragment instances are ever added.
                val id = types[array[it]]
                fragments.forEach {fragment: Fragment ->
                    id?.let { id -> (fragment as GoldHistoryFragment).setTypeAndRefresh(id) }
                }
            })
            .show()
    }
}
