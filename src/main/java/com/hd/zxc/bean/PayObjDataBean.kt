/*
 * Holds the payment order payload nested in PayObjBean, where the amount and both times are kept
 * as plain Strings.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class PayObjDataBean(
  var mercId: String,
  var encryData: String,
  var amount: String,
  var orderEfficientTime: String,
  var orderId: String,
  var orderCreateTime: String,
  var payUrl:String
) : Serializable
