/*
 * Holds a person record with a nickname, head URL and openId, while isAttention, sex and fans are
 * Ints.
 */
package com.hd.zxc.bean

data class PersonItem(
  var isAttention: Int,
  var nickName: String,
  var sex: Int,
  var headUrl: String,
  var openId: String,
  var fans: Int
)
