/*
 * Shows one of three person lists, chosen by the title passed in the intent, and lets the user
 * follow or unfollow the people on it. getList sends paged requests through the view model, and
 * startObserve handles the two LiveData results. Before each follow toggle, the tapped row's old
 * state is stored in isAttention. The success handler then reads it to pick a toast, flips it,
 * broadcasts it and reloads the list from page 1.
 */
package com.hd.zxc.ui.page.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemChildClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.bean.PersonItem
import com.hd.zxc.config.UrlUtils
import com.hd.zxc.databinding.ActivityMineAboutPersonBinding
import com.hd.zxc.ui.dialog.ConfirmBDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

/**
 * 关注、朋友、粉丝
 * */
class MineAboutPersonActivity :
    BaseVMActivity<MineAboutPersonViewModel, ActivityMineAboutPersonBinding>() {
    private var adapter: PersonListAdapter? = null
    /**
     * Must exactly match one of the three titles in getList, or no list is ever requested; it is
     * also handed to PersonListAdapter.
     */
    private var title = ""
    private var personList = mutableListOf<PersonItem>()
    /**
     * Holds the old follow state of the last tapped row as "0" or "1". The addAttention success
     * handler reads and flips it, so it must be set before addAttention is called.
     */
    private var isAttention = ""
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
        adapter = PersonListAdapter(personList,title)
        binding.personRv.vertical().adapter = adapter
        adapter!!.setEmptyData()
        adapter?.setOnItemChildClick(ids = *intArrayOf(R.id.btnAtt,R.id.head)) { view, position ->
            when (view.id) {
                R.id.btnAtt->{
                    // The result callback cannot tell which row it answers, so the old state is
                    // kept here. For example, tapping a row with isAttention 0 stores "0", and
                    // success then shows the follow toast and posts "1".
                    isAttention = personList[position].isAttention.toString()
                    //0未关注1已关注
                    if (personList[position].isAttention == 1) {
                        // Unfollowing waits for a confirmation dialog, while following is sent
                        // straight away.
                        cancleFoucus(personList[position].openId)
                    } else {
                        vm.addAttention(Pair("hostOpenId", personList[position].openId),Pair("isAttention",1))
                    }
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            isShowing = false
            // Refresh restarts at page 1 while load-more increments p, and getList sends whichever
            // value p holds.
            p = 1
            getList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isShowing = false
            p++
            getList()
        }
    }


    /**
     * Opens a confirm popup, and only its confirm button sends isAttention 0 for the given openId;
     * cancelling or dismissing sends nothing.
     */
    private fun cancleFoucus(id:String) {
        XPopup.Builder(this)
            .setPopupCallback(object : SimpleCallback(){
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                }
            })
            .isLightStatusBar(true) //暗色调状态栏文字和图标
            .hasShadowBg(true) //是否有半透明浮层
            .dismissOnTouchOutside(true) //点击外部消失
            .asCustom(
                ConfirmBDialog(
                    this,
                    "确定取消关注吗", "",
                    "取消", "确定", onCancel = {
                    }) {
                        vm.addAttention(
                            Pair("hostOpenId", id),
                            Pair("isAttention", 0)
                        )
                    }
            ).show()
    }

    override fun initData() {
        getList()
    }

    /**
     * Each list is requested by page p, ten rows a page, so load-more fetches the next page.
     */
    private fun getList() {
        // A title outside these three strings matches no branch, so nothing is fetched and the
        // list stays empty.
        when (title) {
            "我的关注" -> vm.getList(UrlUtils.getMyAttentionList,Pair("page", p),Pair("limit", 10))
            "我的朋友" -> vm.getList(UrlUtils.getMyFriendList,Pair("page", p),Pair("limit", 10))
            "我的粉丝" -> vm.getList(UrlUtils.getMyFansList,Pair("page", p),Pair("limit", 10))
        }
    }

    override fun startObserve() {
        val addAttentionResult = ResultBuilder<Boolean>().apply {
            onLoading = {}
            onError = { code, msg ->
                toast(msg)
            }
            // Branches on the state before the tap: "0" means a follow just succeeded and "1" an
            // unfollow. Any other value skips both branches, but the list is still reloaded from
            // page 1.
            onSuccess = {
                if (isAttention == "0") {
                    toast("关注成功")
                    isAttention = "1"
                    // The new state is posted on "refresh_attendtion" so other observers can
                    // update. The list is then reloaded from page 1.
                    LiveEventBus.get<String>("refresh_attendtion")
                        .post(isAttention)
                } else if (isAttention == "1") {
                    toast("取消成功")
                    isAttention = "0"
                    LiveEventBus.get<String>("refresh_attendtion")
                        .post(isAttention)
                }
                p = 1
                getList()
            }
        }
        vm.addAttentionData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> addAttentionResult.onLoading()
                is StateData.Success -> addAttentionResult.onSuccess(state.data)
                is StateData.Error -> addAttentionResult.onError(state.code, state.msg)
            }
        })
        val listResult = ResultBuilder<List<PersonItem>>().apply {
            onLoading = {
                showLoading()
            }
            // Failure goes through the same setupData call as success, with an empty list and the
            // current page p.
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
                binding.refreshLayout.setupData(emptyList(), personList, adapter!!,p)
            }
            // Rows from the followed-list endpoint are all marked isAttention 1, so tapping their
            // button opens the unfollow confirmation instead of following again.
            onSuccess = {
                dismissLoading()
                if (title=="我的关注"&&it!=null){
                    for (item in it){
                        item.isAttention =1
                    }
                }
                binding.refreshLayout.setupData(it, personList, adapter!!, p)
            }
        }
        vm.getListData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> listResult.onLoading()
                is StateData.Success -> listResult.onSuccess(state.data)
                is StateData.Error -> listResult.onError(state.code, state.msg)
            }
        })
    }

}
