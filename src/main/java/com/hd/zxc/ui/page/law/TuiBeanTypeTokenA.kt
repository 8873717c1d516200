/*
 * Gson type token keeping TuiBean's full type for parsing in tui.
 */
package com.hd.zxc.ui.page.law

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.TuiBean

class TuiBeanTypeTokenA : TypeToken<TuiBean>()
