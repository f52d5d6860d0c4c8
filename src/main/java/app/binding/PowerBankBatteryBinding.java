/*
 * Connects the views of the power_bank_battery layout to typed, final fields, so callers can reach
 * each one without calling findViewById themselves. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or hands an already inflated root
 * straight to bind. bind looks up each child view by its resource id in a fixed order. It stops at
 * the first one it cannot find and throws with that id's resource name. Only when all lookups
 * succeed does it call the constructor, which stores the views; the root must be a
 * ShapeConstraintLayout, and getRoot returns it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.selviro.pisen.R;
import com.selviro.pisen.ui.customview.BatteryChargingLayoutView;
import com.selviro.pisen.ui.customview.CircularProgressView;
import com.selviro.pisen.ui.customview.PowerBankPortView;

/**
 * Holds one reference per bound view; every field is final and assigned once in the constructor,
 * so a binding keeps pointing at the views of the single root it was built from, and a freshly
 * inflated layout needs a new binding.
 */
public final class PowerBankBatteryBinding implements ViewBinding {
    /**
     * The outermost view of the layout, returned by getRoot; bind fills it by casting the view it
     * was given, never by an id lookup.
     */
    @NonNull
    public final ShapeConstraintLayout rootView;

    /**
     * First view bind checks, so if the root has no children the exception names this view's id.
     */
    @NonNull
    public final BatteryChargingLayoutView animationBattety;

    /**
     * Looked up under R.id.barView, not R.id.bar, and handed to the constructor as barView; the
     * field name alone does not match the layout id.
     */
    @NonNull
    public final ShapeView bar;

    @NonNull
    public final ShapeConstraintLayout cardSoh;

    @NonNull
    public final ShapeConstraintLayout clChargeDischarge;

    @NonNull
    public final CircularProgressView cpSoh;

    @NonNull
    public final FrameLayout flTips;

    /**
     * This and the other iconN fields come from the ids imageView11, imageView111, imageView12 and
     * imageView6 to imageView9, so search the layout by those ids, not by the field names.
     */
    @NonNull
    public final ImageView icon11;

    @NonNull
    public final ImageView icon111;

    @NonNull
    public final ImageView icon12;

    @NonNull
    public final ImageView icon6;

    @NonNull
    public final ImageView icon7;

    @NonNull
    public final ImageView icon8;

    @NonNull
    public final ImageView icon9;

    @NonNull
    public final ImageView imgCharge;

    @NonNull
    public final ImageView imgDischarge;

    @NonNull
    public final ShapeImageView imgSetting;

    @NonNull
    public final ImageView imgStandbyState;

    @NonNull
    public final ImageView imgTips;

    /**
     * Typed as a plain ConstraintLayout rather than a Shape layout; llDischargInfomation below is
     * typed the same way.
     */
    @NonNull
    public final ConstraintLayout llChargInfomation;

    @NonNull
    public final ShapeLinearLayout llCharge;

    @NonNull
    public final ConstraintLayout llDischargInfomation;

    @NonNull
    public final ShapeLinearLayout llDischarge;

    @NonNull
    public final ShapeLinearLayout llStandbyState;

    /**
     * Holds the same instance as rootView, since bind casts the one root view for both fields;
     * changes made through either field affect one view.
     */
    @NonNull
    public final ShapeConstraintLayout main;

    @NonNull
    public final PowerBankPortView portACharge;

    @NonNull
    public final PowerBankPortView portADischarge;

    @NonNull
    public final PowerBankPortView portC1Charge;

    @NonNull
    public final PowerBankPortView portC1Discharge;

    @NonNull
    public final PowerBankPortView portC2Charge;

    @NonNull
    public final PowerBankPortView portC2Discharge;

    @NonNull
    public final ShapeConstraintLayout shapeConstraintLayout4;

    @NonNull
    public final ShapeConstraintLayout shapeConstraintLayout5;

