/*
 * Shows gold exchange options as a single-choice list. Each row shows the points the option
 * converts to and its price. The row at selectedPosition gets a blue border and every other row
 * gets a gray background.
 */
package com.hd.zxc.ui.page.mine.gold

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.GoldExchangeItem
import com.hd.zxc.databinding.ItemExchangeBinding

class ExchangeListAdapter(data: List<GoldExchangeItem> ) : BaseBindingQuickAdapter<GoldExchangeItem, ItemExchangeBinding>(
    data = data
) {


    /**
     * A value of -1 means nothing is selected, so every row starts gray until one is tapped.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseBindingHolder, item: GoldExchangeItem) {
        val viewBinding = holder.viewBinding
        viewBinding.goldNum.text = "折合${item.vip0ZhNumber}积分"
        viewBinding.rmbNum.text = "${item.vip0Price}"
        if (holder.adapterPosition == selectedPosition) {
            viewBinding.lltBg.setBackgroundResource(R.drawable.blue_border_corner_15)
        } else {
            viewBinding.lltBg.setBackgroundResource(R.drawable.bg_gray_corner_15)
        }

        holder.itemView.setOnClickListener {
            // The old position is saved so that both the previously and newly selected rows are
            // rebound and redraw their backgrounds.
            val temPosition = selectedPosition
            selectedPosition = holder.adapterPosition
            notifyItemChanged(temPosition)
            notifyItemChanged(selectedPosition)
        }

    }


}
