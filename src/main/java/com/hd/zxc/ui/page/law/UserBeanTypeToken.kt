package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.UserBean

// 自定义TypeToken类，用于指定泛型类型
class UserBeanTypeToken : TypeToken<UserBean>()
