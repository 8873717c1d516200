/*
 * A ResponseParser subclass fixed to ChongzhiProductBean, with no members of its own.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser
import com.hd.zxc.bean.ChongzhiProductBean

internal class ProductDetailResponseParser : ResponseParser<ChongzhiProductBean>()
