/*
 * Shows a two-column grid of top-up products for the category in typecId, fetched through the view
 * model 50 per page. initIntent reads the title and typecId extras that initView and getData then
 * use. Pull-to-refresh and load-more change p and call getData. startObserve routes the view
 * model's loading, success and error states into the refresh layout and the adapter. Tapping an
 * item opens ChongzhiDetailActivity for that product.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.ChongzhiProductBean
import com.hd.zxc.databinding.ActivityChongzhiBinding
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.utils.getContext
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class ChongzhiActivity : BaseVMActivity<ChongzhiViewModel, ActivityChongzhiBinding>() {

    var title: String = ""
    var typecId:String = "1"
    var productList= mutableListOf<ChongzhiProductBean>()
    /**
     * The adapter is built on this same productList object, so the index a click reports is looked
     * up in the list the adapter was given.
     */
    var chongzhiAdapter = ChongzhiGridAdapter(productList)

    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
        // The current value, "1" unless changed, is passed as the fallback when the caller sends
        // no typecId.
        typecId = intent.getString("typecId", typecId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
       binding.title.titleBack.clickWithTrigger {
           finish()
       }
        val gridLayoutManager = GridLayoutManager(getContext(), 2)
        binding.liveRv.layoutManager = gridLayoutManager
        binding.liveRv.adapter = chongzhiAdapter
        chongzhiAdapter.setEmptyData()
        chongzhiAdapter.setOnItemClick { view, i ->
            val context: Context = this@ChongzhiActivity
            // The detail screen receives this screen's typecId plus the tapped product's id and
            // productType.
            val intent = Intent(context, ChongzhiDetailActivity::class.java).fillIntentArguments(
                "title" to "充值服务详情",
                "typecId" to typecId,
                "id" to productList[i].id,
                "channelType" to productList[i].productType
            )
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        binding.refreshLayout.setOnRefreshListener {
            isShowing = false
            // A refresh always restarts at pageNum 1, while load-more asks for the value after the
            // last one requested.
            p = 1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isShowing = false
            p++
            getData()
        }

    }

    override fun initData() {
        getData()
    }


    private fun getData() {
        vm.chongzhiList(
            "pageSize" to 50,
            "pageNum" to p,
            "typecId" to typecId
        )
    }


    override fun startObserve() {
        val builder = ResultBuilder<List<ChongzhiProductBean>>()
        builder.onLoading = {
            showLoading()
        }
        builder.onSuccess = { list ->
            dismissLoading()
            binding.refreshLayout.setupData(
                list,
                productList,
                chongzhiAdapter,
                p
            )
        }
        builder.onError = { code, msg ->
            dismissLoading()
            toast(msg)
            binding.refreshLayout.setupData(
                emptyList(),
                productList,
                chongzhiAdapter,
                p
            )
            if (p > 1) p--
        }
        // Dispatch each state change to the matching builder callback
        vm.chongzhiListData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading()
                is StateData.Success -> builder.onSuccess(data.data)
                is StateData.Error -> builder.onError(data.code, data.msg)
            }
        })
    }
}