    /**
     * Bound to R.id.shapeImageView3.
     */
    @NonNull
    public final ShapeImageView shapeImage3;

    /**
     * Despite its name this is a ShapeTextView bound to R.id.shapeTextView10; the same pattern
     * holds for textView11 to textView16, textView20 and textView7.
     */
    @NonNull
    public final ShapeTextView textView10;

    @NonNull
    public final ShapeTextView textView11;

    @NonNull
    public final ShapeTextView textView12;

    @NonNull
    public final ShapeTextView textView13;

    @NonNull
    public final ShapeTextView textView14;

    @NonNull
    public final ShapeTextView textView15;

    @NonNull
    public final ShapeTextView textView16;

    @NonNull
    public final ShapeTextView textView20;

    @NonNull
    public final ShapeTextView textView7;

    /**
     * Unlike the textViewN fields above, this one keeps its id name, R.id.shapeTextView9; it is a
     * different view from textView9 below, which is a plain TextView.
     */
    @NonNull
    public final ShapeTextView shapeTextView9;

    /**
     * view10, view11, view2, view3, view4 and view9 are filled from the shapeViewN ids with the
     * same numbers.
     */
    @NonNull
    public final ShapeView view10;

    @NonNull
    public final ShapeView view11;

    @NonNull
    public final ShapeView view2;

    @NonNull
    public final ShapeView view3;

    @NonNull
    public final ShapeView view4;

    @NonNull
    public final ShapeView view9;

    @NonNull
    public final ShapeConstraintLayout slChargInfomation;

    @NonNull
    public final ShapeConstraintLayout slDeviceOffline;

    @NonNull
    public final ShapeConstraintLayout slDischargInfomation;

    @NonNull
    public final ShapeConstraintLayout slSetting;

    @NonNull
    public final ShapeView sliderView;

    /**
     * A Space draws nothing, but bind still requires it, so removing it from the layout makes bind
     * throw.
     */
    @NonNull
    public final Space space;

    /**
     * A plain TextView under R.id.textView9, separate from both the shapeTextView9 field and
     * textView91.
     */
    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView91;

    /**
     * tv0, tv40, tv50 and tv80 are four separate ShapeTextViews, each under its own id of the same
     * name.
     */
    @NonNull
    public final ShapeTextView tv0;

    @NonNull
    public final ShapeTextView tv40;

    @NonNull
    public final ShapeTextView tv50;

    @NonNull
    public final ShapeTextView tv80;

    @NonNull
    public final ShapeTextView tvBattery;

    @NonNull
    public final ShapeTextView tvBatteryInfo;

    @NonNull
    public final ShapeTextView tvDeleteDevice;

    @NonNull
    public final ShapeTextView tvDeviceOffline;

    @NonNull
    public final ShapeTextView tvGoToShopping;

    @NonNull
    public final ShapeTextView tvTemperature;

    @NonNull
    public final ShapeTextView tvTemperatureTrend;

    @NonNull
    public final ShapeTextView tvTimeHour;

    @NonNull
    public final ShapeTextView tvTimeMinute;

    /**
     * A plain TextView, unlike the other tv fields, which are all ShapeTextViews, so only TextView
     * methods are available on it through this field.
     */
    @NonNull
    public final TextView tvTip;

    /**
     * Last view bind checks, so its id shows up in the exception only when every earlier view was
     * found.
     */
    @NonNull
    public final ShapeView viewLine;

