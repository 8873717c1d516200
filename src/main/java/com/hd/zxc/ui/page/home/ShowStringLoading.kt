/*
 * Marks getVideoListData as Loading, with the same effect as showListLoading.
 */
package com.hd.zxc.ui.page.home

import com.hd.libs.state.StateData

fun HomeViewModel.showStringLoading() {
    getVideoListData.value = StateData.Loading
}
