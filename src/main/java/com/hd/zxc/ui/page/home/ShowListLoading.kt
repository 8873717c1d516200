/*
 * Sets getVideoListData to Loading so observers show a loading state.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.state.StateData

fun HomeViewModel.showListLoading() {
    getVideoListData.value = StateData.Loading
}
