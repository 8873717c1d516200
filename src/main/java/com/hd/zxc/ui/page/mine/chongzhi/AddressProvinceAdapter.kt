/*
 * Binds each province row and styles it by isSelect, so the activity changes the highlight only by
 * updating the flags and notifying.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import android.graphics.Color
import android.view.View
import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.AddressProvinceBean
import com.hd.zxc.databinding.ItemAddressProvinceBinding

class AddressProvinceAdapter(data: MutableList<AddressProvinceBean>) : BaseBindingQuickAdapter<AddressProvinceBean, ItemAddressProvinceBinding>(
    data = data
) {

    override fun convert(
        holder: BaseBindingHolder,
        item: AddressProvinceBean
    ) {
        holder.viewBinding.apply {
            tvName.text = item.name
            // Both branches set text colour, line visibility and background, because a recycled
            // row keeps whatever styling its previous item left.
            if (item.isSelect) {
                tvName.setTextColor(Color.rgb(254, 127, 104))
                vLine.visibility = View.VISIBLE
                llMain.setBackgroundColor(Color.rgb(247, 247, 247))
            } else {
                tvName.setTextColor(Color.rgb(63, 63, 63))
                // INVISIBLE rather than GONE keeps the line's space, so the row layout does not
                // shift when selection changes.
                vLine.visibility = View.INVISIBLE
                llMain.setBackgroundColor(Color.rgb(255, 255, 255))
            }
        }
    }
}
