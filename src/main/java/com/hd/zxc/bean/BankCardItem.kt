/*
 * Holds one bank card entry with its owner, bank, phone and default flag, made Parcelable by the
 * Parcelize plugin.
 */
package com.hd.zxc.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankCardItem(var orderUnique:String,var uid:String,var name:String,var bankName:String,var people:String,var phone:String,var bankCard:String,var createTime:String,var isDefault:String):Parcelable
