/*
 * Serializable bundle of wxMinId, wxMinPage and the nested WXMinPayChildBean signing fields.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class WXMinPayBean(
    var wxMinId: String,
    var wxMinPage: String,
    var miniPayRequest: WXMinPayChildBean
) : Serializable
