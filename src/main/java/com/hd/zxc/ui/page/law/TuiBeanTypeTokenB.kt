/*
 * Gson type token that keeps TuiBean's full type at runtime.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.TuiBean

class TuiBeanTypeTokenB : TypeToken<TuiBean>()
