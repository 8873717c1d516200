/*
 * Binds each PersonItem to a person-list row: circular avatar, nickname, fan count, a sex icon,
 * and a follow button whose colours and label depend on isAttention and the adapter's title.
 */
package com.hd.zxc.ui.page.mine

import android.graphics.Color
import com.hd.libs.base.BaseBindingQuickAdapter
import com.hd.zxc.R
import com.hd.zxc.bean.PersonItem
import com.hd.zxc.databinding.ItemPersonListBinding
import com.hd.zxc.utils.ktx.loadCircleImg
import com.hd.zxc.utils.ktx.loadImg

class PersonListAdapter(data:MutableList<PersonItem>,var title:String): BaseBindingQuickAdapter<PersonItem, ItemPersonListBinding>(
    data = data
) {


    override fun convert(holder: BaseBindingHolder, item: PersonItem) {
        val binding: ItemPersonListBinding = holder.viewBinding
        binding.head.loadCircleImg(item.headUrl)
        binding.name.text=item.nickName
        binding.fansNum.text="粉丝数："+item.fans.toString()
        // sex 0 shows ico_sex_m; any other value shows ico_sex_f.
        binding.sex.loadImg(if(item.sex==0)R.mipmap.ico_sex_m else R.mipmap.ico_sex_f)
         if(item.isAttention==1){
             binding.btnAtt.setBackgroundResource(R.drawable.btn_cround_gary2)
             binding.btnAtt.setTextColor(Color.rgb(102,102,102))
             // title is read on each bind, so on a list titled 我的粉丝 a followed person reads 互相关注,
             // elsewhere 已关注.
             binding.btnAtt.text=if(title=="我的粉丝") "互相关注" else "已关注"
        }else{
             // Any isAttention other than 1 gets the orange button with white text.
             binding.btnAtt.setBackgroundResource(R.drawable.btn_cround_org)
             binding.btnAtt.setTextColor(Color.rgb(255, 255, 255))
             binding.btnAtt.text="未关注"
        }
    }
}
