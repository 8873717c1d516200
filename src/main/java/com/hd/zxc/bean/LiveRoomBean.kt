/*
 * Carries one live room's data through an Android Parcel: sixteen values, including stream URLs,
 * location and counts. The write and read sides follow the same order, with Int values at the
 * third and last positions and strings everywhere else, so an added or moved field must be changed
 * in both places.
 */
package com.hd.zxc.bean

import android.os.Parcel
import android.os.Parcelable

data class LiveRoomBean(
    var roomDesc: String,
    var title: String,
    var isAttention: Int,
    var headUrl: String,
    var id: String,
    var openId: String,
    var groupId: String,
    var pushUrl: String,
    var pullUrl: String,
    var likeNum: String,
    var lng: String,
    var likes: String,
    var lat: String,
    var nickName: String,
    var memberImage: String,
    var streamName: Int
) : Parcelable {
    /**
     * Order matters here: isAttention is written third and streamName last, matching the two
     * readInt calls in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomDesc)
        parcel.writeString(title)
        parcel.writeInt(isAttention)
        parcel.writeString(headUrl)
        parcel.writeString(id)
        parcel.writeString(openId)
        parcel.writeString(groupId)
        parcel.writeString(pushUrl)
        parcel.writeString(pullUrl)
        parcel.writeString(likeNum)
        parcel.writeString(lng)
        parcel.writeString(likes)
        parcel.writeString(lat)
        parcel.writeString(nickName)
        parcel.writeString(memberImage)
        parcel.writeInt(streamName)
    }

    override fun describeContents(): Int = 0


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomBean> = object : Parcelable.Creator<LiveRoomBean> {
            override fun createFromParcel(parcel: Parcel): LiveRoomBean {
                return LiveRoomBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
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
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LiveRoomBean?> = arrayOfNulls(size)
        }
    }
}
