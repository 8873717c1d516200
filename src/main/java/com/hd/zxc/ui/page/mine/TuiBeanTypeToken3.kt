/*
 * Subclassing TypeToken keeps TuiBean's type at runtime so Gson can deserialize it.
 */
package com.hd.zxc.ui.page.mine

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.TuiBean

class TuiBeanTypeToken3 : TypeToken<TuiBean>()
