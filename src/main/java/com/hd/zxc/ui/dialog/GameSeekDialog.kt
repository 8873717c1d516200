/*
 * Centered popup for entering a number from 0 to maxNum, starting at half of maxNum. Minus and
 * plus buttons step by 1, and a text watcher clamps typed values into that range. OK passes the
 * raw text to onCommit only when its value is above 0.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogGameSeekBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.toast

class GameSeekDialog(
    context: Context,
    private var title: String,
    private var maxNum: Double,
    private val onCommit: (num: String) -> Unit
): CenterPopupView(context) {

    private lateinit var binding: DialogGameSeekBinding

    override fun onCreate() {
        super.onCreate()
        binding = DialogGameSeekBinding.bind(contentView)
        binding.tvTitle.setText(title)
        // Double interpolation always gives decimal text, e.g. maxNum 10.0 shows "5.0".
        binding.etNum.setText("${maxNum/2}")
        binding.etNum.setSelection(binding.etNum.text.length)
        binding.ivClose.clickWithTrigger { dismiss() }
        binding.ivMinus.setOnClickListener { 
            // Steps down by 1 and floors at 0, e.g. 0.5 becomes -0.5 and is shown as "0".
            val num = binding.etNum.text.toString().toDouble() - 1
            if (num < 0) binding.etNum.setText("0") else binding.etNum.setText("$num")
        }
        binding.ivPlus.setOnClickListener {
            val num = binding.etNum.text.toString().toDouble() + 1
            // Above the cap it shows maxNum and a toast saying the maximum is reached, e.g. maxNum
            // 10.0 and 9.5 + 1 = 10.5 gives "10.0".
            if (num > maxNum) {
                binding.etNum.setText("$maxNum")
                toast("当前已达到最大值")
            }  else binding.etNum.setText("$num")
        }
        binding.etNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // setText here triggers this watcher again; that second pass finds the value in range
            // and only moves the caret, so it stops. Text that does not parse, such as "-",
            // returns early and is left as typed.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) binding.etNum.setText("0")
                else {
                    val num = s.toString().toDoubleOrNull() ?: return
                    if (num > maxNum) {
                        binding.etNum.setText("$maxNum")
                    } else if (num < 0) {
                        binding.etNum.setText("0")
                    }
                }
                // Moves the caret to the end after any rewrite, because setText would otherwise
                // reset it.
                binding.etNum.setSelection(binding.etNum.text.length)

            }

        })
        binding.tvOk.clickWithTrigger { 
            // A value of 0 leaves the dialog open.
            if (binding.etNum.text.toString().toDouble() > 0) {
                dismiss()
                onCommit.invoke(binding.etNum.text.toString())
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_game_seek
    }
}
