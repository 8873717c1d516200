package com.hd.zxc.ui.page.mine
