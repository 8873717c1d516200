/*
 * Shows a two-column picker of provinces and their cities and returns the chosen pair to the
 * caller. initIntent reads classtype, initData asks the view model for provinces, and startObserve
 * routes each Loading, Success or Error state of the two LiveData streams into ResultBuilder
 * callbacks. A province becomes selected by default (the first one on load) or by tap: its name
 * and powerType are recorded, it alone is flagged isSelect, and its cities are requested with the
 * same classtype. Tapping a city finishes with result code 200 and the extras province, city and
 * powerType.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.core.setOnItemClick
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.AddressCityBean
import com.hd.zxc.bean.AddressProvinceBean
import com.hd.zxc.databinding.ActivityAddressChoiseBinding
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import com.mufeng.androidutilsktx.ktx.vertical
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class AddressChoiseActivity : BaseVMActivity<AddressChoiseViewModel, ActivityAddressChoiseBinding>() {

    /**
     * Defaults to 0 when the intent carries no extra, and is forwarded unchanged with every list
     * request.
     */
    private var classtype = 0

    private val title = "选择地址"
    private val typeList = mutableListOf<AddressProvinceBean>()
    /**
     * Each adapter wraps the list instance it is given, so views refresh by mutating these lists
     * and notifying; reassigning a list would detach it from its adapter.
     */
    private val typeAdapter = AddressProvinceAdapter(typeList)

    private val typeList2 = mutableListOf<AddressCityBean>()
    private val categoryAdapter = AddressCityAdapter(typeList2)

    /**
     * Read when a city is tapped, so a province must be selected before any city is chosen; both
     * stay empty until then.
     */
    private var provinceSelected = ""
    private var powerType = ""

    override fun initIntent() {
        classtype = intent.getIntExtra("classtype", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title
        binding.title.titleBack.clickWithTrigger { finish() }
        typeAdapter.setOnItemClick { _, position ->
            provinceSelected = typeList[position].name
            powerType = typeList[position].powerType
            // Leaves exactly one province flagged, which AddressProvinceAdapter uses to highlight
            // its row.
            typeList.forEachIndexed { index, addressProvinceBean ->
                addressProvinceBean.isSelect = index == position
            }
            typeAdapter.notifyDataSetChanged()
            // Cities are cleared before the new request so that, while it loads, no city of the
            // previous province can be paired with the new province.
            typeList2.clear()
            categoryAdapter.notifyDataSetChanged()
            vm.getTypeList2(
                "code" to typeList[position].code,
                "classtype" to classtype
            )
        }
        binding.otherTypeOne.vertical().adapter = typeAdapter
        categoryAdapter.setOnItemClick { _, position ->
            val intent = Intent()
            intent.fillIntentArguments(
                "province" to provinceSelected,
                "city" to typeList2[position].name,
                "powerType" to powerType
            )
            // Callers must compare the result code against 200 to receive the extras.
            setResult(200, intent)
            finish()
        }
        binding.otherTypeTwo.vertical().adapter = categoryAdapter
    }

    override fun initData() {
        vm.getTypeList("classtype" to classtype)
    }

    override fun startObserve() {
        val typeListResult = ResultBuilder<List<AddressProvinceBean>>().apply {
            onLoading = {
            }
            onError = { _: String, msg: String -> toast(msg) }
            onSuccess = {
                // the first province is selected by default and its cities are loaded
                if (!it.isNullOrEmpty()) {
                    // A null or empty result skips this block, keeping any earlier provinces and
                    // selection.
                    typeList.clear()
                    it.first().isSelect = true
                    typeList.addAll(it)
                    typeAdapter.notifyDataSetChanged()
                    vm.getTypeList2(
                        "code" to it.first().code,
                        "classtype" to classtype
                    )
                    provinceSelected = it.first().name
                    powerType = it.first().powerType
                }
            }
        }
        vm.getTypeListData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> typeListResult.onLoading()
                is StateData.Success -> typeListResult.onSuccess(state.data)
                is StateData.Error -> typeListResult.onError(state.code, state.msg)
            }
        })
        val typeList2Result = ResultBuilder<List<AddressCityBean>>().apply {
            onLoading = {}
            onError = { _: String, msg: String -> toast(msg) }
            onSuccess = {
                if (it != null) {
                    typeList2.clear()
                    typeList2.addAll(it)
                    categoryAdapter.notifyDataSetChanged()
                }
            }
        }
        vm.getTypeListData2.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> typeList2Result.onLoading()
                is StateData.Success -> typeList2Result.onSuccess(state.data)
                is StateData.Error -> typeList2Result.onError(state.code, state.msg)
            }
        })
    }

}
