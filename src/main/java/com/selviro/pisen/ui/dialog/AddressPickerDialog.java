/*
 * Shows a bottom sheet with three linked wheels for province, city and county, filled from a JSON
 * asset. initView finds the views and wires the two buttons; initData shows a loading state and
 * starts the asset load with this dialog as the receiver; onAddressReceived hides the loading
 * state and hands the parsed list to the wheels. Confirm reads the three current wheel items and
 * passes them to the listener before closing. wheelLayout is the shared state that each of these
 * steps relies on.
 */
package com.selviro.pisen.ui.dialog;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

import com.selviro.pisen.AppResources;

import java.util.List;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.dialog.BottomDialog;

import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider;
import com.github.gzuliyujiang.wheelpicker.impl.AssetAddressLoader;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;

public class AddressPickerDialog extends BottomDialog implements AddressReceiver, View.OnClickListener {

    /**
     * Set in initView and null until then.
     */
    public LinkageWheelLayout wheelLayout;
    /**
     * Optional; when null, confirm only closes the dialog.
     */
    public OnAddressPickedListener listener;

    public AddressPickerDialog(@NonNull Activity activity) {
        super(activity);
    }

    public void setSelectedAddress(String province, String city, String county) {
        wheelLayout.setDefaultValue(province, city, county);
    }

    public void setListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAddressReceived(@NonNull List<ProvinceEntity> dataList) {
        // Ends the loading state started in initData, then wraps the parsed provinces in an
        // AddressProvider that drives the linked wheels.
        wheelLayout.hideLoading();
        wheelLayout.setData(new AddressProvider(dataList, 0));
    }

    @NonNull
    @Override
    public View createContentView() {
        // Inflated against the activity with no parent; initView then finds its children through
        // contentView.
        return View.inflate(activity, AppResources.Layout.dialog_address_picker, null);
    }

    @Override
    public void initData() {
        super.initData();
        // Uses wheelLayout, so initView must have run before this.
        wheelLayout.showLoading();
        // Each of the three levels reads its code and name from "code" and "name". Provinces and
        // cities nest their children under "children" and counties have none, so the asset must
        // follow that nesting.
        new AssetAddressLoader(getContext(), "pca-code.json")
                .loadJson(this, new AddressJsonParser.Builder()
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

    /**
     * wheelLayout is looked up only here, so setSelectedAddress and onAddressReceived need
     * initView() to have run first.
     */
    @Override
    public void initView() {
        super.initView();
        contentView.findViewById(AppResources.Id.address_cancel).setOnClickListener(this);
        contentView.findViewById(AppResources.Id.address_confirm).setOnClickListener(this);
        wheelLayout = contentView.findViewById(AppResources.Id.address_wheel);
        wheelLayout.setCurtainRadius(50.0F);
    }

    /**
     * Cancel closes the dialog. Confirm casts the three current items to the province, city and
     * county entities, calls the listener if set, then closes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.Id.address_cancel) {
            dismiss();
        } else if (id == AppResources.Id.address_confirm) {
            if (listener != null) {
                // The casts hold because the wheels are filled by the AddressProvider built in
                // onAddressReceived, whose levels are these three entity types.
                ProvinceEntity firstItem = (ProvinceEntity) wheelLayout.getFirstWheelView().getCurrentItem();
                CityEntity secondItem = (CityEntity) wheelLayout.getSecondWheelView().getCurrentItem();
                CountyEntity thirdItem = (CountyEntity) wheelLayout.getThirdWheelView().getCurrentItem();
                listener.onAddressPicked(firstItem, secondItem, thirdItem);
            }
            dismiss();
        }
    }

    /**
     * Same as the one-argument constructor, but passes a theme resource to BottomDialog.
     */
    public AddressPickerDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
    }

}
