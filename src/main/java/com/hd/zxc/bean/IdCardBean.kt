/*
 * Holds an identity card's fields as immutable strings, compared by value as a data class.
 */
package com.hd.zxc.bean

data class IdCardBean(
    val Address: String,
    val BirthDate: String,
    val Gender: String,
    val IDNumber: String,
    val Name: String,
    val Nationality: String,
    val StartDate: String,
    val Issue: String,
    val EndDate: String
)
