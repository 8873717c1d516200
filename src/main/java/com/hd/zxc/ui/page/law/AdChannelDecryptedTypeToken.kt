package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.AdChannelBean

// java类型转换
class AdChannelDecryptedTypeToken : TypeToken<AdChannelBean>()
