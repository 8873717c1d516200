/*
 * Gson TypeToken subclass that captures List<ChongzhiAddressProvinceBean> for the decrypted data.
 */
package com.hd.zxc.ui.page.mine.chongzhi

import com.google.gson.reflect.TypeToken
import com.hd.zxc.bean.ChongzhiAddressProvinceBean

class ChongzhiForAddressTypeToken : TypeToken<List<ChongzhiAddressProvinceBean>>() {

}
