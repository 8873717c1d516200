/*
 * Presents a form that either adds a bank card or edits the one passed in the "bean" extra, and
 * the choice rests only on whether that extra produced a non-null bean. Extras are read in
 * initIntent. initData then fills the form and requests the bank dictionary, and initView wires up
 * the bank picker and the submit button. Each request goes through the view model, and
 * startObserve routes each resulting LiveData through its own ResultBuilder: loading shows a
 * spinner, errors toast the message, and a successful add or update shows a toast and closes the
 * screen. The bank names the picker offers come from the dictionary response.
 */
package com.hd.zxc.ui.page.mine.cashbank

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hd.libs.state.ResultBuilder
import com.hd.libs.state.StateData
import com.hd.zxc.bean.BankCardItem
import com.hd.zxc.bean.CommonBean
import com.hd.zxc.databinding.ActivityAddCashBankBinding
import com.hd.zxc.utils.AccountUtils
import com.hd.zxc.utils.ktx.chooseItem
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.getString
import com.mufeng.androidutilsktx.utils.toast
import unnamed.BaseVMActivity

class AddCashBankActivity : BaseVMActivity<AddCashBankViewModel, ActivityAddCashBankBinding>() {

    private var title = ""
    /**
     * When non-null, the screen is in edit mode: initData prefills the form from it, and submit
     * calls updateBankCard with its orderUnique instead of calling addBankCard.
     */
    private var bean:BankCardItem? = null
    /**
     * commonList keeps the full dictionary entries and bankList keeps their labels in the same
     * order, so a picker index points at the same bank in both lists.
     */
    private val commonList = mutableListOf<CommonBean>()
    private val bankList = mutableListOf<String>()
    /**
     * Position last chosen in bankList, handed back to the picker as its preselection; it starts
     * at 0.
     */
    var selectBankIndex = 0
    
    override fun initIntent() {
        if (intent.hasExtra("title")) {
            title = intent.getString("title", "")
        }
        if (intent.hasExtra("bean")) {
            bean = intent.getParcelableExtra("bean")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.title.titleText.text = title

        binding.title.titleBack.clickWithTrigger{
            finish()
        }

        // bankList stays empty until the dictionary request succeeds, so opening the picker before
        // then offers nothing to choose.
        binding.rlSelectName.clickWithTrigger {
            chooseItem(this@AddCashBankActivity,"请选择银行",bankList,selectBankIndex){ item: String, index: Int ->
                selectBankIndex = index
                binding.tvName.text = item
            }
        }

        binding.bindCard.clickWithTrigger {
            val name = binding.tvName.text.toString()
            val bankName = binding.etBankName.text.toString()
            val people = binding.etPeople.text.toString()
            val phone = binding.etPhone.text.toString()
            val bankCard = binding.etBankCard.text.toString()
            // Only emptiness is checked, so a field holding just spaces passes. If any of the five
            // fields is empty, nothing is sent and a toast asks for the whole form.
            if (name.isNotEmpty() && bankName.isNotEmpty() && people.isNotEmpty() && phone.isNotEmpty() && bankCard.isNotEmpty()){
                // Both branches send isDefault as "1" when the switch is on and "0" otherwise.
                // Only the edit branch adds orderUnique, taken from bean, to identify which card
                // to change.
                if (bean != null){
                    // uid is null when AccountUtils.getUser() is null, so the request then carries a
                    // null uid.
                    vm.updateBankCard(Pair("orderUnique",bean?.orderUnique),
                        Pair("name",name),
                        Pair("bankName",bankName),
                        Pair("people",people),
                        Pair("phone",phone),
                        Pair("bankCard",bankCard),
                        Pair("isDefault",if (binding.swDefault.isChecked) "1" else "0"),
                        Pair("uid",AccountUtils.getUser()?.uid))
                }else{
                    vm.addBankCard(Pair("name",name),
                        Pair("bankName",bankName),
                        Pair("people",people),
                        Pair("phone",phone),
                        Pair("bankCard",bankCard),
                        Pair("isDefault",if (binding.swDefault.isChecked) "1" else "0"),
                        Pair("uid",AccountUtils.getUser()?.uid))
                }
            }else{
                toast("请全部填写后提交")
            }
        }
    }

    override fun initData() {
        getBankList()
        // Reads bean, so initIntent must already have run. In edit mode the bank label and the
        // four text fields are prefilled. In add mode they stay blank, and only the title and
        // button text differ.
        if (bean != null){
            binding.tvName.text = bean?.name
            binding.etBankName.setText(bean?.bankName)
            binding.etPeople.setText(bean?.people)
            binding.etPhone.setText(bean?.phone)
            binding.etBankCard.setText(bean?.bankCard)
            binding.title.titleText.text = "编辑银行卡"
            binding.bindCard.text = "修改"
        }else{
            binding.title.titleText.text = "新增银行卡"
            binding.bindCard.text = "添加"
        }
    }

    private fun getBankList() {
        vm.dictType(Pair("dictType","bankList"), Pair("uid",AccountUtils.getUser()?.uid))
    }

    override fun startObserve() {
        val dictTypeResult = ResultBuilder<List<CommonBean>>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            onSuccess = { list ->
                dismissLoading()
                if (list != null) {
                    commonList.clear()
                    commonList.addAll(list)
                    bankList.clear()
                    commonList.forEach {
                        bankList.add(it.dictLabel)
                    }
                }
            }
        }
        // Dispatch each state to the matching callback of the builder
        vm.dictTypeData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> dictTypeResult.onLoading()
                is StateData.Success -> dictTypeResult.onSuccess(state.data)
                is StateData.Error -> dictTypeResult.onError(state.code, state.msg)
            }
        })

        val updateBankCardResult = ResultBuilder<String>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // The returned string is ignored; after the toast the activity finishes, closing this
            // screen.
            onSuccess = {
                dismissLoading()
                toast("修改成功")
                finish()
            }
        }
        vm.updateBankCardData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> updateBankCardResult.onLoading()
                is StateData.Success -> updateBankCardResult.onSuccess(state.data)
                is StateData.Error -> updateBankCardResult.onError(state.code, state.msg)
            }
        })

        val addBankCardResult = ResultBuilder<String>().apply {
            onLoading = {
                showLoading()
            }
            onError = { code, msg ->
                dismissLoading()
                toast(msg)
            }
            // Follows the same pattern as the update callback: the payload is ignored and the
            // activity finishes once the card is added.
            onSuccess = {
                dismissLoading()
                toast("添加成功")
                finish()
            }
        }
        vm.addBankCardData.observe(this, Observer { state ->
            when (state) {
                is StateData.Loading -> addBankCardResult.onLoading()
                is StateData.Success -> addBankCardResult.onSuccess(state.data)
                is StateData.Error -> addBankCardResult.onError(state.code, state.msg)
            }
        })
    }
}
