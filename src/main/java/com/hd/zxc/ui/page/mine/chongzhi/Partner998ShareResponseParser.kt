/*
 * Binds the library ResponseParser to String for the unencrypted path in
 * partner998RightsShareRequest.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser

class Partner998ShareResponseParser : ResponseParser<String>()
