/*
 * Holds typed references to the views of the add_device layout, so callers can reach them without
 * repeated lookups. A binding comes either from one of the inflate methods, which inflate the
 * layout and then hand the root to bind, or from calling bind on a view already inflated from that
 * layout. bind finds every required child by ID in a fixed order and stops at the first one that
 * is absent, so a binding returned by bind has all of its fields set. The constructor only stores
 * references and checks nothing itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddDeviceBinding implements ViewBinding {

    @NonNull
    public final ShapeLinearLayout root;

    /**
     * Bound to the view with ID imageView18. The image and text field names do not follow their
     * IDs, so check this mapping when editing the layout.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    /**
     * Bound to ID imageView5, which breaks the numeric sequence of the two images before it.
     */
    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final ImageView gifImage;

    /**
     * The three text fields map to shapeTextView3, shapeTextView4 and shapeTextView5, in that
     * order.
     */
    @NonNull
    public final ShapeTextView firstTextView;

    @NonNull
    public final ShapeTextView secondTextView;

    @NonNull
    public final ShapeTextView thirdTextView;

    /**
     * Bound to ID slBluetoothHeadset. powerBankLayout is bound to slPowerBank.
     */
    @NonNull
    public final ShapeConstraintLayout bluetoothHeadsetLayout;

    @NonNull
    public final ShapeConstraintLayout powerBankLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ShapeTextView manualAddTipText;

    public AddDeviceBinding(
        @NonNull ShapeLinearLayout rootView,
        @NonNull ImageView firstImage,
        @NonNull ImageView secondImage,
        @NonNull ImageView thirdImage,
        @NonNull ImageView gifImage,
        @NonNull ShapeTextView firstTextView,
        @NonNull ShapeTextView secondTextView,
        @NonNull ShapeTextView thirdTextView,
        @NonNull ShapeConstraintLayout bluetoothHeadsetLayout,
        @NonNull ShapeConstraintLayout powerBankLayout,
        @NonNull TextView textView,
        @NonNull ShapeTextView manualAddTipText
    ) {
        // References are stored as given with no null check, so the @NonNull contract rests on the
        // caller; bind meets it.
        this.root = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.gifImage = gifImage;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.bluetoothHeadsetLayout = bluetoothHeadsetLayout;
        this.powerBankLayout = powerBankLayout;
        this.textView = textView;
        this.manualAddTipText = manualAddTipText;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AddDeviceBinding bind(@NonNull View rootView) {
        // Each lookup in the condition below updates id before it runs, so after a failure id
        // still holds the ID that was not found. For example, if imageView18 and imageView19
        // resolve but imageView5 does not, the short-circuiting || stops there, id equals
        // AppResources.Id.imageView5, and no later lookup runs.
        int id;
        ImageView firstImage, secondImage, thirdImage, gifImage;
        ShapeTextView firstTextView, secondTextView, thirdTextView, manualAddTipText;
        ShapeConstraintLayout bluetoothHeadsetLayout, powerBankLayout;
        TextView textView;
        // Each lookup searches the root's children for the ID and casts the match to the field's
        // type. A view of another class raises ClassCastException rather than the missing-view
        // error.
        if ((firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.imageView18)) == null 
            || (secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.imageView19)) == null 
            || (thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.imageView5)) == null 
            || (gifImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.imgGif)) == null 
            || (firstTextView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.shapeTextView3)) == null 
            || (secondTextView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.shapeTextView4)) == null 
            || (thirdTextView = (ShapeTextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.shapeTextView5)) == null 
            || (bluetoothHeadsetLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.slBluetoothHeadset)) == null 
            || (powerBankLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.slPowerBank)) == null 
            || (textView = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.textView7)) == null 
            || (manualAddTipText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvManualAddTip)) == null 
        ) {
            // Turns the failing numeric ID into its resource name, so the message names the view
            // that the layout lacks.
            final String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root is cast to ShapeLinearLayout, so the layout's top-level view must be of that
        // class.
        return new AddDeviceBinding((ShapeLinearLayout) rootView, firstImage,
            secondImage,
            thirdImage,
            gifImage,
            firstTextView,
            secondTextView,
            thirdTextView,
            bluetoothHeadsetLayout,
            powerBankLayout,
            textView,
            manualAddTipText
        );
    }

    @NonNull
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself and not the parent.
        // A non-null parent still supplies layout params, and attaching is done separately below.
        final View root = inflater.inflate(AppResources.Layout.add_device, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
