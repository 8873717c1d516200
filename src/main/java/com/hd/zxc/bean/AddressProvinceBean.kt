/*
 * Holds a province's code, id, name, selection flag and powerType, Java-serializable.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class AddressProvinceBean(var code: String, var id: String, var name: String, var isSelect: Boolean, var powerType: String) : Serializable
