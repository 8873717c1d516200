/*
 * Wraps a PayObjDataBean with an rpcError flag and an integer suffixCode.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class PayObjBean(
  var rpcError: Boolean,
  var data: PayObjDataBean,
  var suffixCode:Int
) : Serializable
