/*
 * Parses the plain tui response into a TuiBean for requestTui.
 */
package com.hd.zxc.ui.page.mine

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.TuiBean

class TuiResponseParser : ResponseParser<TuiBean>()
