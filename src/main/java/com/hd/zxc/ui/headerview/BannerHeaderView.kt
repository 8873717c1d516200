/*
 * Wraps an XBanner carousel in a LinearLayout so it can serve as a list header. The init block
 * inflates the banner layout into this view and finds the XBanner. setBanner gives it the
 * BannerBean list and loads each page's image with Glide. dispatchTouchEvent records where a touch
 * starts so that later moves can be compared against that point.
 */
package com.hd.zxc.ui.headerview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.hd.zxc.R
import com.hd.zxc.bean.BannerBean
import com.stx.xhb.androidx.XBanner
import kotlin.math.abs

class BannerHeaderView(context: Context) : LinearLayout(context) {
    private val TAG = "BannerHeaderView"
    private var xBanner: XBanner
    /**
     * Coordinates of the last ACTION_DOWN, kept so that ACTION_MOVE can measure how far the finger
     * has moved along each axis.
     */
    private var downX = 0f
    private var downY = 0f

    init {
        val inflate = LayoutInflater.from(context)
        // Attaching to root with true makes the inflated views children of this LinearLayout,
        // which is why findViewById on the next line can find the XBanner.
        inflate.inflate(R.layout.layout_banner_headerview, this, true)
        xBanner = findViewById(R.id.xBanner)
    }

    fun setBanner(banners: List<BannerBean>){
        xBanner.setBannerPlaceholderImg(R.mipmap.bg_mine, ImageView.ScaleType.CENTER_CROP)
        xBanner.setBannerData(R.layout.layout_banner_custom_view, banners)
        //自定义加载图片方法
        xBanner.loadImage { banner: XBanner?, model: Any?, view: View, position: Int ->
            val url = (model as BannerBean).getXBannerUrl()
            // The custom page layout must contain an ImageView with id ivImage, and Glide shows
            // bg_mine both while loading and when loading fails.
            val imageView = view.findViewById<ImageView>(R.id.ivImage)
            Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.bg_mine)
                .error(R.mipmap.bg_mine)
                .into(imageView)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // On touch down an enclosing scrolling parent is kept from intercepting the gesture, so it
        // cannot take horizontal banner swipes away; a mainly vertical move hands it back.
        when (ev?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            }
            // For example, a move from (100,100) to (110,140) gives a vertical distance of 40 and
            // a horizontal one of 10, so the parent may intercept again; a tie leaves the gesture
            // with the banner.
            MotionEvent.ACTION_MOVE -> if (abs(ev.y - downY) > abs(ev.x - downX)) {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
