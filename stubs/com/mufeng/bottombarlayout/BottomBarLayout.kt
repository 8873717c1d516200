// Stand-in for the mufeng BottomBarLayout library (com.mufeng.bottombarlayout.BottomBarLayout):
// a horizontal bar of BottomBarItem children kept in step with a ViewPager2; a tap on the i-th
// item shows page i.
package com.mufeng.bottombarlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2

class BottomBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager2? = null

    private var selected = 0

    val currentItem: Int
        get() = selected

    private val items: List<BottomBarItem>
        get() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<BottomBarItem>()

    fun setViewPager(viewPager: ViewPager2) {
        this.viewPager = viewPager
        items.forEachIndexed { index, item -> item.setOnClickListener { setCurrentItem(index) } }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = select(position)
        })
        select(viewPager.currentItem)
    }

    fun setCurrentItem(index: Int) {
        select(index)
        viewPager?.setCurrentItem(index, false)
    }

    private fun select(index: Int) {
        selected = index
        items.forEachIndexed { i, item -> item.setStatus(i == index) }
    }
}
