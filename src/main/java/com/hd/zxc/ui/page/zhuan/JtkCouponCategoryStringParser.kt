/*
 * SimpleParser subclass fixed to String; it adds no members, so all parsing comes from
 * SimpleParser.
 */
package com.hd.zxc.ui.page.zhuan

import rxhttp.wrapper.parse.SimpleParser

class JtkCouponCategoryStringParser : SimpleParser<String>()
