/*
 * Fixes SimpleParser's result type to String, so the body comes back as text.
 */
package com.hd.zxc.ui.page.mine.updateloginmsg

import rxhttp.wrapper.parse.SimpleParser

class BindPhoneStringParser : SimpleParser<String>()
