/*
 * Shows a bottom popup listing the options for one of five settings chosen by selectType, and
 * turns the tapped option into a label-and-code pair for the caller. In onCreate, the view is
 * bound and initSelecListData fills in the title and the options. Those options feed an adapter
 * whose item click builds the pair, calls onDataItemClick and closes the popup. The cancel button
 * closes the popup and then runs onCancel, which does nothing unless one is passed in.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import com.hd.libs.core.setOnItemClick
import com.hd.zxc.R
import com.hd.zxc.databinding.LayoutDialogDeviceAddSelectBinding
import com.hd.zxc.ui.page.mine.chongzhi.RechargeAccountsAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger

/**
 * Each selectType from 0 to 4 has its own title and options; any other value leaves the list empty
 * and the title as the layout sets it.
 */
class SelectDialog(context: Context, val selectType: Int,private val onCancel:()->Unit= {},val onDataItemClick: (Array<String?>) -> Unit): BottomPopupView(context){

    private lateinit var binding: LayoutDialogDeviceAddSelectBinding

    override fun onCreate() {
        super.onCreate()
        // The view inflated from getImplLayoutId is the container's first child; binding must be
        // set here before initSelecListData writes the title.
        binding = LayoutDialogDeviceAddSelectBinding.bind(bottomPopupContainer[0])
        binding.tvCancel.clickWithTrigger {
            dismiss()
            onCancel()
        }
        val list = initSelecListData(selectType)
        val mAdapter = RechargeAccountsAdapter(list)
        binding.rvData.adapter = mAdapter
        binding.rvData.layoutManager = LinearLayoutManager(context)

        mAdapter.setOnItemClick{_,position->
            val arr = arrayOfNulls<String>(2)
            when (selectType) {
                0->{
                    // Matching goes by label text, not position, so the list order may differ from
                    // these branches; type 0 offers only "兰山云", which gives ["兰山云", "8"].
                    when (list[position]) {
                        "点芯云"->{
                            arr[0] = list[position]
                            arr[1] = "9"
                        }
                        "兰山云"->{
                            arr[0] = list[position]
                            arr[1] = "8"
                        }
                        "x86"->{
                            arr[0] = list[position]
                            arr[1] = "1"
                        }
                    }
                }
                // Carrier labels act as their own code, e.g. "联通" gives ["联通", "联通"].
                1->{
                    arr[0] = list[position]
                    arr[1] = list[position]
                }
                // For example, index 2, "固定公网多IP", yields ["固定公网多IP", "PUBLIC_MULTI_IP"].
                2->{
                    when (list[position]) {
                        "服务器拨号"->{
                            arr[0] = list[position]
                            arr[1] = "PPPOE"
                        }
                        "路由器"->{
                            arr[0] = list[position]
                            arr[1] = "1VN"
                        }
                        "固定公网单IP"->{
                            arr[0] = list[position]
                            arr[1] = "PUBLIC_SINGLE_IP"
                        }
                        "固定公网多IP"->{
                            arr[0] = list[position]
                            arr[1] = "PUBLIC_MULTI_IP"
                        }
                    }
                }
                3->{
                    when (list[position]) {
                        "内网"->{
                            arr[0] = list[position]
                            arr[1] = "inners"
                        }
                        "公网"->{
                            arr[0] = list[position]
                            arr[1] = "public"
                        }
                    }
                }
                4->{
                    arr[0] = list[position]
                    arr[1] = list[position]
                }
            }
            // The callback runs before dismiss, so it gets the choice while the popup is still
            // showing.
            onDataItemClick(arr)
            dismiss()
        }
    }

    // Also sets the title as a side effect, so it depends on binding already being set.
    private fun initSelecListData(selectType:Int):ArrayList<String>{
        val list = ArrayList<String>()
        when(selectType){
            0->{
                binding.tvTitle.text = "请选择业务版本"
                list.add("兰山云")
            }
            1->{
                binding.tvTitle.text = "请选择运营商"
                list.add("电信")
                list.add("联通")
                list.add("移动")
            }
            2->{
                binding.tvTitle.text = "请选择上网方式"
                list.add("服务器拨号")
                list.add("路由器")
                list.add("固定公网多IP")
                list.add("固定公网单IP")
            }
            3->{
                binding.tvTitle.text = "请选择公网/内网"
                list.add("公网")
                list.add("内网")
            }
            4->{
                binding.tvTitle.text = "请选择IP协议栈"
                list.add("双栈")
                list.add("IPV4")
                list.add("IPV6")
            }
        }
        return list
    }

    override fun getImplLayoutId()= R.layout.layout_dialog_device_add_select


}
