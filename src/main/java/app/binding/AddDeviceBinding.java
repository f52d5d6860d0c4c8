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

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Typed references to the views of the add_device layout. Unlike the other bindings, its root is a
 * ShapeLinearLayout, and getRoot returns that type.
 */
public final class AddDeviceBinding implements b_2 {

    @o0_2
    public final ShapeLinearLayout root;

    @o0_2
    public final ImageView firstImage;

    @o0_2
    public final ImageView secondImage;

    @o0_2
    public final ImageView thirdImage;

    @o0_2
    public final ImageView gifImage;

    @o0_2
    public final ShapeTextView firstTextView;

    @o0_2
    public final ShapeTextView secondTextView;

    @o0_2
    public final ShapeTextView thirdTextView;

    @o0_2
    public final ShapeConstraintLayout bluetoothHeadsetLayout;

    @o0_2
    public final ShapeConstraintLayout powerBankLayout;

    @o0_2
    public final TextView textView;

    @o0_2
    public final ShapeTextView manualAddTipText;

    public AddDeviceBinding(
        @o0_2 ShapeLinearLayout rootView,
        @o0_2 ImageView firstImage,
        @o0_2 ImageView secondImage,
        @o0_2 ImageView thirdImage,
        @o0_2 ImageView gifImage,
        @o0_2 ShapeTextView firstTextView,
        @o0_2 ShapeTextView secondTextView,
        @o0_2 ShapeTextView thirdTextView,
        @o0_2 ShapeConstraintLayout bluetoothHeadsetLayout,
        @o0_2 ShapeConstraintLayout powerBankLayout,
        @o0_2 TextView textView,
        @o0_2 ShapeTextView manualAddTipText
    ) {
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
    @o0_2
    public ShapeLinearLayout getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming the first view not found; on success every field is
     * non-null.
     */
    @o0_2
    public static AddDeviceBinding bind(@o0_2 View rootView) {
        int id;
        ImageView firstImage, secondImage, thirdImage, gifImage;
        ShapeTextView firstTextView, secondTextView, thirdTextView, manualAddTipText;
        ShapeConstraintLayout bluetoothHeadsetLayout, powerBankLayout;
        TextView textView;
        // Each condition sets id before its lookup; because || short-circuits, a null result ends
        // the chain and id keeps that view's id for the message. The casts assume each id's view
        // has the stated type; a mismatch throws ClassCastException rather than the missing-view
        // error.
        if ((firstImage = (ImageView) c_2.a(rootView, id = AppResources.Id.imageView18)) == null 
            || (secondImage = (ImageView) c_2.a(rootView, id = AppResources.Id.imageView19)) == null 
            || (thirdImage = (ImageView) c_2.a(rootView, id = AppResources.Id.imageView5)) == null 
            || (gifImage = (ImageView) c_2.a(rootView, id = AppResources.Id.imgGif)) == null 
            || (firstTextView = (ShapeTextView) c_2.a(rootView, id = AppResources.Id.shapeTextView3)) == null 
            || (secondTextView = (ShapeTextView) c_2.a(rootView, id = AppResources.Id.shapeTextView4)) == null 
            || (thirdTextView = (ShapeTextView) c_2.a(rootView, id = AppResources.Id.shapeTextView5)) == null 
            || (bluetoothHeadsetLayout = (ShapeConstraintLayout) c_2.a(rootView, id = AppResources.Id.slBluetoothHeadset)) == null 
            || (powerBankLayout = (ShapeConstraintLayout) c_2.a(rootView, id = AppResources.Id.slPowerBank)) == null 
            || (textView = (TextView) c_2.a(rootView, id = AppResources.Id.textView7)) == null 
            || (manualAddTipText = (ShapeTextView) c_2.a(rootView, id = AppResources.Id.tvManualAddTip)) == null 
        ) {
            final String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root must be a ShapeLinearLayout for this cast to succeed.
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

    @o0_2
    public static AddDeviceBinding inflate(@o0_2 LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, so the root's layout_ attributes are
        // not applied, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static AddDeviceBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below, and a true
        // attachToParent with a null parent fails at addView.
        final View root = inflater.inflate(AppResources.Layout.add_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
