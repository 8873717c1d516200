/*
 * Fills each live-room grid cell from a LiveBean through view binding: it loads the cover and host
 * images by URL and sets the name, title and likes count.
 */
package com.hd.zxc.ui.adapter

import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.bean.LiveBean
import com.hd.zxc.databinding.ItemLiveGridBinding
import com.mufeng.androidutilsktx.ktx.load

class LiveGridAdapter(data: MutableList<LiveBean>) :
  BaseBindingQuickAdapter<LiveBean, ItemLiveGridBinding>(-1, data) {
  override fun convert(holder: BaseBindingHolder, item: LiveBean) {
    holder.viewBinding.apply {
      liveImg.load(item.headUrl)
      liveHeader.load(item.memberImage)
      liveName.text = item.nickName
      liveAudience.text = item.likes.toString()
      tvNameRoom.text = item.title
    }
  }

}
