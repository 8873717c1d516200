/*
 * Gson type token for CommonBean, used to parse decrypted response data.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.CommonBean

class AddOddjobsCommonBeanToken : TypeToken<CommonBean>()
