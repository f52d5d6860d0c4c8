/*
 * Bottom-sheet dialog for picking a province, city and county from three linked wheels. initView
 * finds the cancel and confirm buttons and the wheel layout in the inflated content view. initData
 * shows a loading state and has an asset loader parse the address JSON, passing this dialog as the
 * receiver. onAddressReceived then fills the wheels. Confirm reads the three current wheel items,
 * gives them to the listener and closes the dialog.
 */
package com.selviro.pisen.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.dialog.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.selviro.pisen.R;

import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider;
import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader;

import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;

import java.util.List;

public class CustomAddressPicker extends BottomDialog implements AddressReceiver, View.OnClickListener {

    /**
     * Optional callback for confirm; when it is null, confirm still closes the dialog but reports
     * nothing.
     */
    public OnAddressPickedListener onAddressPickedListener;

    /**
     * Holds the three linked wheels; it is read by the loading, default-value and confirm paths.
     */
    public LinkageWheelLayout wheelLayout;

    public CustomAddressPicker(@NonNull Activity activity) {
        super(activity);
    }

    public CustomAddressPicker(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void onAddressReceived(@NonNull List<ProvinceEntity> data) {
        // Ends the loading state that initData started, then hands the parsed province list to the
        // wheels.
        this.wheelLayout.hideLoading();
        this.wheelLayout.setData(new AddressProvider(data, 0));
    }

    public void setDefaultAddress(String province, String city, String county) {
        // Forwards the three names unchanged to the wheel layout as the preselected values.
        this.wheelLayout.setDefaultValue(province, city, county);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener pickedLisenter) {
        this.onAddressPickedListener = pickedLisenter;
    }

    @Override
    @NonNull
    public View createContentView() {
        // Inflates with no parent; initView later searches contentView for the button and wheel
        // ids in this layout.
        return View.inflate(this.activity, R.layout.layout_picker_address2, null);
    }

    @Override
    public void initData() {
        // Base setup runs first, before the loading state is shown.
        super.initData();
        this.wheelLayout.showLoading();
        // Field names used when parsing the province / city / county JSON tree
        new AssetAddressLoader(getContext(), "pca-code.json").loadJson(
                this,
                new AddressJsonParser.Builder()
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
    public void initView() {
        super.initView();
        // Both buttons share this dialog's onClick, which tells them apart by view id.
        this.contentView.findViewById(R.id.picker_cancel).setOnClickListener(this);
        this.contentView.findViewById(R.id.picker_confirm).setOnClickListener(this);
        // wheelLayout is only assigned here; until this has run it is null, and onAddressReceived,
        // setDefaultAddress and initData() would throw NullPointerException.
        LinkageWheelLayout wheelAddress = this.contentView.findViewById(R.id.picker_wheel);
        this.wheelLayout = wheelAddress;
        // Sets the corner radius of the wheel's curtain.
        wheelAddress.setCurtainRadius(50.0F);
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than the two buttons fall through both branches and do nothing.
        int viewId = v.getId();
        if (viewId == R.id.picker_cancel) {
            // Cancel closes the dialog without calling the listener.
            dismiss();
        } else if (viewId == R.id.picker_confirm) {
            if (this.onAddressPickedListener != null) {
                // These casts assume the wheel items are province, city and county entities, as the
                // address adapter supplies; other item types would throw ClassCastException.
                ProvinceEntity province = (ProvinceEntity) this.wheelLayout.getFirstWheelView().getCurrentItem();
                CityEntity city = (CityEntity) this.wheelLayout.getSecondWheelView().getCurrentItem();
                CountyEntity county = (CountyEntity) this.wheelLayout.getThirdWheelView().getCurrentItem();
                this.onAddressPickedListener.onAddressPicked(province, city, county);
            }
            // The dialog closes on confirm whether or not a listener was set.
            dismiss();
        }
    }
}
