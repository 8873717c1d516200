/*
 * When the fade-in finishes, yinsiDialog reads the stored consent flag from AccountUtils. The SDK
 * is initialised only after consent has been stored or just given, and then gotoActivity runs.
 * Declining stores false and exits the app, so the popup appears again on the next launch.
 * gotoActivity picks the main or login screen from AccountUtils.isLogin() and finishes the splash
 * so it drops out of the back stack.
 */
package com.hd.zxc.ui.page.login

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hd.zxc.App
import com.hd.zxc.MainActivity
import com.hd.zxc.databinding.ActivitySplashBinding
import com.hd.zxc.ui.dialog.XPrivatePopup
import com.hd.zxc.utils.AccountUtils
import com.lxj.xpopup.XPopup
import com.mufeng.androidutilsktx.ktx.fillIntentArguments
import unnamed.BaseVMActivity

/**
 * Entry screen. It fades in the image, asks for privacy consent unless it is stored, then routes to the main or login screen.
 */
class SplashActivity : BaseVMActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Uses a transparent status bar with dark text over the splash image.
     */
    override fun useImmersionBar(): Int = getStatusBarBgTransparentDarkFont()

    /**
     * Nothing is observed, since the splash makes no requests.
     */
    override fun startObserve() {

    }

    // Fades in the splash image, then navigates on
    override fun initView(savedInstanceState: Bundle?) {
        // Alpha goes from 0 to 1 over 800 ms, and navigation waits for that whole time.
        val animator =
            ObjectAnimator.ofFloat(binding.ivSplash, "alpha", 0.0f, 1.0f).setDuration(800)
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Animator calls onAnimationEnd after a cancel as well, so the consent check and navigation still happen.
            override fun onAnimationEnd(animation: Animator) {
                yinsiDialog()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }

    private fun yinsiDialog() {
        if (AccountUtils.isPrivateAccept()) {
            // App.instance!! throws if the instance is null. Either way, SDK setup runs before
            // leaving the splash.
            App.instance!!.initSdk()
            gotoActivity()
        } else {
            XPopup.Builder(this@SplashActivity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(XPrivatePopup(this@SplashActivity, object : XPrivatePopup.DialogDelegate {
                    override fun onSubmit() {
                        // Consent is stored before the SDK starts, so the next launch skips the
                        // popup.
                        AccountUtils.setPrivateAccept(true)
                        App.instance!!.initSdk()
                        gotoActivity()
                    }

                    override fun onCancel() {
                        // Storing false keeps the popup coming back, and exitApp ends the app
                        // instead of continuing.
                        AccountUtils.setPrivateAccept(false)
                        App.instance!!.exitApp()
                    }
                }))
                .show()
        }
    }

    override fun initData() {

    }


    /**
     * Both branches start the target screen and then call finish, so Back does not return to the
     * splash.
     */
    private fun gotoActivity() {
        if (AccountUtils.isLogin()) {
            val context: Context = this
            val intent = Intent(context, MainActivity::class.java).fillIntentArguments()
            // The context is this activity, so the NEW_TASK flag is not added.
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            finish()
        } else {
            val context: Context = this
            val intent = Intent(context, LoginActivity::class.java).fillIntentArguments()
            if (context !is AppCompatActivity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            finish()
        }
    }


}
