package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiAddressProvinceBean

/**
 * Same type as ChongzhiForAddressJson5Type2, used for the unencrypted empty-data branch.
 */
class ChongzhiForAddressJson5Type3 : TypeToken<List<ChongzhiAddressProvinceBean>>() {

}
