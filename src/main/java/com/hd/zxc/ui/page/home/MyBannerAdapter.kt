/*
 * Shows each HomeBannerBean as one banner page: onCreateHolder inflates item_banner into a
 * BannerViewHolder, and onBindView writes the item's remark into that holder's text view.
 */
package com.hd.zxc.ui.page.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hd.zxc.R
import com.hd.zxc.bean.home.HomeBannerBean
import com.youth.banner.adapter.BannerAdapter

class MyBannerAdapter(datas:List<HomeBannerBean>) : BannerAdapter<HomeBannerBean, MyBannerAdapter.BannerViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent is forced non-null with !!, so a null parent throws NullPointerException.
        // attachToRoot is false because the banner's RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_banner,parent,false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: HomeBannerBean?,
        position: Int,
        size: Int
    ) {
        // Both holder and data are forced non-null, so a null item throws here. Only remark is
        // bound.
        holder!!.textView.text = data!!.remark
    }

    /**
     * Both views are looked up once per holder, so rebinding does not repeat findViewById.
     */
    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.ivBanner)
        var textView: TextView = view.findViewById(R.id.tvBanner)
    }

}
