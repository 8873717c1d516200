/*
 * Gson type token for a mutable MySharePersonListBean list, used for decrypted data.
 */
package com.hd.zxc.ui.page.fans

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.MySharePersonListBean

class DecryptedPersonListType : TypeToken<MutableList<MySharePersonListBean>>()
