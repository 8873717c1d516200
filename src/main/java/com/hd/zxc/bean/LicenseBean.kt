/*
 * Holds ten read-only strings in a plain data class, with equals, hashCode and copy generated from
 * them; it does not implement Parcelable.
 */
package com.hd.zxc.bean

/**
 * The property names keep their capitalised spelling, so any name-based mapping must use these
 * exact keys.
 */
data class LicenseBean(val Address: String,
                       val Angle: String,
                       val Business: String,
                       val Capital: String,
                       val EstablishDate: String,
                       val LegalPerson: String,
                       val Name: String,
                       val RegisterNumber: String,
                       val Type: String,
                       val ValidPeriod: String)
