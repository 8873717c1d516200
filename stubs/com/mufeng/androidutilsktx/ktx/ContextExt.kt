// Stand-in for the mufeng androidutilsktx library (ktx context helpers: dp2px,
// getInputMethodManager, getAppVersionCode, toHtml, activity).
package com.mufeng.androidutilsktx.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import com.mufeng.androidutilsktx.utils.context

fun Context.dp2px(dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

fun Context.getInputMethodManager(): InputMethodManager =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/** The version code of the installed app. */
@Suppress("DEPRECATION")
fun getAppVersionCode(): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode

@Suppress("DEPRECATION")
fun String.toHtml(): Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    else Html.fromHtml(this)

/** The Activity this context is, or wraps; null when there is none. */
val Context.activity: Activity?
    get() {
        var c: Context? = this
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
