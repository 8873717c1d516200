/*
 * Binds each CouponBean to a coupon row. It fills in the available amount, face value, source name
 * and validity window as text, then picks a colour scheme from volumeState. State 1 gets a red
 * background image and red text, badges and dashed divider, while states 2 and 3 get the same gray
 * set. Each branch sets every styled view, so a reused row switches fully to the new scheme when
 * its state changes between binds.
 */
package com.hd.zxc.ui.page.mine.coupon

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.CouponBean
import com.hd.zxc.databinding.ItemCouponBinding
import androidx.core.content.ContextCompat
import com.mufeng.androidutilsktx.ktx.setTextColor

class CouponListAdapter(data: MutableList<CouponBean>) :
    BaseBindingQuickAdapter<CouponBean,ItemCouponBinding>(data=data,resId = -1) {
    override fun convert(holder: BaseBindingHolder, item: CouponBean) {
        holder.viewBinding.let { binding ->


            binding.tvCouponBalance.text = "￥"+item.volumeAvailablePrice
            // Adds a suffix meaning "yuan shopping voucher" to the face value, so 50 shows as
            // 50元购物卷.
            binding.tvCouponTotal.text = item.volumePrice.toString()+"元购物卷"
            binding.tvCouponSource.text = item.volumeClassName

            // Joins beginTime and beginEnd with " - " to show the validity range.
            binding.tvCouponTime.text = item.beginTime+ " - "+item.beginEnd

            // These values match the ids that CouponListActivity sends as volumeState. Any other
            // value sets no colours, so the row keeps whatever scheme its reused holder had last.
            when(item.volumeState){
                1->{  //未使用
                    binding.rltCoupon.setBackgroundResource(R.mipmap.bg_coupon_red)
                    // Colours are resolved on every bind through ContextCompat, which works on all
                    // API levels, including those below 23 where Context.getColor is missing.
                    binding.tvCouponBalanceTip.setTextColor(ContextCompat.getColor(context, R.color.red_f))
                    binding.tvCouponBalanceTip.setBackgroundResource(R.drawable.red_left_top15_right_bottom15)
                    binding.tvCouponBalance.setTextColor(ContextCompat.getColor(context, R.color.red_f))
                    binding.view.setBackgroundResource(R.drawable.v_red_dash_line)
                    binding.tvCouponTotal.setTextColor(ContextCompat.getColor(context, R.color.red_f))
                    binding.tvCouponSource.setTextColor(ContextCompat.getColor(context, R.color.red_f))
                    binding.tvCouponSource.setBackgroundResource(R.drawable.corner_red_line_10)
                    binding.tvCouponTime.setTextColor(ContextCompat.getColor(context, R.color.red_f))
                }
                2->{ //已失效
                    // Expired coupons use the gray image and c_99 text. The source badge gets the
                    // plain corner_line_10 border in place of the red one.
                    binding.rltCoupon.setBackgroundResource(R.mipmap.bg_coupon_gray)
                    binding.tvCouponBalanceTip.setTextColor(ContextCompat.getColor(context, R.color.c_99))
                    binding.tvCouponBalanceTip.setBackgroundResource(R.drawable.gray_left_top15_right_bottom15)
                    binding.tvCouponBalance.setTextColor(ContextCompat.getColor(context, R.color.c_99))
                    binding.view.setBackgroundResource(R.drawable.v_gray_dash_line)
                    binding.tvCouponTotal.setTextColor(ContextCompat.getColor(context, R.color.c_99))
                    binding.tvCouponSource.setTextColor(ContextCompat.getColor(context, R.color.c_99))
                    binding.tvCouponSource.setBackgroundResource(R.drawable.corner_line_10)
                    binding.tvCouponTime.setTextColor(ContextCompat.getColor(context, R.color.c_99))
                }
                3->{ //已使用
                    // Used coupons get exactly the same styling as expired ones, so the two states
                    // look the same in a row.
                    binding.rltCoupon.setBackgroundResource(R.mipmap.bg_coupon_gray)
                    binding.tvCouponBalanceTip.setTextColor(ContextCompat.getColor(context, R.color.c_99))
                    binding.tvCouponBalanceTip.setBackgroundResource(R.drawable.gray_left_top15_right_bottom15)
                    binding.tvCouponBalance.setTextColor(ContextCompat.getColor(context, R.color.c_99))
                    binding.view.setBackgroundResource(R.drawable.v_gray_dash_line)
                    binding.tvCouponTotal.setTextColor(ContextCompat.getColor(context, R.color.c_99))
                    binding.tvCouponSource.setTextColor(ContextCompat.getColor(context, R.color.c_99))
                    binding.tvCouponSource.setBackgroundResource(R.drawable.corner_line_10)
                    binding.tvCouponTime.setTextColor(ContextCompat.getColor(context, R.color.c_99))
                }
            }
        }

    }
}
