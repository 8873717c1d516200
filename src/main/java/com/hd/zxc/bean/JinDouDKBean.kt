/*
 * Java-serializable holder of balance figures typed as Double alongside price and balance amounts
 * typed as String; every field can be reassigned.
 */
package com.hd.zxc.bean

import java.io.Serializable

data class JinDouDKBean(
    var availableSpeciesAccount: Double,
    var speciesTelBalance: Double,
    var rmbBalance: Double,
    var rmbTelBalance: Double,
    var speciesDjBalance: Double,
    var PayPrice: String,
    var actualPrice: String,
    var kyBalanceMoney: String,
    var kyBalance: String,
    var deductionPrice: String
) : Serializable
