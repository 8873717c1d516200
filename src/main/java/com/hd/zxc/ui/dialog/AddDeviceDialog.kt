/*
 * Shows a centered popup asking for a device name. The caller supplies the title, the message, the
 * button texts and whether a cancel button appears. onCreate binds the layout, fills in the texts
 * and wires both buttons. Confirm dismisses the dialog and then hands the typed name to onConfirm.
 */
package com.hd.zxc.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogAddDeviceBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.visibleOrGone
import com.mufeng.androidutilsktx.utils.toast

@SuppressLint("ViewConstructor")
class AddDeviceDialog(
    context: Context,
    private val title: String,
    private val content: String = "",
    private val cancelTxt: String = "取消",
    private val confirmTxt: String = "确认",
    private val hasCancel: Boolean = true,
    private val onCancel: () -> Unit = {},
    private val onConfirm: (value: String) -> Unit
) : CenterPopupView(context) {

    private lateinit var binding: DialogAddDeviceBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_device
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogAddDeviceBinding.bind(contentView)
        binding.also {
            it.tvTitle.text = title
            it.tvContent.text = content
            it.tvCancel.text = cancelTxt
            it.tvConfirm.text = confirmTxt
            // When hasCancel is false, the cancel button is gone. When it is shown, it dismisses
            // the dialog before calling onCancel.
            it.tvCancel.run {
                visibleOrGone(hasCancel)
                clickWithTrigger {
                    dismiss()
                    onCancel()
                }
            }
            it.tvConfirm.clickWithTrigger {
                // This check uses the untrimmed text, so a name made only of spaces is accepted
                // and sent exactly as typed.
                if (binding.etName.text.isEmpty()) {
                    toast("请输入设备名称")
                    return@clickWithTrigger
                }
                dismiss()
                onConfirm(binding.etName.text.toString())
            }
        }
    }
}
