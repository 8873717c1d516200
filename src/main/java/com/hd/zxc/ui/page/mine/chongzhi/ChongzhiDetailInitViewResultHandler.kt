/*
 * Result handler that does nothing unless the code is 200 and the Intent is non-null. In that case
 * it stores province and city on the activity and shows them joined in tvAddress. It then uses
 * powerType to set tvNet's text and lltCard's visibility.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Lambda

class ChongzhiDetailInitViewResultHandler(private val activity: ChongzhiDetailActivity) : Lambda<Unit>(2),
    (Int, Intent?) -> Unit {
    override fun invoke(code: Int, data: Intent?) {
        if(code == 200){
            data?.apply {
                activity.provinceSelected = getStringExtra("province").toString()
                activity.citySelected = getStringExtra("city").toString()
                activity.binding.tvAddress.text = activity.provinceSelected + activity.citySelected
                activity.powerType = getStringExtra("powerType").toString()
                // "0" hides lltCard and "1" shows it. Any other value, including "null" from a
                // missing extra, leaves tvNet and lltCard as they were.
                if(activity.powerType.equals("0")){
                    activity.binding.tvNet.text = "国家电网"
                    activity.binding.lltCard.visibility = View.GONE
                }else if (activity.powerType.equals("1")){
                    activity.binding.tvNet.text = "南方电网"
                    activity.binding.lltCard.visibility = View.VISIBLE
                }
            }
        }
    }

}
