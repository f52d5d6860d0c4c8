/*
 * Wraps the no-device-found section of an inflated layout as eight final view references. bind
 * walks seven child ids in a fixed order and stores each id in a local before its lookup. The
 * first lookup that comes back null breaks out of the labelled block, and the code after the block
 * turns that id into its resource name for a NullPointerException. Only when all seven are found
 * is the root cast to LinearLayout and the constructor called, so a binding from bind never holds
 * a null view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.R;

/**
 * Binding for the part of the scan screen shown when no device was found: texts, the rescan button
 * and the two manual-add entries.
 */
public final class FailLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final ShapeTextView actionButton;

    @NonNull
    public final ShapeConstraintLayout slPowerBank;

    @NonNull
    public final ShapeTextView shapeTextView4;

    @NonNull
    public final ShapeConstraintLayout slBluetoothHeadset;

    @NonNull
    public final ShapeTextView shapeTextView5;

    public FailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull TextView hintText, @NonNull ShapeTextView actionButton,
            @NonNull ShapeConstraintLayout slPowerBank, @NonNull ShapeTextView shapeTextView4,
            @NonNull ShapeConstraintLayout slBluetoothHeadset,
            @NonNull ShapeTextView shapeTextView5) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.hintText = hintText;
        this.actionButton = actionButton;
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
     * Binds the root of an included fail_layout layout, found by the include's id in the outer
     * layout.
     */
    @NonNull
    public static FailLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being checked, so a failure reports the first view that is missing.
        int id;
        // A break jumps to the throw; reaching the end of the block returns.
        missingId:
        {
            id = R.id.tvFailTitle;
            // findChildViewById looks among the views below rootView, so the root itself is never
            // matched, and a rootView that is not a ViewGroup fails at this first id.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvFailHint;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.tvRescan;
            ShapeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // These ids also appear in the scan section's binding; since each lookup is limited to
            // this rootView, the same id in another section is not picked up.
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

            // The cast throws ClassCastException if the included layout's root is not a
            // LinearLayout; it runs only after every child is found.
            return new FailLayoutBinding((LinearLayout) rootView, titleText, hintText, actionButton,
                    slPowerBank, shapeTextView4, slBluetoothHeadset, shapeTextView5);
        }
        // getResourceName yields the full package:type/entry form of the id, and throws
        // Resources.NotFoundException instead if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
