/*
 * Holds a member UserBean and a store MyShopsItemBean together as one Serializable value.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class PayCodeBean(
    val member: UserBean,
    val store: MyShopsItemBean
) : Serializable
