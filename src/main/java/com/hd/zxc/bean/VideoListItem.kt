/*
 * Holds one video feed entry (author, cover, counters and attached GoodsVItem list) and turns it
 * into an Android Parcel by hand. writeToParcel writes twelve strings, then six ints, then a
 * size-prefixed goods list. The CREATOR companion reads them back in that same order. Any field
 * added, removed or reordered must therefore change both sides together.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class VideoListItem(
    var nickName: String = "",
    var headUrl: String = "",
    var createTime: String = "",
    var openId: String = "",
    var title: String = "",
    var paths: String = "",
    var coverUrl: String = "",
    var coverWidth: String = "",
    var coverHeight: String = "",
    var model: String = "",
    var uuid: String = "", // 唯一分辨id
    var videoId: String = "",
    var likeNum: Int = 0,
    var isLike: Int = 0,
    var collectNum: Int = 0,
    var isCollect: Int = 0,
    var commentNum: Int = 0,
    var isAttention: Int = 0,
    var list: List<GoodsVItem> = ArrayList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeString(headUrl)
        parcel.writeString(createTime)
        parcel.writeString(openId)
        parcel.writeString(title)
        parcel.writeString(paths)
        parcel.writeString(coverUrl)
        parcel.writeString(coverWidth)
        parcel.writeString(coverHeight)
        parcel.writeString(model)
        parcel.writeString(uuid)
        parcel.writeString(videoId)
        parcel.writeInt(likeNum)
        parcel.writeInt(isLike)
        parcel.writeInt(collectNum)
        parcel.writeInt(isCollect)
        parcel.writeInt(commentNum)
        parcel.writeInt(isAttention)
        // The count written here tells createFromParcel how many GoodsVItem entries to rebuild:
        // for two goods it writes 2, then each item's own fields in turn.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoListItem> {
        /**
         * Each !! assumes the string was written non-null, which the non-null String fields ensure
         * for parcels made by writeToParcel. The goods list comes back as a MutableList, built
         * through the parcelize creator for GoodsVItem.
         */
        override fun createFromParcel(parcel: Parcel): VideoListItem {
            return VideoListItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                MutableList(parcel.readInt()) { parcelableCreator<GoodsVItem>().createFromParcel(parcel) }
            )
        }

        /**
         * Android calls this to size arrays of this type; every slot starts null.
         */
        override fun newArray(size: Int): Array<VideoListItem?> {
            return arrayOfNulls(size)
        }
    }
}
