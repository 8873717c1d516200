/*
 * Centered popup that shows the lpnum of the first GiftBean; the close icon and the tvHbGet button
 * both only dismiss it.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.bean.GiftBean
import com.hd.zxc.databinding.DialogGoldBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

class GoldDialog(context: Context, private val list: MutableList<GiftBean>): CenterPopupView(context) {

    private lateinit var binding: DialogGoldBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogGoldBinding.bind(contentView)
        binding.ivClose.clickWithTrigger { 
            dismiss()
        }
        // Only the first entry is read, so the list must hold at least one item.
        binding.tvGoldNum.setText(list[0].lpnum)
        binding.tvHbGet.clickWithTrigger { 
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gold
    }
}
