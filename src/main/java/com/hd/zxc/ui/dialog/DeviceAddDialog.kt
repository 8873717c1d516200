/*
 * Shows a centred popup form for adding or editing a device's settlement main account. When
 * addOrEdit is 2, the form is prefilled from deviceListBean. The device and manager fields are
 * changed only through updateDevice and updateManagerPhone, while tapping them runs the
 * deviceSelect and managerSelect callbacks. Confirm checks the fields, hands them to onConfirm and
 * closes the popup. The binding exists only after onCreate, so the update methods must not run
 * before the popup is created.
 */
package com.hd.zxc.ui.dialog

import android.content.Context
import com.hd.zxc.R
import com.hd.zxc.bean.DeviceListBean
import com.hd.zxc.databinding.DialogDeviceAddBinding
import com.lxj.xpopup.core.CenterPopupView
import com.mufeng.androidutilsktx.ktx.clickWithTrigger
import com.mufeng.androidutilsktx.utils.toast

class DeviceAddDialog(
    context: Context,
    private val addOrEdit: Int,
    private val deviceListBean: DeviceListBean?,
    private val onConfirm: (id: String?, deviceCode: String, deviceName: String, phone: String, accountMain: String) -> Unit,
    private val managerSelect: () -> Unit,
    private val deviceSelect: () -> Unit,
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_device_add
    }

    private lateinit var binding: DialogDeviceAddBinding

    private var machineType = -1
    override fun onCreate() {
        super.onCreate()
        binding = DialogDeviceAddBinding.bind(contentView)
        // Any value other than 1 or 2 leaves the layout's default title and empty fields.
        when (addOrEdit) {
            1 -> {
                binding.tvTitle.text = "添加主账号"
            }
            2 -> {
                binding.tvTitle.text = "修改主账号"
                binding.etAccountMain.setText(deviceListBean?.jiesuanPhone)
                binding.tvDeviceCode.text = deviceListBean?.machineCode
                binding.tvDeviceName.text = deviceListBean?.machineName
                binding.tvManagerPhone.text = deviceListBean?.machineOpenIdPhone
            }
        }
        // Tapping does not edit the text here; the shown code changes it only through updateDevice
        // or the edit prefill.
        binding.tvDeviceCode.clickWithTrigger {
            deviceSelect.invoke()
        }
        binding.tvManagerPhone.clickWithTrigger {
            managerSelect.invoke()
        }
        binding.tvCancel.clickWithTrigger {
            dismiss()
        }
        binding.tvOk.clickWithTrigger {
            val deviceCode = binding.tvDeviceCode.text.toString()
            // Checks run in the order code, phone, account; the first empty one shows a toast and
            // keeps the popup open, and the device name is never checked.
            if (deviceCode.isEmpty()) {
                "机器编号不能为空".toast()
                return@clickWithTrigger
            }
            val deviceName = binding.tvDeviceName.text.toString()
            val phone = binding.tvManagerPhone.text.toString()
            if (phone.isEmpty()) {
                "管理员电话不能为空".toast()
                return@clickWithTrigger
            }
            // Only the account is trimmed, so "  " fails here while spaces in the other fields
            // pass.
            val accountMain = binding.etAccountMain.text.toString().trim()
            if (accountMain.isEmpty()) {
                "结算主账号不能为空".toast()
                return@clickWithTrigger
            }
            // Adding sends an empty id, and editing sends the bean's id, which may be null.
            onConfirm(
                if (addOrEdit == 1) "" else deviceListBean?.id,
                deviceCode,
                deviceName,
                phone,
                accountMain
            )
            dismiss()
        }
    }

    /**
     * Throws if called before onCreate, because binding is lateinit.
     */
    fun updateManagerPhone(phone: String) {
        binding.tvManagerPhone.text = phone
    }

    fun updateDevice(deviceCode: String, deviceName: String) {
        binding.tvDeviceCode.text = deviceCode
        binding.tvDeviceName.text = deviceName
    }
}
