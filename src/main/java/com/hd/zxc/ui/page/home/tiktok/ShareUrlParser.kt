/*
 * Declares a SimpleParser typed to String for the share-URL response.
 */
package com.hd.zxc.ui.page.home.tiktok

import rxhttp.wrapper.parse.SimpleParser

class ShareUrlParser : SimpleParser<String>()
