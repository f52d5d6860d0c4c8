/*
 * Holds typed references to the views of the location_find layout, including a map view, several
 * image, text and container views, and a switch. A binding comes from inflate, which inflates the
 * layout and passes its root to bind, or from calling bind directly on such a root. bind looks up
 * nineteen required children by ID in declaration order and throws at the first one absent, naming
 * its resource. A binding returned by bind thus has every field set. The constructor stores
 * references only.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.TextureMapView;
import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationFindBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * Bound to ID amap, the first lookup in bind. bind only locates this view and calls none of
     * its lifecycle methods.
     */
    @NonNull
    public final TextureMapView mapView;

    /**
     * The four container fields map to clControl, clLocation, clNearFind and clRemoteFind.
     */
    @NonNull
    public final ConstraintLayout controlLayout;

    @NonNull
    public final ConstraintLayout locationLayout;

    @NonNull
    public final ConstraintLayout nearFindLayout;

    @NonNull
    public final ConstraintLayout remoteFindLayout;

    /**
     * The five image fields map to ivArrow, ivLocation, ivNearFind, ivPositioning and
     * ivRemoteFind.
     */
    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView locationImage;

    @NonNull
    public final ImageView nearFindImage;

    @NonNull
    public final ImageView positioningImage;

    @NonNull
    public final ImageView remoteFindImage;

    /**
     * Bound to ID swNearFind and typed as the platform Switch widget, so a layout using another
     * switch class fails the cast in bind.
     */
    @NonNull
    public final Switch nearFindSwitch;

    /**
     * Bound to ID titleBar and held as a ConstraintLayout, although it is declared among the text
     * fields.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView nearFindText;

    @NonNull
    public final TextView remoteFindText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Bound to ID tvTitleLocation, the last lookup in bind.
     */
    @NonNull
    public final TextView titleLocationText;

    public LocationFindBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextureMapView mapView,
        @NonNull ConstraintLayout controlLayout,
        @NonNull ConstraintLayout locationLayout,
        @NonNull ConstraintLayout nearFindLayout,
        @NonNull ConstraintLayout remoteFindLayout,
        @NonNull ImageView arrowImage,
        @NonNull ImageView locationImage,
        @NonNull ImageView nearFindImage,
        @NonNull ImageView positioningImage,
        @NonNull ImageView remoteFindImage,
        @NonNull Switch nearFindSwitch,
        @NonNull ConstraintLayout titleBar,
        @NonNull TextView distanceText,
        @NonNull TextView locationText,
        @NonNull TextView nearFindText,
        @NonNull TextView remoteFindText,
        @NonNull TextView timeText,
        @NonNull TextView titleText,
        @NonNull TextView titleLocationText
    ) {
        // Fields are assigned in parameter order with no checks. Passing arguments in a different
        // order would silently mix up views of the same type, since many parameters share a type.
        this.root = rootView;
        this.mapView = mapView;
        this.controlLayout = controlLayout;
        this.locationLayout = locationLayout;
        this.nearFindLayout = nearFindLayout;
        this.remoteFindLayout = remoteFindLayout;
        this.arrowImage = arrowImage;
        this.locationImage = locationImage;
        this.nearFindImage = nearFindImage;
        this.positioningImage = positioningImage;
        this.remoteFindImage = remoteFindImage;
        this.nearFindSwitch = nearFindSwitch;
        this.titleBar = titleBar;
        this.distanceText = distanceText;
        this.locationText = locationText;
        this.nearFindText = nearFindText;
        this.remoteFindText = remoteFindText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.titleLocationText = titleLocationText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that bind cast from its argument.
        return root;
    }

    @NonNull
    public static LocationFindBinding bind(@NonNull View rootView) {
        // Each lookup updates id before searching, so when one returns null the short-circuiting
        // || stops and id holds that missing ID. For example, if amap and clControl resolve but
        // clLocation does not, id is AppResources.Id.clLocation and the remaining sixteen lookups
        // are skipped.
        int id;
        TextureMapView mapView;
        ConstraintLayout controlLayout, locationLayout, nearFindLayout, remoteFindLayout, titleBar;
        ImageView arrowImage, locationImage, nearFindImage, positioningImage, remoteFindImage;
        Switch nearFindSwitch;
        TextView distanceText, locationText, nearFindText, remoteFindText, timeText, titleText, titleLocationText;
        // Each lookup searches the root's children for the ID and casts the match to the field's
        // type. A view of the wrong class throws ClassCastException instead of the missing-view
        // error.
        if ((mapView = (TextureMapView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.amap)) == null 
            || (controlLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.clControl)) == null 
            || (locationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.clLocation)) == null 
            || (nearFindLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.clNearFind)) == null 
            || (remoteFindLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.clRemoteFind)) == null 
            || (arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.ivArrow)) == null 
            || (locationImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.ivLocation)) == null 
            || (nearFindImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.ivNearFind)) == null 
            || (positioningImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.ivPositioning)) == null 
            || (remoteFindImage = (ImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.ivRemoteFind)) == null 
            || (nearFindSwitch = (Switch) ViewBindings.findChildViewById(rootView, id = AppResources.Id.swNearFind)) == null 
            || (titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.titleBar)) == null 
            || (distanceText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvDistance)) == null 
            || (locationText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvLocation)) == null 
            || (nearFindText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvNearFind)) == null 
            || (remoteFindText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvRemoteFind)) == null 
            || (timeText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvTime)) == null 
            || (titleText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvTitle)) == null 
            || (titleLocationText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvTitleLocation)) == null 
        ) {
            // Turns the failing numeric ID into its resource name, so the exception says which
            // view the layout lacks.
            final String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root cast requires the layout's top-level view to be a ConstraintLayout. Arguments
        // follow the constructor's parameter order exactly.
        return new LocationFindBinding((ConstraintLayout) rootView, mapView,
            controlLayout,
            locationLayout,
            nearFindLayout,
            remoteFindLayout,
            arrowImage,
            locationImage,
            nearFindImage,
            positioningImage,
            remoteFindImage,
            nearFindSwitch,
            titleBar,
            distanceText,
            locationText,
            nearFindText,
            remoteFindText,
            timeText,
            titleText,
            titleLocationText
        );
    }

    @NonNull
    public static LocationFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root and not the parent.
        // Attaching, if requested, happens below.
        final View root = inflater.inflate(AppResources.Layout.location_find, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
