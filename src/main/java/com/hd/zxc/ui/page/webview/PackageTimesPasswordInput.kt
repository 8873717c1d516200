/*
 * Handles a password typed in for a package-times payment by branching on the package's remaining
 * count. With none left, it opens PackageTimesActivity from the fragment. Otherwise it asks the
 * fragment's view model to create an order with the package, passing the current user's uid, the
 * fragment's category and branch fields and the password.
 */
package com.hd.zxc.ui.page.webview

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.hd.zxc.bean.PackageTimesBean
import com.hd.zxc.ui.page.mine.mypackage.PackageTimesActivity
import com.hd.zxc.utils.AccountUtils
import com.mufeng.androidutilsktx.ktx.fillIntentArguments

internal class PackageTimesPasswordInput(private val packageTimesBean: PackageTimesBean, private val fragment: BigDBH5Fragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Only a count of exactly zero opens the activity; any other value, negative included,
        // goes on to create an order.
        if (packageTimesBean.numBalance == 0) {//没有次数会员
            fragment.startActivity(Intent(fragment.activity, PackageTimesActivity::class.java).fillIntentArguments().apply {
                // NEW_TASK is added only when the fragment object is not an AppCompatActivity; the
                // matching branch is empty.
                if((fragment as Any) is AppCompatActivity) {
                } else {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        } else {
            // The user from AccountUtils.getUser() is asserted non-null with !!, so this throws if
            // no user is stored.
            fragment.vm.createOrderWidthPackage(
                "uid" to AccountUtils.getUser()!!.uid,
                "cateId" to fragment.cateId,
                "cateType" to fragment.cateType,
                "branchId" to fragment.branchId,
                "password" to it
            )
        }
    }
}
