/*
 * Centered dialog for entering a referrer invitation code: it shows the current referrer if there
 * is one, and passes a non-empty typed code to onConfirm before closing. Which buttons appear
 * depends on tuiBean.isChange.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.bean.TuiBean
import com.hd.zxc.databinding.DialogShareCodeAddBinding
import com.hd.zxc.utils.ktx.loadCircleImg
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast

/**
 * 添加邀请码
 */
class TuiDialog(context: Context, val tuiBean: TuiBean, private val onConfirm: (String) -> Unit) :
    CenterPopupView(context) {

    private lateinit var binding: DialogShareCodeAddBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogShareCodeAddBinding.bind(contentView)

        binding.etShareCode.clearFocus()

        // An isChange of 0 shows the modify row and hides the close button; any other value, such
        // as 1, does the reverse.
        if (tuiBean.isChange == 0) {
            binding.lltModify.visibleOrGone(true)
            binding.tvClose.visibleOrGone(false)
        } else {
            binding.lltModify.visibleOrGone(false)
            binding.tvClose.visibleOrGone(true)
        }

        // A null or empty uid only sets the name text, so the ID, avatar and phone keep their
        // layout defaults.
        if (tuiBean.uid.isNullOrEmpty()) {
            binding.tvTuiName.text = "暂无推荐人"
        } else {
            binding.tvTuiID.text = "推荐人邀请码:" + tuiBean.uid
            binding.ivHeader.loadCircleImg(tuiBean.headUrl)
            binding.tvTuiName.text = tuiBean.name
            binding.tvTuiPhone.text = tuiBean.phone
        }

        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        binding.tvConfirm.clickWithTrigger {
            val code = binding.etShareCode.text.toString()
            // Only an empty string is rejected, and the dialog then stays open; a code made of
            // spaces passes to onConfirm unchanged.
            if (code.isEmpty()) {
                toast("请输入推荐人邀请码")
                return@clickWithTrigger
            }
            onConfirm(code)
            dismiss()
        }
        binding.tvClose.clickWithTrigger {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_code_add
    }
}
