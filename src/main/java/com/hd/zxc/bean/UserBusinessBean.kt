/*
 * Bundles eleven non-null, mutable String properties into one value with no logic of its own.
 */
package com.hd.zxc.bean

/**
 * Being a data class, equality, hashing, copy and toString use all eleven properties.
 */
data class UserBusinessBean(
     var business:String,
     var businessPerson:String,
     var businessPhone:String,
     var signBusiness:String,
     var name:String,
     var phone:String,
     var dept:String,
     var post:String,
     var inTime:String,
     var businessCode:String,
     var status:String
)
