/*
 * ResponseParser subclass fixed to JTKBean; it adds no members, so all parsing comes from
 * ResponseParser.
 */
package com.hd.zxc.ui.page.zhuan

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.JTKBean

private class JtkCouponCategoryBeanParser : ResponseParser<JTKBean>()
