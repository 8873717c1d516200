/*
 * Shows a centered popup for creating or editing a sub-account. It collects an account, a name and
 * an activation state, a bind type, and, when the account is active, a third-party type and an
 * up/down setting. onCreate binds the layout and, in edit mode, fills the form from bean. It then
 * wires radio listeners that write the chosen codes into the state fields. The confirm button
 * validates those fields, passes them to onConfirm and then closes the dialog.
 */
package com.hd.zxc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.bean.AccountListBean
import com.hd.zxc.databinding.DialogAccountAddBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast

/**
 * addOrEdit picks the mode: 1 for add and 2 for edit. With any other value, the title and fields
 * stay as the layout defines them. bean is read only in edit mode and may be null; if it is null,
 * the fields keep their defaults and the edit texts are set to null.
 */
@SuppressLint("ViewConstructor")
class AccountAddDialog(
    context: Context,
    private val addOrEdit: Int,
    private val bean: AccountListBean?,
    private val onConfirm: (account: String, name: String, state: Int, memberType: Int, phoneOff: Int, classType: Int) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogAccountAddBinding
    /**
     * A value of -1 means nothing has been chosen yet. classType starts at 1, is copied from bean
     * in edit mode, and follows the bind radio buttons.
     */
    private var state = -1
    private var memberType = -1
    private var phoneOff = -1
    private var classType = 1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_account_add
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogAccountAddBinding.bind(contentView)

        when (addOrEdit) {
            1 -> {
                binding.tvTitle.text = "添加子账号"
            }
            2 -> {
                if (bean != null) {
                    state = bean.state
                    memberType = bean.memberType
                    phoneOff = bean.phoneOff
                    classType = bean.classType
                }
                binding.tvTitle.text = "修改子账号"
                binding.etBindPhone.setText(bean?.phoneAccount)
                binding.etBindPhoneName.setText(bean?.phoneName)
                if (bean?.classType == 1) {
                    binding.rbBind1.isChecked = true
                } else if (bean?.classType == 2) {
                    binding.rbBind2.isChecked = true
                }

                // The third-party type and up/down sections are made visible here only when the
                // stored state is 2. Their radio buttons are checked only for the codes 2/3 and
                // 1/2.
                if (bean?.state == 1) {
                    binding.rbActiveNo.isChecked = true
                } else if (bean?.state == 2) {
                    binding.rbActiveYes.isChecked = true
                    binding.lltOtherType.visibleOrGone(true)
                    if (bean.memberType == 2) {
                        binding.rbJd.isChecked = true
                    } else if (bean.memberType == 3) {
                        binding.rbKs.isChecked = true
                    }

                    binding.lltUpOrDown.visibleOrGone(true)
                    if (bean.phoneOff == 1) {
                        binding.rbUp.isChecked = true
                    } else if (bean.phoneOff == 2) {
                        binding.rbDown.isChecked = true
                    }
                }
            }
        }


        // These listeners are attached after the edit-mode prefill, so the programmatic checks
        // above do not fire them. That is why the fields are copied from bean directly.
        binding.rgActive.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_active_no -> {
                    state = 1
                    // Hiding the sections does not reset memberType or phoneOff. Earlier picks or
                    // bean values are still passed on confirm.
                    binding.lltOtherType.visibleOrGone(false)
                    binding.lltUpOrDown.visibleOrGone(false)
                }
                R.id.rb_active_yes -> {
                    state = 2
                    binding.lltOtherType.visibleOrGone(true)
                    binding.lltUpOrDown.visibleOrGone(true)
                }
            }
        }

        binding.rgOtherType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_jd -> {
                    memberType = 2
                }
                R.id.rb_ks -> {
                    memberType = 3
                }
            }
        }

        binding.rgUpOrDown.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_up -> {
                    phoneOff = 1
                }
                R.id.rb_down -> {
                    phoneOff = 2
                }
            }
        }

        // The bind type uses two per-button listeners instead of a group listener. Only a button
        // that becomes checked sets classType; unchecking is ignored.
        binding.rbBind1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                classType = 1
            }
        }

        binding.rbBind2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                classType = 2
            }
        }

        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        binding.tvOk.clickWithTrigger {
            val account = binding.etBindPhone.text.toString().trim()
            if (account.isEmpty()) {
                toast("子账号不能为空")
                return@clickWithTrigger
            }
            val name = binding.etBindPhoneName.text.toString().trim()
            if (name.isEmpty()) {
                toast("子账号名称不能为空")
                return@clickWithTrigger
            }

            if (state == -1) {
                toast("请选择激活状态")
                return@clickWithTrigger
            }
            // The type and up/down choices are required only for state 2. With state 1 they are
            // passed as they are and may be -1. Example: adding with state 1 and nothing else
            // picked calls onConfirm(account, name, 1, -1, -1, 1).
            if (state == 2) {
                if (memberType == -1) {
                    toast("请选择第三方类型")
                    return@clickWithTrigger
                }
                if (phoneOff == -1) {
                    toast("请选择上下架")
                    return@clickWithTrigger
                }
            }

            // The callback runs before the dialog is dismissed.
            onConfirm(account, name, state, memberType, phoneOff, classType)
            dismiss()
        }
    }
}
