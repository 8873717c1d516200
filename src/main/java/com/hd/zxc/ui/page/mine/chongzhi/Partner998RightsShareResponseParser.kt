package com.hd.zxc.ui.page.mine.chongzhi

import com.hd.libs.net.ResponseParser

//分享数据解析类
internal class Partner998RightsShareResponseParser : ResponseParser<String>()
