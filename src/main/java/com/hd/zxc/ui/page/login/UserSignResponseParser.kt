/*
 * Subclass of ResponseParser fixed to String, with no members of its own.
 */
package com.hd.zxc.ui.page.login

import com.hd.libs.net.ResponseParser

class UserSignResponseParser : ResponseParser<String>()
