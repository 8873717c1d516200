package com.hd.zxc.bean

/**
 * 合伙人信息 (getPartners). No caller reads a field of it, so it declares none.
 */
class PantnerBean
