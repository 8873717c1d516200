package com.hd.zxc.ui.page.mine.mypackage

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.JinDouDKBean

/**
 * 金豆抵扣信息
 */
class JindouDKInfoPlainType : TypeToken<JinDouDKBean>()
