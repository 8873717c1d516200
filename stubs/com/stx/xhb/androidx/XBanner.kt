// Stand-in for XBanner (com.stx.xhb.androidx, not served here): a RelativeLayout that pages
// through its models with a ViewPager2, one view inflated from the given layout per model, each
// handed to the loadImage callback; the placeholder image shows while there is no data.
package com.stx.xhb.androidx

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * Pages change only when the user swipes, because this stub never turns them itself, unlike
 * XBanner, which turns its pages automatically by default.
 */
class XBanner : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner?, model: Any?, view: View, position: Int)
    }

    private val pager = ViewPager2(context)
    private val placeholder = ImageView(context)
    private var layoutResId = 0
    private var models: List<BaseBannerInfo> = emptyList()
    private var adapter: XBannerAdapter? = null

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(placeholder, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        placeholder.visibility = View.GONE
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return object : RecyclerView.ViewHolder(view) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                adapter?.loadBanner(this@XBanner, models[position], holder.itemView, position)
            }

            override fun getItemCount() = if (layoutResId == 0) 0 else models.size
        }
    }

    fun setBannerPlaceholderImg(resId: Int, scaleType: ImageView.ScaleType) {
        placeholder.setImageResource(resId)
        placeholder.scaleType = scaleType
        placeholder.visibility = if (models.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setBannerData(layoutResId: Int, models: List<BaseBannerInfo>) {
        this.layoutResId = layoutResId
        this.models = models
        placeholder.visibility = if (models.isEmpty() && placeholder.drawable != null) View.VISIBLE else View.GONE
        pager.adapter?.notifyDataSetChanged()
    }

    fun loadImage(adapter: XBannerAdapter) {
        this.adapter = adapter
        pager.adapter?.notifyDataSetChanged()
    }
}
