/*
 * Ends SmartRefreshLayout refresh and load-more states and merges a fetched page into the list
 * behind an adapter. setupData first decides from the page's size whether more pages remain. It
 * then fills the backing list and redraws the whole adapter.
 */
package com.hd.libs.core

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Closes both indicators at once, for when it is unknown which of the two is running.
 */
fun SmartRefreshLayout.finishAll() {
    this.finishRefresh()
    this.finishLoadMore()
}

// Page 1 replaces the adapter data, later pages append to it
inline fun <T> SmartRefreshLayout.setupData(
    list: List<T>?, data: MutableList<T>,
    adapter: BaseQuickAdapter<*, *>, p: Int, pageSize: Int = 10
) {
    // A short or null page marks the end. For example, with pageSize 10, a page of 7 items, or
    // null counted as 0, turns off further load-more.
    if ((list?.size ?: 0) < pageSize) {
        this.finishLoadMoreWithNoMoreData()
        this.setNoMoreData(true)
    } else {
        this.setNoMoreData(false)
    }
    if (p == 1) {
        this.finishRefresh()
        data.clear()
        // A null or empty first page leaves the list cleared and turns on the adapter's empty
        // view.
        if (list.isNullOrEmpty()) {
            adapter.setUseEmpty(true)
        } else {
            list.forEach {
                // Each element is asserted non-null, so a null entry throws NullPointerException
                // partway through the copy.
                data.add(it!!)
            }
        }
        adapter.notifyDataSetChanged()
    } else {
        this.finishLoadMore()
        // An empty later page returns without notifying the adapter. A null later page skips the
        // copy but still notifies.
        if (list?.size == 0) return
        list?.forEach {
            data.add(it!!)
        }
        adapter.notifyDataSetChanged()
    }
}

/**
 * Runs exactly the same steps as setupData, so a change to one is not seen by the other.
 */
inline fun <T> SmartRefreshLayout.setupDataStartPage1(
    list: List<T>?, data: MutableList<T>,
    adapter: BaseQuickAdapter<*, *>, p: Int, pageSize: Int = 10
) {
    if ((list?.size ?: 0) < pageSize) {
        this.finishLoadMoreWithNoMoreData()
        this.setNoMoreData(true)
    } else {
        this.setNoMoreData(false)
    }
    if (p == 1) {
        this.finishRefresh()
        data.clear()
        if (list.isNullOrEmpty()) {
            adapter.setUseEmpty(true)
        } else {
            list.forEach {
                data.add(it!!)
            }
        }
        adapter.notifyDataSetChanged()
    } else {
        this.finishLoadMore()
        if (list?.size == 0) return
        list?.forEach {
            data.add(it!!)
        }
        adapter.notifyDataSetChanged()
    }
}
