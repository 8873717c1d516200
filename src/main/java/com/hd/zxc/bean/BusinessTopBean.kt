/*
 * Holds a list of BusinessBean records plus one UserBusinessBean as staff.
 */
package com.hd.zxc.bean

data class BusinessTopBean(
    var business: List<BusinessBean>,
    var staff: UserBusinessBean,
) {


}
