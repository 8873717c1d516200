/*
 * An rxhttp SimpleParser typed to String, adding no behaviour itself.
 */
package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

class HomeTopViewModelGetOrderNoParser : SimpleParser<String>()
