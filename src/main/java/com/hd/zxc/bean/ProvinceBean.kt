package com.hd.zxc.bean

/**
 * The province reply of the juTuiKe province request. No field of it is read yet, so Gson fills
 * none.
 */
class ProvinceBean
