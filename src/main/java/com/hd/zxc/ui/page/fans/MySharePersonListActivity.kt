/*
 * Shows a paged list of person records, optionally filtered by a phone number, and has a button
 * that asks for the current user's share code and shows it in a dialog. Pull-to-refresh, the
 * search dialog and load-more all go through getData, which stores the phone filter so that later
 * pages keep it. Results come back through the two states observed in startObserve. Each handler
 * hides the loading indicator, and list results are fed into the list and adapter held by this
 * activity.
 */
package com.hd.zxc.ui.page.fans

import android.os.Bundle
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemClick
import com.hd.libs.core.setupData
import com.hd.libs.state.observeState
import com.hd.zxc.R
import com.hd.zxc.bean.MyShareCodeBean
import com.hd.zxc.bean.MySharePersonListBean
import com.hd.zxc.databinding.ActivityMySharePersonListBinding
import com.hd.zxc.ui.dialog.MyShareCodeDialog
import com.hd.zxc.ui.dialog.PhoneSearchDialog
import com.hd.zxc.ui.dialog.ShareAppDialog
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.setImageResource as setImageRes
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class MySharePersonListActivity :
    BaseVMActivity<MySharePersonListViewModel, ActivityMySharePersonListBinding>() {

    /**
     * Stays empty when the launching intent has no "title" extra. It is read once in initIntent
     * and applied to the title bar in initView.
     */
    private var title = ""
    private var list: MutableList<MySharePersonListBean> = mutableListOf()
    /**
     * Built on the same list instance that startObserve passes to setupData, so the adapter and
     * the paging helper share one backing list.
     */
    private var adapter = MySharePersonListAdapter(list)

    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger {
            finish()
        }
        binding.title.tvRight.text = "搜索"
        binding.title.ivRight.setImageRes(R.mipmap.ic_search)
        binding.rvMyCodes.vertical().adapter = adapter
        adapter.setEmptyData()
        // Items have no click action
        adapter.setOnItemClick { view, position ->
        }
        binding.refreshLayout.setOnRefreshListener {
            // Refresh calls getData with no phone, so it also drops any phone filter set through
            // the search dialog.
            isShowing = false
            p = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isShowing = false
            // Load-more requests the next page after the last one requested, with its phone.
            p++
            getData(phone)
        }
        binding.tvMyShareCode.clickWithTrigger {
            // AccountUtils.user must be non-null here, because the !! operator throws otherwise.
            vm.myShareCode("uid" to AccountUtils.user!!.uid)
        }
        binding.title.lltRight.clickWithTrigger {
            showPhoneSearchDialog()
        }
    }

    private fun showPhoneSearchDialog() {
        // A submitted phone starts again from the first page with that filter, and getData stores
        // it so that load-more pages keep it.
        XPopup.Builder(getContext())
            .asCustom(PhoneSearchDialog(this) { phone ->
                isShowing = false
                p = 1
                getData(phone)
            })
            .show()
    }

    override fun initData() {
        getData()
    }

    /** The phone that the list shown is filtered by ("" for none). */
    private var phone = ""

    private fun getData(phone: String = "") {
        // Stored before the request so that load-more can repeat the same filter. For example,
        // after searching one phone and then refreshing, phone becomes "" and the list is
        // unfiltered again.
        this.phone = phone
        // Every request asks for 20 rows per page.
        vm.mySharePersonList("limit" to 20, "page" to p, "phone" to phone)
    }

    private fun showPartnerCodeDialog(shareCode: String) {
        XPopup.Builder(getContext())
            .asCustom(ShareAppDialog(this, 0, 6, shareCode))
            .show()
    }

    override fun startObserve() {
        vm.mySharePersonListData.observeState(this) {
            onLoading = {
                showLoading()
            }
            // After the toast, this reuses the success call with an empty result for the current
            // page, so the refresh layout still gets a page to process.
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
                binding.refreshLayout.setupData(
                    emptyList(),
                    list,
                    adapter,
                    p
                )
            }
            onSuccess = {
                dismissLoading()
                binding.refreshLayout.setupData(it, list, adapter, p)
            }
        }
        vm.myShareCodeData.observeState(this) {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                msg.toast()
            }
            onSuccess = {
                dismissLoading()
                it?.let {
                    showShareCodeDialog(it)
                }
            }
        }
    }

    private fun showShareCodeDialog(shareCodeBean: MyShareCodeBean) {
        XPopup.Builder(getContext())
            .asCustom(MyShareCodeDialog(this, 0, shareCodeBean))
            .show()
    }
}
