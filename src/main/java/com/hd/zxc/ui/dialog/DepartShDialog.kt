/*
 * A centered review popup where the user marks agree or reject and then confirms. The choice is
 * held in isAgree, and the two rows swap the selection icons. Confirm passes the choice on only
 * after one has been picked.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogDepartShBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.load
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast

/**
 * 部门审核
 */
class DepartShDialog(
    context: Context,
    private val title: String,
    private val cancelTxt: String = "取消",
    private val confirmTxt: String = "确认",
    private val hasCancel: Boolean = true,
    private val onCancel: () -> Unit = {},
    private val onConfirm: (Int) -> Unit
) :
    CenterPopupView(context) {
    private lateinit var binding: DialogDepartShBinding
    // 0 means nothing is chosen yet, 1 means agree and 2 means reject.
    private var isAgree: Int = 0
    override fun getImplLayoutId(): Int = R.layout.dialog_depart_sh
    override fun onCreate() {
        super.onCreate()
        binding = DialogDepartShBinding.bind(contentView)
        binding.tvTitle.text = title
        binding.tvCancel.text = cancelTxt
        binding.tvConfirm.text = confirmTxt
        binding.tvCancel.visibleOrGone(hasCancel)
        binding.llAgree.clickWithTrigger {
            isAgree = 1
            // The chosen row gets ico_xz and the other gets ico_wxz, so exactly one icon marks the
            // current choice.
            binding.ivAgree.load(R.mipmap.ico_xz)
            binding.ivReject.load(R.mipmap.ico_wxz)
        }
        binding.llReject.clickWithTrigger {
            isAgree = 2
            binding.ivAgree.load(R.mipmap.ico_wxz)
            binding.ivReject.load(R.mipmap.ico_xz)
        }
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
        binding.tvConfirm.clickWithTrigger {
            // If no choice has been made, a toast is shown and the popup stays open; otherwise it
            // is dismissed and onConfirm receives 1 or 2.
            if (isAgree == 0) {
                toast("请选择审核状态")
                return@clickWithTrigger
            }
            dismiss()
            onConfirm(isAgree)
        }
    }
}
