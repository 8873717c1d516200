/*
 * Shows picked images and videos in a grid of at most max cells, with an upload placeholder cell
 * while there is room. The adapter only reads data. Add, delete and item taps go to the
 * CallbackListener set through setListener, which is expected to update data and refresh the
 * adapter.
 */
package com.hd.zxc.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hd.zxc.R
import com.hd.zxc.databinding.ItemChooseImageBinding
import com.luck.picture.lib.entity.LocalMedia
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.ktx.gone
import com.mufeng.androidutilsktx.ktx.load
import com.mufeng.androidutilsktx.ktx.setImageResource as setImageRes
import com.mufeng.androidutilsktx.ktx.visible

class ChooseImageAdapter(
  val context: Context,
  private val max: Int = 9,
  private val placeholderRes: Int = R.mipmap.img_upload,
  val data: MutableList<LocalMedia>
) : RecyclerView.Adapter<ChooseImageAdapter.ChooseImageViewHolder>() {

  class ChooseImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding = ItemChooseImageBinding.bind(view)
  }

  private var listener: CallbackListener? = null

  fun setListener(listener: CallbackListener) {
    this.listener = listener
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseImageViewHolder {
    return ChooseImageViewHolder(
      LayoutInflater.from(context).inflate(R.layout.item_choose_image, parent, false)
    )
  }

  // One extra slot for the "add" placeholder until the limit is reached
  override fun getItemCount() =
    if (data.size == 0) 1 else if (data.size >= max) max else data.size + 1

  override fun onBindViewHolder(holder: ChooseImageViewHolder, position: Int) {
    holder.binding.apply {
      when {
        (position >= data.size) and (position <= max - 1) -> {
          rivImage.visible()
          ivDel.gone()
          llVideoPlay.gone()
          rivImage.setImageRes(placeholderRes)
        }

        else -> {
          rivImage.visible()
          ivDel.visible()
          // A positive duration marks a video, which shows the play badge and loads realPath;
          // other items load compressPath.
          if (data[position].duration > 0) {
            llVideoPlay.visible()
            rivImage.load(data[position].realPath)
          } else {
            llVideoPlay.gone()
            rivImage.load(data[position].compressPath)
          }
        }
      }

      // Click handlers are set again on every bind, so a recycled holder reports the position of
      // its latest bind.
      ivDel.clickWithTrigger { listener?.delete(position) }

      // Repeats the placeholder test, so a tap on the placeholder asks to add media and a tap on
      // any other cell passes its position and the whole list.
      rivImage.clickWithTrigger {
        if ((position >= data.size) and (position <= max - 1)) {
          listener?.add()
        } else {
          listener?.itemClick(position, data)
        }
      }

    }
  }

  interface CallbackListener {

    fun add()
    fun delete(position: Int)

    fun itemClick(position: Int, list: MutableList<LocalMedia>)

  }
}
