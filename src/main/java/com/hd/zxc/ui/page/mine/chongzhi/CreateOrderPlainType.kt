package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

// JSON 格式明文数据类型
internal class CreateOrderPlainType : TypeToken<ChongzhiOrderBean>()
