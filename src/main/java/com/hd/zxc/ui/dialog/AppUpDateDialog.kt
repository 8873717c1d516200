/*
 * Shows an update prompt with a title and HTML-rendered content, and on confirm turns the same
 * popup into a progress view while AppUpdater downloads from appUrl. The download callbacks write
 * the percentage into the text and the progress bar. An error restores the original prompt, so the
 * user can confirm again. The cancel button is shown only when isNormalUpdate is true, leaving
 * confirm as the only button otherwise.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import android.view.View
import com.hd.zxc.R
import com.hd.zxc.databinding.DialogAppupdateBinding
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.toHtml
import java.io.File

/**
 * App更新弹框
 */
class AppUpDateDialog(
    context: Context,
    private val title: String,
    private val content: String = "",
    private val appUrl: String = "",
    private val isNormalUpdate: Boolean = true,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate and also used by the download callbacks, which is fine because the
     * download only starts from the confirm click.
     */
    private lateinit var binding: DialogAppupdateBinding

    override fun getImplLayoutId() = R.layout.dialog_appupdate

    override fun onCreate() {
        super.onCreate()
        binding = DialogAppupdateBinding.bind(contentView)

        binding.tvTitle.text = title
        binding.tvContent.text = content.toHtml()
        binding.tvCancel.visibility = if (isNormalUpdate) View.VISIBLE else View.GONE

        //确定
        binding.tvConfirm.clickWithTrigger {
            // onConfirm runs before the download begins, so the caller is notified even if the
            // download later fails.
            onConfirm.invoke()
            binding.tvTitle.text = "APP升级中..."
            binding.tvContent.visibility = View.GONE
            binding.lltUpdateBtn.visibility = View.GONE
            binding.rltPb.visibility = View.VISIBLE

            appUpdateStart()
        }

        //取消
        binding.tvCancel.clickWithTrigger { dismiss() }

    }

    private fun appUpdateStart() {
        AppUpdater.Builder(context).setUrl(appUrl).build().apply {
            setUpdateCallback(object : UpdateCallback {
                override fun onDownloading(isDownloading: Boolean) {}

                override fun onStart(url: String?) {}

                override fun onProgress(progress: Long, total: Long, isChanged: Boolean) {
                    // Skips the update when the total size is zero or unknown, avoiding a division
                    // by zero; for example, 512 of 2048 gives 0.25 × 100 = 25%.
                    if (total <= 0) return
                    val process = ((progress.toDouble() / total) * 100).toInt()
                    binding.tvPb.text = "${process}%"
                    binding.pbUpdate.progress = process
                }

                override fun onFinish(file: File?) {}

                override fun onError(e: Exception?) {
                    // Undoes the confirm-click changes so the prompt and buttons return and a new
                    // attempt can start.
                    binding.tvTitle.text = title
                    binding.tvContent.visibility = View.VISIBLE
                    binding.lltUpdateBtn.visibility = View.VISIBLE
                    binding.rltPb.visibility = View.GONE
                }

                override fun onCancel() {}
            })
        }.start()
    }
}
