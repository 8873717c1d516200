/*
 * A concrete SimpleParser<String> subclass, so the String type argument survives for RxHttp at
 * runtime.
 */
package com.hd.zxc.ui.page.home

import rxhttp.wrapper.parse.SimpleParser

class VideoCommentMoreParser : SimpleParser<String>()
