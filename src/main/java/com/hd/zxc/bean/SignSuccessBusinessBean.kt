/*
 * Seven String fields that @Parcelize makes Parcelable, so the bean can be passed in a Bundle.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SignSuccessBusinessBean(
    var area: String,
    var business: String,
    var province: String,
    var phone: String,
    var city: String,
    var model: String,
    var signId: String
) : Parcelable
