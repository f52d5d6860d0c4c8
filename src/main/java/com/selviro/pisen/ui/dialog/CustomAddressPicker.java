package com.selviro.pisen.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.dialog.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.selviro.pisen.R;

import callback.AddressPicker;
import callback.OnAddressPickedListener;

import model.City;
import model.County;
import model.Province;

import address.AddressWheelAdapter;
import address.JsonAddressLoader;

import parser.JsonParseConfig;

import java.util.List;

/**
 * Bottom dialog with three linked wheels filled from pca-code.json; confirm reports the current
 * items to the listener.
 */
public class CustomAddressPicker extends BottomDialog implements AddressPicker, View.OnClickListener {

    public OnAddressPickedListener onAddressPickedListener;

    public LinkageWheelLayout wheelLayout;

    public CustomAddressPicker(@NonNull Activity activity) {
        super(activity);
    }

    public CustomAddressPicker(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void onAddressReceived(@NonNull List<Province> data) {
        this.wheelLayout.r();
        this.wheelLayout.setData(new AddressWheelAdapter(data, 0));
    }

    public void setDefaultAddress(String province, String city, String county) {
        this.wheelLayout.t(province, city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener pickedLisenter) {
        this.onAddressPickedListener = pickedLisenter;
    }

    @Override
    @NonNull
    public View h() {
        return View.inflate(this.a, R.layout.layout_picker_address2, null);
    }

    /**
     * This picker is passed as the load callback, so the parsed provinces reach the wheels through
     * onAddressReceived.
     */
    @Override
    public void m() {
        super.m();
        this.wheelLayout.w();
        // Field names used when parsing the province / city / county JSON tree
        new JsonAddressLoader(getContext(), "pca-code.json").load(
                this,
                new JsonParseConfig.Builder()
                        .provinceCodeField("code")
                        .provinceNameField("name")
                        .provinceChildField("children")
                        .cityCodeField("code")
                        .cityNameField("name")
                        .cityChildField("children")
                        .countyCodeField("code")
                        .countyNameField("name")
                        .build());
    }

    @Override
    public void n() {
        super.n();
        this.b.findViewById(R.id.picker_cancel).setOnClickListener(this);
        this.b.findViewById(R.id.picker_confirm).setOnClickListener(this);
        // wheelLayout is only assigned here; until this has run it is null, and onAddressReceived,
        // setDefaultAddress and m() would throw NullPointerException.
        LinkageWheelLayout wheelAddress = this.b.findViewById(R.id.picker_wheel);
        this.wheelLayout = wheelAddress;
        wheelAddress.setCurtainRadius(50.0F);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.picker_cancel) {
            dismiss();
        } else if (viewId == R.id.picker_confirm) {
            // With no listener set, confirm only closes the dialog and the selection is dropped.
            if (this.onAddressPickedListener != null) {
                // These casts assume the wheel items are Province, City and County objects, as the
                // address adapter supplies; other item types would throw ClassCastException.
                Province province = (Province) this.wheelLayout.getFirstWheelView().getCurrentItem();
                City city = (City) this.wheelLayout.getSecondWheelView().getCurrentItem();
                County county = (County) this.wheelLayout.getThirdWheelView().getCurrentItem();
                this.onAddressPickedListener.onAddressPicked(province, city, county);
            }
            dismiss();
        }
    }
}