    /**
     * Stores each argument in its field; parameters follow the order of the constructor call at
     * the end of bind, and several use the id-style name (barView, imageViewN, shapeTextViewN,
     * shapeViewN) while the field uses another. bind passes one root for both rootView and main,
     * and nothing here checks that the views come from a single inflated tree, so direct callers
     * must ensure it.
     */
    public PowerBankBatteryBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull BatteryChargingLayoutView animationBattety, @NonNull ShapeView barView,
            @NonNull ShapeConstraintLayout cardSoh,
            @NonNull ShapeConstraintLayout clChargeDischarge,
            @NonNull CircularProgressView cpSoh, @NonNull FrameLayout flTips,
            @NonNull ImageView imageView11, @NonNull ImageView imageView111, @NonNull ImageView imageView12,
            @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
            @NonNull ImageView imageView9, @NonNull ImageView imgCharge, @NonNull ImageView imgDischarge,
            @NonNull ShapeImageView imgSetting, @NonNull ImageView imgStandbyState,
            @NonNull ImageView imgTips, @NonNull ConstraintLayout llChargInfomation,
            @NonNull ShapeLinearLayout llCharge, @NonNull ConstraintLayout llDischargInfomation,
            @NonNull ShapeLinearLayout llDischarge, @NonNull ShapeLinearLayout llStandbyState,
            @NonNull ShapeConstraintLayout main, @NonNull PowerBankPortView portACharge,
            @NonNull PowerBankPortView portADischarge, @NonNull PowerBankPortView portC1Charge,
            @NonNull PowerBankPortView portC1Discharge, @NonNull PowerBankPortView portC2Charge,
            @NonNull PowerBankPortView portC2Discharge,
            @NonNull ShapeConstraintLayout shapeConstraintLayout4,
            @NonNull ShapeConstraintLayout shapeConstraintLayout5,
            @NonNull ShapeImageView shapeImageView3, @NonNull ShapeTextView shapeTextView10,
            @NonNull ShapeTextView shapeTextView11, @NonNull ShapeTextView shapeTextView12,
            @NonNull ShapeTextView shapeTextView13, @NonNull ShapeTextView shapeTextView14,
            @NonNull ShapeTextView shapeTextView15, @NonNull ShapeTextView shapeTextView16,
            @NonNull ShapeTextView shapeTextView20, @NonNull ShapeTextView shapeTextView7,
            @NonNull ShapeTextView shapeTextView9, @NonNull ShapeView shapeView10,
            @NonNull ShapeView shapeView11, @NonNull ShapeView shapeView2, @NonNull ShapeView shapeView3,
            @NonNull ShapeView shapeView4, @NonNull ShapeView shapeView9,
            @NonNull ShapeConstraintLayout slChargInfomation,
            @NonNull ShapeConstraintLayout slDeviceOffline,
            @NonNull ShapeConstraintLayout slDischargInfomation,
            @NonNull ShapeConstraintLayout slSetting, @NonNull ShapeView sliderView,
            @NonNull Space space, @NonNull TextView textView9,
            @NonNull TextView textView91, @NonNull ShapeTextView tv0,
            @NonNull ShapeTextView tv40, @NonNull ShapeTextView tv50, @NonNull ShapeTextView tv80,
            @NonNull ShapeTextView tvBattery, @NonNull ShapeTextView tvBatteryInfo,
            @NonNull ShapeTextView tvDeleteDevice, @NonNull ShapeTextView tvDeviceOffline,
            @NonNull ShapeTextView tvGoToShopping, @NonNull ShapeTextView tvTemperature,
            @NonNull ShapeTextView tvTemperatureTrend, @NonNull ShapeTextView tvTimeHour,
            @NonNull ShapeTextView tvTimeMinute, @NonNull TextView tvTip,
            @NonNull ShapeView viewLine) {
        // Plain assignments with no checks; the @NonNull marks are not enforced at run time, so a
        // null passed in is stored as is.
        this.rootView = rootView;
        this.animationBattety = animationBattety;
        this.bar = barView;
        this.cardSoh = cardSoh;
        this.clChargeDischarge = clChargeDischarge;
        this.cpSoh = cpSoh;
        this.flTips = flTips;
        this.icon11 = imageView11;
        this.icon111 = imageView111;
        this.icon12 = imageView12;
        this.icon6 = imageView6;
        this.icon7 = imageView7;
        this.icon8 = imageView8;
        this.icon9 = imageView9;
        this.imgCharge = imgCharge;
        this.imgDischarge = imgDischarge;
        this.imgSetting = imgSetting;
        this.imgStandbyState = imgStandbyState;
        this.imgTips = imgTips;
        this.llChargInfomation = llChargInfomation;
        this.llCharge = llCharge;
        this.llDischargInfomation = llDischargInfomation;
        this.llDischarge = llDischarge;
        this.llStandbyState = llStandbyState;
        this.main = main;
        this.portACharge = portACharge;
        this.portADischarge = portADischarge;
        this.portC1Charge = portC1Charge;
        this.portC1Discharge = portC1Discharge;
        this.portC2Charge = portC2Charge;
        this.portC2Discharge = portC2Discharge;
        this.shapeConstraintLayout4 = shapeConstraintLayout4;
        this.shapeConstraintLayout5 = shapeConstraintLayout5;
        this.shapeImage3 = shapeImageView3;
        this.textView10 = shapeTextView10;
        this.textView11 = shapeTextView11;
        this.textView12 = shapeTextView12;
        this.textView13 = shapeTextView13;
        this.textView14 = shapeTextView14;
        this.textView15 = shapeTextView15;
        this.textView16 = shapeTextView16;
        this.textView20 = shapeTextView20;
        this.textView7 = shapeTextView7;
        this.shapeTextView9 = shapeTextView9;
        this.view10 = shapeView10;
        this.view11 = shapeView11;
        this.view2 = shapeView2;
        this.view3 = shapeView3;
        this.view4 = shapeView4;
        this.view9 = shapeView9;
        this.slChargInfomation = slChargInfomation;
        this.slDeviceOffline = slDeviceOffline;
        this.slDischargInfomation = slDischargInfomation;
        this.slSetting = slSetting;
        this.sliderView = sliderView;
        this.space = space;
        this.textView9 = textView9;
        this.textView91 = textView91;
        this.tv0 = tv0;
        this.tv40 = tv40;
        this.tv50 = tv50;
        this.tv80 = tv80;
        this.tvBattery = tvBattery;
        this.tvBatteryInfo = tvBatteryInfo;
        this.tvDeleteDevice = tvDeleteDevice;
        this.tvDeviceOffline = tvDeviceOffline;
        this.tvGoToShopping = tvGoToShopping;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureTrend = tvTemperatureTrend;
        this.tvTimeHour = tvTimeHour;
        this.tvTimeMinute = tvTimeMinute;
        this.tvTip = tvTip;
        this.viewLine = viewLine;
    }

    /**
     * Returns the root given to bind, typed as ShapeConstraintLayout instead of View so callers
     * need no cast.
     */
    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PowerBankBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater drops the root's own layout_ attributes, so whoever adds the
        // returned root must supply layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build the root's layout params from it, while attaching is
     * left to the step below so that bind always receives the layout's own root. parent may be
     * null only when attachToParent is false; otherwise addView is called on null.
     */
    @NonNull
    public static PowerBankBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here matters: with true, inflate would return parent instead of the layout
        // root, and bind would then cast and search the parent.
        View root = inflater.inflate(R.layout.power_bank_battery, parent, false);
        // Adds the root as the parent's last child, keeping the layout params the inflater derived
        // from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown with the
        // root already inside parent.
        return bind(root);
    }

    /**
     * Works on any root already inflated from power_bank_battery. Each lookup searches the root's
     * children and their descendants, never the root itself, and the result type comes from the
     * variable it is assigned to; a view of the wrong type under an id throws ClassCastException
     * at that assignment instead of the missing-view error. A root that is not a
     * ShapeConstraintLayout fails at the cast partway through the lookups.
     */
    @NonNull
    public static PowerBankBatteryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // tried, which lets one throw statement below serve every view; because id is set before
        // each lookup, moving a lookup without its assignment would report the wrong name.
        missingId: {
            // If rootView is not a ViewGroup, findChildViewById returns null here, and the error
            // names this id even though no child could be searched at all.
            id = R.id.animationBattety;
            BatteryChargingLayoutView animationBattety = ViewBindings.findChildViewById(rootView, id);
            if (animationBattety == null) {
                break missingId;
            }

            // Example: a layout without barView passes the first check, sets id to R.id.barView,
            // gets null and breaks, and the message ends with the full resource name of barView in
            // the form package:id/barView.
            id = R.id.barView;
            ShapeView bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }

            id = R.id.cardSoh;
            ShapeConstraintLayout cardSoh = ViewBindings.findChildViewById(rootView, id);
            if (cardSoh == null) {
                break missingId;
            }

            id = R.id.clChargeDischarge;
            ShapeConstraintLayout clChargeDischarge = ViewBindings.findChildViewById(rootView, id);
            if (clChargeDischarge == null) {
                break missingId;
            }

            id = R.id.cpSoh;
            CircularProgressView cpSoh = ViewBindings.findChildViewById(rootView, id);
            if (cpSoh == null) {
                break missingId;
            }

            id = R.id.flTips;
            FrameLayout flTips = ViewBindings.findChildViewById(rootView, id);
            if (flTips == null) {
                break missingId;
            }

            // The icon fields are looked up under the imageViewN ids, so an id renamed in the
            // layout must be renamed here too.
            id = R.id.imageView11;
            ImageView icon11 = ViewBindings.findChildViewById(rootView, id);
            if (icon11 == null) {
                break missingId;
            }

            id = R.id.imageView111;
            ImageView icon111 = ViewBindings.findChildViewById(rootView, id);
            if (icon111 == null) {
                break missingId;
            }

            id = R.id.imageView12;
            ImageView icon12 = ViewBindings.findChildViewById(rootView, id);
            if (icon12 == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
            if (icon6 == null) {
                break missingId;
            }

            id = R.id.imageView7;
            ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
            if (icon7 == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
            if (icon8 == null) {
                break missingId;
            }

            id = R.id.imageView9;
            ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
            if (icon9 == null) {
                break missingId;
            }

            id = R.id.imgCharge;
            ImageView imgCharge = ViewBindings.findChildViewById(rootView, id);
            if (imgCharge == null) {
                break missingId;
            }

            id = R.id.imgDischarge;
            ImageView imgDischarge = ViewBindings.findChildViewById(rootView, id);
            if (imgDischarge == null) {
                break missingId;
            }

            id = R.id.imgSetting;
            ShapeImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }

            id = R.id.imgStandbyState;
            ImageView imgStandbyState = ViewBindings.findChildViewById(rootView, id);
            if (imgStandbyState == null) {
                break missingId;
            }

            id = R.id.imgTips;
            ImageView imgTips = ViewBindings.findChildViewById(rootView, id);
            if (imgTips == null) {
                break missingId;
            }

            id = R.id.llChargInfomation;
            ConstraintLayout llChargInfomation = ViewBindings.findChildViewById(rootView, id);
            if (llChargInfomation == null) {
                break missingId;
            }

            id = R.id.llCharge;
            ShapeLinearLayout llCharge = ViewBindings.findChildViewById(rootView, id);
            if (llCharge == null) {
                break missingId;
            }

            id = R.id.llDischargInfomation;
            ConstraintLayout llDischargInfomation = ViewBindings.findChildViewById(rootView, id);
            if (llDischargInfomation == null) {
                break missingId;
            }

            id = R.id.llDischarge;
            ShapeLinearLayout llDischarge = ViewBindings.findChildViewById(rootView, id);
            if (llDischarge == null) {
                break missingId;
            }

            id = R.id.llStandbyState;
            ShapeLinearLayout llStandbyState = ViewBindings.findChildViewById(rootView, id);
            if (llStandbyState == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which skips it, so it is cast
            // directly; a root of another type throws ClassCastException here, before the port
            // lookups below run.
            ShapeConstraintLayout main = (ShapeConstraintLayout) rootView;

            id = R.id.portACharge;
            PowerBankPortView portACharge = ViewBindings.findChildViewById(rootView, id);
            if (portACharge == null) {
                break missingId;
            }

            id = R.id.portADischarge;
            PowerBankPortView portADischarge = ViewBindings.findChildViewById(rootView, id);
            if (portADischarge == null) {
                break missingId;
            }

            id = R.id.portC1Charge;
            PowerBankPortView portC1Charge = ViewBindings.findChildViewById(rootView, id);
            if (portC1Charge == null) {
                break missingId;
            }

            id = R.id.portC1Discharge;
            PowerBankPortView portC1Discharge = ViewBindings.findChildViewById(rootView, id);
            if (portC1Discharge == null) {
                break missingId;
            }

            id = R.id.portC2Charge;
            PowerBankPortView portC2Charge = ViewBindings.findChildViewById(rootView, id);
            if (portC2Charge == null) {
                break missingId;
            }

            id = R.id.portC2Discharge;
            PowerBankPortView portC2Discharge = ViewBindings.findChildViewById(rootView, id);
            if (portC2Discharge == null) {
                break missingId;
            }

            id = R.id.shapeConstraintLayout4;
            ShapeConstraintLayout shapeConstraintLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (shapeConstraintLayout4 == null) {
                break missingId;
            }

            id = R.id.shapeConstraintLayout5;
            ShapeConstraintLayout shapeConstraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (shapeConstraintLayout5 == null) {
                break missingId;
            }

            id = R.id.shapeImageView3;
            ShapeImageView shapeImage3 = ViewBindings.findChildViewById(rootView, id);
            if (shapeImage3 == null) {
                break missingId;
            }

            // The ids shapeTextView10 onward fill the textViewN fields; only shapeTextView9
            // further down keeps its id name in the field.
            id = R.id.shapeTextView10;
            ShapeTextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.shapeTextView11;
            ShapeTextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            id = R.id.shapeTextView12;
            ShapeTextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.shapeTextView13;
            ShapeTextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.shapeTextView14;
            ShapeTextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.shapeTextView15;
            ShapeTextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.shapeTextView16;
            ShapeTextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.shapeTextView20;
            ShapeTextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.shapeTextView7;
            ShapeTextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // The local name shapeTextView9 stays separate from textView9, the plain TextView
            // found under R.id.textView9 below.
            id = R.id.shapeTextView9;
            ShapeTextView shapeTextView9 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView9 == null) {
                break missingId;
            }

            // The shapeViewN ids fill the viewN fields.
            id = R.id.shapeView10;
            ShapeView view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }

            id = R.id.shapeView11;
            ShapeView view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }

            id = R.id.shapeView2;
            ShapeView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.shapeView3;
            ShapeView view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.shapeView4;
            ShapeView view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.shapeView9;
            ShapeView view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }

            id = R.id.slChargInfomation;
            ShapeConstraintLayout slChargInfomation = ViewBindings.findChildViewById(rootView, id);
            if (slChargInfomation == null) {
                break missingId;
            }

            id = R.id.slDeviceOffline;
            ShapeConstraintLayout slDeviceOffline = ViewBindings.findChildViewById(rootView, id);
            if (slDeviceOffline == null) {
                break missingId;
            }

            id = R.id.slDischargInfomation;
            ShapeConstraintLayout slDischargInfomation = ViewBindings.findChildViewById(rootView, id);
            if (slDischargInfomation == null) {
                break missingId;
            }

            id = R.id.slSetting;
            ShapeConstraintLayout slSetting = ViewBindings.findChildViewById(rootView, id);
            if (slSetting == null) {
                break missingId;
            }

            id = R.id.sliderView;
            ShapeView sliderView = ViewBindings.findChildViewById(rootView, id);
            if (sliderView == null) {
                break missingId;
            }

            // Even an empty Space is required; if it is absent from the layout, bind breaks here
            // and the message names the space id.
            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missingId;
            }

            id = R.id.textView91;
            TextView textView91 = ViewBindings.findChildViewById(rootView, id);
            if (textView91 == null) {
                break missingId;
            }

            id = R.id.tv0;
            ShapeTextView tv0 = ViewBindings.findChildViewById(rootView, id);
            if (tv0 == null) {
                break missingId;
            }

            id = R.id.tv40;
            ShapeTextView tv40 = ViewBindings.findChildViewById(rootView, id);
            if (tv40 == null) {
                break missingId;
            }

            id = R.id.tv50;
            ShapeTextView tv50 = ViewBindings.findChildViewById(rootView, id);
            if (tv50 == null) {
                break missingId;
            }

            id = R.id.tv80;
            ShapeTextView tv80 = ViewBindings.findChildViewById(rootView, id);
            if (tv80 == null) {
                break missingId;
            }

            id = R.id.tvBattery;
            ShapeTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
            if (tvBattery == null) {
                break missingId;
            }

            id = R.id.tvBatteryInfo;
            ShapeTextView tvBatteryInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBatteryInfo == null) {
                break missingId;
            }

            id = R.id.tvDeleteDevice;
            ShapeTextView tvDeleteDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteDevice == null) {
                break missingId;
            }

            id = R.id.tvDeviceOffline;
            ShapeTextView tvDeviceOffline = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceOffline == null) {
                break missingId;
            }

            id = R.id.tvGoToShopping;
            ShapeTextView tvGoToShopping = ViewBindings.findChildViewById(rootView, id);
            if (tvGoToShopping == null) {
                break missingId;
            }

            id = R.id.tvTemperature;
            ShapeTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tvTemperatureTrend;
            ShapeTextView tvTemperatureTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperatureTrend == null) {
                break missingId;
            }

            id = R.id.tvTimeHour;
            ShapeTextView tvTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHour == null) {
                break missingId;
            }

            id = R.id.tvTimeMinute;
            ShapeTextView tvTimeMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeMinute == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The last required view; reaching the return below means every id was found.
            id = R.id.viewLine;
            ShapeView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // A binding is built only after every lookup succeeds, so bind never creates one with
            // a missing field; the root is cast again here and reaches the constructor both as
            // rootView and as main. The argument order must match the constructor's parameter
            // order exactly, since many neighbours share a type and a swap would still compile.
            return new PowerBankBatteryBinding((ShapeConstraintLayout) rootView, animationBattety,
                    bar, cardSoh, clChargeDischarge, cpSoh, flTips, icon11, icon111, icon12, icon6,
                    icon7, icon8, icon9, imgCharge, imgDischarge, imgSetting, imgStandbyState,
                    imgTips, llChargInfomation, llCharge, llDischargInfomation, llDischarge,
                    llStandbyState, main, portACharge, portADischarge, portC1Charge,
                    portC1Discharge, portC2Charge, portC2Discharge, shapeConstraintLayout4,
                    shapeConstraintLayout5, shapeImage3, textView10, textView11, textView12,
                    textView13, textView14, textView15, textView16, textView20, textView7,
                    shapeTextView9, view10, view11, view2, view3, view4, view9, slChargInfomation,
                    slDeviceOffline, slDischargInfomation, slSetting, sliderView, space, textView9,
                    textView91, tv0, tv40, tv50, tv80, tvBattery, tvBatteryInfo, tvDeleteDevice,
                    tvDeviceOffline, tvGoToShopping, tvTemperature, tvTemperatureTrend, tvTimeHour,
                    tvTimeMinute, tvTip, viewLine);
        }
        // Reached only through a break, with id holding the first missing view; getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException, so callers that want to handle a missing view
        // must catch that type; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
