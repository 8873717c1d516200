/*
 * Serves a mutable, caller-owned list of fragments to a ViewPager2 and lets pages be added or
 * removed at runtime. Each fragment's hashCode is its item id. A parallel id list lets
 * FragmentStateAdapter tell which ids still exist.
 */
package com.hd.zxc.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(
  fm: FragmentManager,
  lifecycle: Lifecycle,
  private val fragments: MutableList<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

  /**
   * Holds one id per fragment in the same order. removeFragment and addFragment change both lists
   * together.
   */
  private val mFragmentHashCodes: MutableList<Long> = arrayListOf()

  init {
    fragments.forEach {
      mFragmentHashCodes.add(it.hashCode().toLong())
    }
  }
  override fun getItemCount(): Int {
    return fragments.size
  }

  override fun createFragment(position: Int): Fragment {
    return fragments[position]
  }

  fun removeFragment(position: Int) {
    fragments.removeAt(position)
    mFragmentHashCodes.removeAt(position)
    notifyDataSetChanged()
  }

  fun addFragment(fragment: Fragment) {
    fragments.add(fragment)
    mFragmentHashCodes.add(fragment.hashCode().toLong())
    notifyDataSetChanged()
  }
  // ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓ 用于当notifyDataSetChanged方法时，自动更新FragmentStateAdapter里面的数据 ↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓
  override fun getItemId(position: Int): Long {
    return fragments[position].hashCode().toLong()
  }

  override fun containsItem(itemId: Long): Boolean {
    return mFragmentHashCodes.contains(itemId)
  }
}
