/*
 * Gson type token for CommonBean, used when the response data is empty.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CommonBean

class AddOddjobsCommonBeanDefaultToken : TypeToken<CommonBean>()
