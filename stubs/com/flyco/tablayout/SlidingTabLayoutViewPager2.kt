// Adds to FlycoTabLayout 3.0.0 (served; only ViewPager) the setViewPager2 of the ViewPager2 forks
// (not served). The tab layout is given a detached ViewPager with one empty page per title, kept in
// step with the ViewPager2 both ways: a tab tap shows that page, a page change selects that tab.
package com.flyco.tablayout

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

fun SlidingTabLayout.setViewPager2(viewPager2: ViewPager2, titles: List<String>) {
    val mirror = ViewPager(context)
    mirror.adapter = object : PagerAdapter() {
        override fun getCount() = titles.size
        override fun isViewFromObject(view: View, obj: Any) = false
        override fun instantiateItem(container: ViewGroup, position: Int): Any = position
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}
    }
    mirror.currentItem = viewPager2.currentItem
    setViewPager(mirror, titles.toTypedArray())
    mirror.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (viewPager2.currentItem != position) viewPager2.currentItem = position
        }
    })
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@setViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            if (mirror.currentItem != position) mirror.currentItem = position
        }
    })
}
