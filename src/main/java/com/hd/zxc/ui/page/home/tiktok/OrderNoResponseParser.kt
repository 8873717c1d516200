/*
 * Declares a ResponseParser typed to String, adding no members of its own.
 */
package com.hd.zxc.ui.page.home.tiktok

import com.hd.libs.net.ResponseParser

class OrderNoResponseParser : ResponseParser<String>()
