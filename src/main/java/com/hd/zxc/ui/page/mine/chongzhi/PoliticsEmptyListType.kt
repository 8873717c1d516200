package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CommonBean

// 空数据类型转换
class PoliticsEmptyListType : TypeToken<List<CommonBean?>?>()
