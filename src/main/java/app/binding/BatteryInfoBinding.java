/*
 * Gives callers final, typed references to the views of the battery info layout, so they need no
 * id lookups of their own. The static bind method finds each required child of a given root by id
 * in a fixed order, casts the root to ConstraintLayout and passes every view to the constructor.
 * Both inflate overloads inflate the layout first and then hand the new root to bind. If a
 * required view cannot be found, bind throws a NullPointerException naming that view's resource,
 * so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.king.view.waveview.WaveView;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.ui.customview.WaterRipplesView;

/**
 * ViewBinding for {@link AppResources.Layout#batteryInfo}
 */
public final class BatteryInfoBinding implements ViewBinding {
    /**
     * The ConstraintLayout that getRoot returns; a binding built through bind stores this same
     * object in contentRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it and root are one object
     * and changes to either show in both.
     */
    @NonNull
    public final ConstraintLayout contentRoot;

    @NonNull
    public final ImageView batteryAnimationView;

    @NonNull
    public final ImageView batteryIcon;

    @NonNull
    public final TextView batteryPowerText;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final WaterRipplesView ripplesView;

    @NonNull
    public final ShapeConstraintLayout shapeLayout;

    @NonNull
    public final ImageView quaternaryIcon;

    @NonNull
    public final ImageView secondaryIcon;

    @NonNull
    public final ImageView tertiaryIcon;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final WaveView waveView;

    /**
     * Stores each argument unchanged and does no lookups or checks of its own; the guarantee that
     * every view exists comes from bind.
     */
    public BatteryInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView batteryAnimationView,
                              @NonNull ImageView secondaryIcon, @NonNull ImageView tertiaryIcon,
                              @NonNull ImageView quaternaryIcon, @NonNull ImageView batteryIcon,
                              @NonNull ConstraintLayout contentRoot,
                              @NonNull ShapeConstraintLayout shapeLayout, @NonNull TextView percentText,
                              @NonNull TextView unitText, @NonNull TextView batteryPowerText,
                              @NonNull WaterRipplesView ripplesView, @NonNull WaveView waveView) {
        this.root = rootView;
        this.batteryAnimationView = batteryAnimationView;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.quaternaryIcon = quaternaryIcon;
        this.batteryIcon = batteryIcon;
        this.shapeLayout = shapeLayout;
        this.contentRoot = contentRoot;
        this.percentText = percentText;
        this.unitText = unitText;
        this.batteryPowerText = batteryPowerText;
        this.ripplesView = ripplesView;
        this.waveView = waveView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BatteryInfoBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = AppResources.Id.batteryAnimationView;
            // findChildViewById is generic, so the result is cast to ImageView on assignment; a
            // view with this id but of another type throws ClassCastException rather than the
            // missing-view error.
            ImageView batteryAnimationView = ViewBindings.findChildViewById(rootView, id);
            if (batteryAnimationView == null) {
                break missingId;
            }

            id = AppResources.Id.secondaryIcon;
            ImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondaryIcon == null) {
                break missingId;
            }

            id = AppResources.Id.tertiaryIcon;
            ImageView tertiaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (tertiaryIcon == null) {
                break missingId;
            }

            id = AppResources.Id.quaternaryIcon;
            ImageView quaternaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (quaternaryIcon == null) {
                break missingId;
            }

            id = AppResources.Id.batteryIcon;
            ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
            if (batteryIcon == null) {
                break missingId;
            }

            // The root view doubles as the content root.
            ConstraintLayout contentRoot = (ConstraintLayout) rootView;

            id = AppResources.Id.shapeLayout;
            ShapeConstraintLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shapeLayout == null) {
                break missingId;
            }

            id = AppResources.Id.percentText;
            TextView percentText = ViewBindings.findChildViewById(rootView, id);
            if (percentText == null) {
                break missingId;
            }

            id = AppResources.Id.unitText;
            TextView unitText = ViewBindings.findChildViewById(rootView, id);
            if (unitText == null) {
                break missingId;
            }

            id = AppResources.Id.batteryPowerText;
            TextView batteryPowerText = ViewBindings.findChildViewById(rootView, id);
            if (batteryPowerText == null) {
                break missingId;
            }

            id = AppResources.Id.ripplesView;
            WaterRipplesView ripplesView = ViewBindings.findChildViewById(rootView, id);
            if (ripplesView == null) {
                break missingId;
            }

            id = AppResources.Id.waveView;
            WaveView waveView = ViewBindings.findChildViewById(rootView, id);
            if (waveView == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views.
            return new BatteryInfoBinding((ConstraintLayout) rootView, batteryAnimationView, secondaryIcon,
                    tertiaryIcon, quaternaryIcon, batteryIcon, contentRoot, shapeLayout, percentText, unitText,
                    batteryPowerText, ripplesView, waveView);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message identifies the view; getResourceName throws Resources.NotFoundException if the
        // id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passes parent with attachToRoot false, so the inflater can use parent to build layout
        // params for the root while attaching is left to the step below; the returned view is the
        // inflated root, not the parent.
        View root = inflater.inflate(AppResources.Layout.batteryInfo, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing view throws only after the root has already
        // been added to the parent.
        return bind(root);
    }
}
