/*
 * Shows one paged list of coupons whose state matches the id given to getInstance. Pull-down
 * refresh and load-more both change p and call getData, which asks the view model for a page.
 * startObserve sends each couponListData state to a ResultBuilder, and its success and error
 * callbacks pass the page to setupData together with the shared list and adapter.
 */
package com.hd.zxc.ui.page.mine.coupon

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setEmptyData
import com.hd.libs.core.setOnItemChildClick
import com.hd.libs.core.setupData
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.R
import com.hd.zxc.base.BaseVMFragment
import com.hd.zxc.bean.CouponBean
import com.hd.zxc.databinding.FragmentCouponBinding
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast

class CouponFragment :BaseVMFragment<CouponListViewModel, FragmentCouponBinding>(){
    private var mPosition = 0
    /**
     * State filter sent as volumeState, read from the "id" bundle entry that getInstance stores.
     */
    private var id = ""
    companion object{
        fun getInstance(id:String): CouponFragment {
            return CouponFragment().apply {
                val args = Bundle()
                args.putString("id", id)
                arguments = args
            }
        }
    }
    private val list = mutableListOf<CouponBean>()
    /**
     * The adapter wraps this same list instance, and setupData also receives it on every result.
     */
    private val adapter = CouponListAdapter(list)


    override fun initArgument() {
        id = arguments?.getString("id","")?:""

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvList.vertical().adapter = adapter
        adapter.setEmptyData()
        binding.refreshLayout.setOnRefreshListener {
            isShowing = false
            // A refresh always asks for pageNum 1 again.
            p=1
            getData()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            isShowing = false
            // Load more asks for the next pageNum after the last one requested.
            p+=1
            getData()
        }
        adapter.setOnItemChildClick(R.id.tv_use,R.id.tv_used,R.id.tv_invalid){view, position ->
            when(view.id){
                R.id.tv_use->{

                }
                R.id.tv_used->{

                }
                R.id.tv_invalid->{

                }
            }

        }


    }

    override fun initData() {
        getData()
    }

    private fun getData() {
        // Requests 20 items per page, with the current p as pageNum and this tab's state as
        // volumeState.
        vm.couponList(
            "pageSize" to 20,
            "pageNum" to p,
            "volumeState" to id,
            "volumeName" to ""
        )
    }

    override fun startObserve() {
        val builder = ResultBuilder<List<CouponBean>>()
        builder.onLoading = {

        }
        builder.onError = { code, msg ->
            toast(msg)
            binding.refreshLayout.setupData(emptyList(), list, adapter, p)
            if (p > 1) p -= 1

        }
        builder.onSuccess = { bean ->
            dismissLoading()
            binding.refreshLayout.setupData(bean,list,adapter,p)

        }
        // dispatch each state change to the matching callback
        vm.couponListData.observe(this, Observer { data ->
            when (data) {
                is StateData.Loading -> builder.onLoading.invoke()
                is StateData.Success -> builder.onSuccess.invoke(data.data)
                is StateData.Error -> builder.onError.invoke(data.code, data.msg)
            }
        })
    }

    override fun lazyLoadData() {

    }

}
