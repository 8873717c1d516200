package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiAddressProvinceBean

/**
 * Same type as ChongzhiForAddressTypeToken, used for the unencrypted empty-data branch.
 */
class ChongzhiForAddressEmptyTypeToken : TypeToken<List<ChongzhiAddressProvinceBean>>() {

}
