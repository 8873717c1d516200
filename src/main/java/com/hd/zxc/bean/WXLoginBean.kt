/*
 * Login result carrying the user and open id; isbank falls back to -1 when not passed.
 */
package com.hd.zxc.bean

  data class WXLoginBean(val isbank: Int = -1, val unionid: String = "", val userinfo: UserBean, val wxOpenId: String)
