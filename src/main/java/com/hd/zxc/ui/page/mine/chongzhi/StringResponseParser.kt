/*
 * ResponseParser subclass that fixes the base parser's generic result type to String.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser

class StringResponseParser : ResponseParser<String>()
