package com.selviro.pisen.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import com.selviro.pisen.AppResources;

import java.util.List;

import androidx.annotation.NonNull;

import rc.e_2;

import vc.d_2;
import vc.i_2;

import wc.a_2;
import wc.b_2;

/**
 * Three-level address wheel filled from the "pca-code.json" asset. Confirm passes the three
 * selected items to the listener.
 */
public class AddressPickerDialog extends e_2 implements uc.c_2, View.OnClickListener {

    public LinkageWheelLayout wheelLayout;
    public uc.g_2 listener;

    public AddressPickerDialog(@NonNull Activity activity) {
        super(activity);
    }

    public void setSelectedAddress(String province, String city, String county) {
        wheelLayout.t(province, city, county);
    }

    public void setListener(uc.g_2 listener) {
        this.listener = listener;
    }

    /**
     * The wheel's data is replaced as a whole by the given list.
     */
    @Override
    public void a(@NonNull List<i_2> dataList) {
        wheelLayout.r();
        wheelLayout.setData(new a_2(dataList, 0));
    }

    @NonNull
    @Override
    public View d() {
        return View.inflate(a, AppResources.Layout.dialog_address_picker, null);
    }

    /**
     * The key names "code", "name" and "children" must match the JSON fields at each of the three
     * levels.
     */
    @Override
    public void i() {
        super.i();
        wheelLayout.w();
        new b_2(getContext(), "pca-code.json")
                .a(this, new xc.a_2.a_3()
                        .p("code")
                        .q("name")
                        .o("children")
                        .k("code")
                        .l("name")
                        .j("children")
                        .m("code")
                        .n("name")
                        .i());
    }

    /**
     * wheelLayout is looked up only here, so setSelectedAddress and a() need k() to have run
     * first.
     */
    @Override
    public void k() {
        super.k();
        b.findViewById(AppResources.Id.address_cancel).setOnClickListener(this);
        b.findViewById(AppResources.Id.address_confirm).setOnClickListener(this);
        wheelLayout = b.findViewById(AppResources.Id.address_wheel);
        wheelLayout.setCurtainRadius(50.0F);
    }

    /**
     * Cancel closes the dialog. Confirm casts the three current items to i_2, vc.b_2 and d_2,
     * calls the listener if set, then closes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.Id.address_cancel) {
            dismiss();
        } else if (id == AppResources.Id.address_confirm) {
            if (listener != null) {
                i_2 firstItem = (i_2) wheelLayout.getFirstWheelView().getCurrentItem();
                vc.b_2 secondItem = (vc.b_2) wheelLayout.getSecondWheelView().getCurrentItem();
                d_2 thirdItem = (d_2) wheelLayout.getThirdWheelView().getCurrentItem();
                listener.a(firstItem, secondItem, thirdItem);
            }
            dismiss();
        }
    }

    public AddressPickerDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
    }

}
