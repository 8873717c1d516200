package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiOrderBean

// JSON 格式解密后的数据类型
internal class CreateOrderDecryptedType : TypeToken<ChongzhiOrderBean>()
