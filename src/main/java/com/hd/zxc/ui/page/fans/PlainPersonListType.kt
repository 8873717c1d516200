/*
 * Gson type token for a mutable MySharePersonListBean list, used for unencrypted data.
 */
package com.hd.zxc.ui.page.fans

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MySharePersonListBean

class PlainPersonListType : TypeToken<MutableList<MySharePersonListBean>>()
