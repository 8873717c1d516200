/*
 * A named spec with its detail list; parceling it also writes every SpecDetailBean.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecBean(/*规格*/

        var specDetail: List<SpecDetailBean>/*规格详情*/,

        var name: String,

        var id: String
) : Parcelable
