package com.hd.zxc.bean

/**
 * The business-district (商圈) reply of the juTuiKe shangquan request. No field of it is read yet,
 * so Gson fills none.
 */
class ShangquanBean
