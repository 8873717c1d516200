/*
 * A concrete ResponseParser subclass fixed to String results.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser

class RequestJsonParser() : ResponseParser<String>()
