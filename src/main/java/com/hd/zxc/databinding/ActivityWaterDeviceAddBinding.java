/*
 * Wraps the activity_water_device_add layout, whose LinearLayout root holds four EditTexts, ten
 * RelativeLayout rows and eight TextViews, and gives callers a typed field for each. Both inflate
 * overloads build the view tree and pass it to bind. bind runs twenty-three lookups in a fixed
 * order and passes the results to the private constructor. One lookup, the title view, is not
 * stored as a view. It is wrapped by NavTitleBinding.bind, so callers reach the title bar through
 * the nested binding held in title. Any missing ID stops bind with an exception naming that ID,
 * rather than producing a partly filled object.
 */
package com.hd.zxc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hd.zxc.R;

public final class ActivityWaterDeviceAddBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; the same LinearLayout that bind cast and stored.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etDeviceSn;

    @NonNull
    public final EditText etLineNum;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final EditText etUpbandWidth;

    @NonNull
    public final RelativeLayout rltBizType;

    @NonNull
    public final RelativeLayout rltCity;

    @NonNull
    public final RelativeLayout rltDeviceSn;

    @NonNull
    public final RelativeLayout rltDialingType;

    @NonNull
    public final RelativeLayout rltIpProtocol;

    @NonNull
    public final RelativeLayout rltIsp;

    @NonNull
    public final RelativeLayout rltLineNum;

    @NonNull
    public final RelativeLayout rltNatType;

    @NonNull
    public final RelativeLayout rltRemark;

    @NonNull
    public final RelativeLayout rltUpbandWidth;

    /**
     * Holds a nested binding, not a view; it is built from the view found under R.id.title, and
     * its own fields come from NavTitleBinding.
     */
    @NonNull
    public final NavTitleBinding title;

    @NonNull
    public final TextView tvBizType;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvDialingType;

    @NonNull
    public final TextView tvIpProtocol;

    @NonNull
    public final TextView tvIsp;

    @NonNull
    public final TextView tvNetType;

    @NonNull
    public final TextView tvUpbandWidthTip;

    /**
     * Parameter order must match the argument order in bind exactly; most neighbouring parameters
     * share a type, so a swapped pair would still compile but bind views to the wrong fields.
     */
    private ActivityWaterDeviceAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etDeviceSn, @NonNull EditText etLineNum, @NonNull EditText etRemark,
            @NonNull EditText etUpbandWidth, @NonNull RelativeLayout rltBizType,
            @NonNull RelativeLayout rltCity, @NonNull RelativeLayout rltDeviceSn,
            @NonNull RelativeLayout rltDialingType, @NonNull RelativeLayout rltIpProtocol,
            @NonNull RelativeLayout rltIsp, @NonNull RelativeLayout rltLineNum,
            @NonNull RelativeLayout rltNatType, @NonNull RelativeLayout rltRemark,
            @NonNull RelativeLayout rltUpbandWidth, @NonNull NavTitleBinding title,
            @NonNull TextView tvBizType, @NonNull TextView tvCity, @NonNull TextView tvCommit,
            @NonNull TextView tvDialingType, @NonNull TextView tvIpProtocol, @NonNull TextView tvIsp,
            @NonNull TextView tvNetType, @NonNull TextView tvUpbandWidthTip) {
        this.rootView = rootView;
        this.etDeviceSn = etDeviceSn;
        this.etLineNum = etLineNum;
        this.etRemark = etRemark;
        this.etUpbandWidth = etUpbandWidth;
        this.rltBizType = rltBizType;
        this.rltCity = rltCity;
        this.rltDeviceSn = rltDeviceSn;
        this.rltDialingType = rltDialingType;
        this.rltIpProtocol = rltIpProtocol;
        this.rltIsp = rltIsp;
        this.rltLineNum = rltLineNum;
        this.rltNatType = rltNatType;
        this.rltRemark = rltRemark;
        this.rltUpbandWidth = rltUpbandWidth;
        this.title = title;
        this.tvBizType = tvBizType;
        this.tvCity = tvCity;
        this.tvCommit = tvCommit;
        this.tvDialingType = tvDialingType;
        this.tvIpProtocol = tvIpProtocol;
        this.tvIsp = tvIsp;
        this.tvNetType = tvNetType;
        this.tvUpbandWidthTip = tvUpbandWidthTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root to pass to setContentView; every public view field and the title binding's root
        // are found below it.
        return rootView;
    }

    @NonNull
    public static ActivityWaterDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false mean the layout is inflated on its own and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWaterDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that inflate returns the layout's own top view rather than the
        // parent, which bind needs; when a parent is given it still supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_water_device_add, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWaterDeviceAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup, so a break leaves it on the first ID that was not
        // found. For example, if only tv_commit is absent, the seventeen earlier lookups succeed,
        // the break happens at tv_commit, and the later IDs are never searched.
        missingId: {
            id = R.id.et_device_sn;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            EditText etDeviceSn = ViewBindings.findChildViewById(rootView, id);
            if (etDeviceSn == null) {
                break missingId;
            }

            id = R.id.et_line_num;
            EditText etLineNum = ViewBindings.findChildViewById(rootView, id);
            if (etLineNum == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_upband_width;
            EditText etUpbandWidth = ViewBindings.findChildViewById(rootView, id);
            if (etUpbandWidth == null) {
                break missingId;
            }

            id = R.id.rlt_biz_type;
            RelativeLayout rltBizType = ViewBindings.findChildViewById(rootView, id);
            if (rltBizType == null) {
                break missingId;
            }

            id = R.id.rlt_city;
            RelativeLayout rltCity = ViewBindings.findChildViewById(rootView, id);
            if (rltCity == null) {
                break missingId;
            }

            id = R.id.rlt_device_sn;
            RelativeLayout rltDeviceSn = ViewBindings.findChildViewById(rootView, id);
            if (rltDeviceSn == null) {
                break missingId;
            }

            id = R.id.rlt_dialing_type;
            RelativeLayout rltDialingType = ViewBindings.findChildViewById(rootView, id);
            if (rltDialingType == null) {
                break missingId;
            }

            id = R.id.rlt_ip_protocol;
            RelativeLayout rltIpProtocol = ViewBindings.findChildViewById(rootView, id);
            if (rltIpProtocol == null) {
                break missingId;
            }

            id = R.id.rlt_isp;
            RelativeLayout rltIsp = ViewBindings.findChildViewById(rootView, id);
            if (rltIsp == null) {
                break missingId;
            }

            id = R.id.rlt_line_num;
            RelativeLayout rltLineNum = ViewBindings.findChildViewById(rootView, id);
            if (rltLineNum == null) {
                break missingId;
            }

            id = R.id.rlt_nat_type;
            RelativeLayout rltNatType = ViewBindings.findChildViewById(rootView, id);
            if (rltNatType == null) {
                break missingId;
            }

            id = R.id.rlt_remark;
            RelativeLayout rltRemark = ViewBindings.findChildViewById(rootView, id);
            if (rltRemark == null) {
                break missingId;
            }

            id = R.id.rlt_upband_width;
            RelativeLayout rltUpbandWidth = ViewBindings.findChildViewById(rootView, id);
            if (rltUpbandWidth == null) {
                break missingId;
            }

            id = R.id.title;
            // Found as a plain View because it is passed on to NavTitleBinding.bind instead of
            // being stored directly.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so if a later ID is missing the binding
            // built here is discarded along with everything else.
            NavTitleBinding binding_title = NavTitleBinding.bind(title);

            id = R.id.tv_biz_type;
            TextView tvBizType = ViewBindings.findChildViewById(rootView, id);
            if (tvBizType == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tv_dialing_type;
            TextView tvDialingType = ViewBindings.findChildViewById(rootView, id);
            if (tvDialingType == null) {
                break missingId;
            }

            id = R.id.tv_ip_protocol;
            TextView tvIpProtocol = ViewBindings.findChildViewById(rootView, id);
            if (tvIpProtocol == null) {
                break missingId;
            }

            id = R.id.tv_isp;
            TextView tvIsp = ViewBindings.findChildViewById(rootView, id);
            if (tvIsp == null) {
                break missingId;
            }

            id = R.id.tv_net_type;
            TextView tvNetType = ViewBindings.findChildViewById(rootView, id);
            if (tvNetType == null) {
                break missingId;
            }

            id = R.id.tv_upband_width_tip;
            TextView tvUpbandWidthTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUpbandWidthTip == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
            return new ActivityWaterDeviceAddBinding((LinearLayout) rootView, etDeviceSn, etLineNum,
                    etRemark, etUpbandWidth, rltBizType, rltCity, rltDeviceSn, rltDialingType,
                    rltIpProtocol, rltIsp, rltLineNum, rltNatType, rltRemark, rltUpbandWidth,
                    binding_title, tvBizType, tvCity, tvCommit, tvDialingType, tvIpProtocol, tvIsp,
                    tvNetType, tvUpbandWidthTip);
        }
        // getResourceName yields the full resource name, for example com.hd.zxc:id/tv_commit, so
        // the message identifies the element to restore in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
