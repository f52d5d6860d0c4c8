/*
 * Wraps the scanning section of an inflated layout as nine final view references: the root plus
 * eight children found by id. bind looks the ids up in declaration order and keeps the id being
 * checked in a local. The first missing view breaks out of the labelled block and is reported by
 * resource name in a NullPointerException, so later ids are never looked up. With all eight
 * present, the root is cast to LinearLayout and passed with them to the constructor, which stores
 * each unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.R;

/**
 * Binding for the scanning part of the scan screen: the rotating scan icon, its texts and the two
 * manual-add entries (power bank, Bluetooth headset).
 */
public final class ScanLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView scanIcon;

    @NonNull
    public final ShapeTextView titleText;

    @NonNull
    public final ShapeTextView hintText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final ShapeConstraintLayout slPowerBank;

    @NonNull
    public final ShapeTextView shapeTextView4;

    @NonNull
    public final ShapeConstraintLayout slBluetoothHeadset;

    @NonNull
    public final ShapeTextView shapeTextView5;

    /**
     * No checks here; non-null views are guaranteed only along the bind path.
     */
    public ScanLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView scanIcon,
            @NonNull ShapeTextView titleText, @NonNull ShapeTextView hintText,
            @NonNull TextView tipText, @NonNull ShapeConstraintLayout slPowerBank,
            @NonNull ShapeTextView shapeTextView4,
            @NonNull ShapeConstraintLayout slBluetoothHeadset,
            @NonNull ShapeTextView shapeTextView5) {
        this.rootView = rootView;
        this.scanIcon = scanIcon;
        this.titleText = titleText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.slPowerBank = slPowerBank;
        this.shapeTextView4 = shapeTextView4;
        this.slBluetoothHeadset = slBluetoothHeadset;
        this.shapeTextView5 = shapeTextView5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the root of an included scan_layout layout, found by the include's id in the outer
     * layout.
     */
    @NonNull
    public static ScanLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being checked, so a failure reports the first view that is missing.
        int id;
        // A break jumps to the throw; reaching the end of the block returns.
        missingId:
        {
            id = R.id.ivScan;
            // The scan icon is taken as a plain ImageView, so any ImageView subclass under this id
            // passes, while a non-image view throws ClassCastException at this assignment.
            ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
            if (scanIcon == null) {
                break missingId;
            }

            id = R.id.tvScanTitle;
            ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvScanHint;
            ShapeTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // The tip is a plain TextView while the title and hint above must be ShapeTextView;
            // the type of each assignment decides which view classes are accepted.
            id = R.id.tvManualAddTip;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // The last four ids are shared with the fail section's binding; each binding searches
            // only below its own rootView, so the two sections' copies do not collide.
            id = R.id.slPowerBank;
            ShapeConstraintLayout slPowerBank = ViewBindings.findChildViewById(rootView, id);
            if (slPowerBank == null) {
                break missingId;
            }

            id = R.id.shapeTextView4;
            ShapeTextView shapeTextView4 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView4 == null) {
                break missingId;
            }

            id = R.id.slBluetoothHeadset;
            ShapeConstraintLayout slBluetoothHeadset = ViewBindings.findChildViewById(rootView, id);
            if (slBluetoothHeadset == null) {
                break missingId;
            }

            id = R.id.shapeTextView5;
            ShapeTextView shapeTextView5 = ViewBindings.findChildViewById(rootView, id);
            if (shapeTextView5 == null) {
                break missingId;
            }

            // The root is cast only after all eight children were found; a root of another type
            // throws ClassCastException.
            return new ScanLayoutBinding((LinearLayout) rootView, scanIcon, titleText, hintText,
                    tipText, slPowerBank, shapeTextView4, slBluetoothHeadset, shapeTextView5);
        }
        // The id left in the local is the first one that failed. For example, a missing
        // tvManualAddTip means ivScan, tvScanTitle and tvScanHint were found, and the message
        // names tvManualAddTip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
