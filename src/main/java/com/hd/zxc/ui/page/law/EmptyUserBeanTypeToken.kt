package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

// 空数据UserBean的TypeToken类
class EmptyUserBeanTypeToken : TypeToken<UserBean>()
