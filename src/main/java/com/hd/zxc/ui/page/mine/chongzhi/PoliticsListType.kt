package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CommonBean

/**
 * 政治面貌类型转换
 */
class PoliticsListType : TypeToken<List<CommonBean?>?>()
