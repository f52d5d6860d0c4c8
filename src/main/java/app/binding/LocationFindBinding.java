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

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Typed references to the views of the location_find layout: the map view, the control, location,
 * near-find and remote-find panels with their images and texts, a switch and a title bar. The
 * constructor does no null checks; bind is the path that makes every field non-null.
 */
public final class LocationFindBinding implements b_2 {

    @o0_2
    public final ConstraintLayout root;

    @o0_2
    public final TextureMapView mapView;

    @o0_2
    public final ConstraintLayout controlLayout;

    @o0_2
    public final ConstraintLayout locationLayout;

    @o0_2
    public final ConstraintLayout nearFindLayout;

    @o0_2
    public final ConstraintLayout remoteFindLayout;

    @o0_2
    public final ImageView arrowImage;

    @o0_2
    public final ImageView locationImage;

    @o0_2
    public final ImageView nearFindImage;

    @o0_2
    public final ImageView positioningImage;

    @o0_2
    public final ImageView remoteFindImage;

    @o0_2
    public final Switch nearFindSwitch;

    @o0_2
    public final ConstraintLayout titleBar;

    @o0_2
    public final TextView distanceText;

    @o0_2
    public final TextView locationText;

    @o0_2
    public final TextView nearFindText;

    @o0_2
    public final TextView remoteFindText;

    @o0_2
    public final TextView timeText;

    @o0_2
    public final TextView titleText;

    @o0_2
    public final TextView titleLocationText;

    /**
     * All twenty arguments are expected to be non-null views from one inflated layout; nothing
     * here enforces that.
     */
    public LocationFindBinding(
        @o0_2 ConstraintLayout rootView,
        @o0_2 TextureMapView mapView,
        @o0_2 ConstraintLayout controlLayout,
        @o0_2 ConstraintLayout locationLayout,
        @o0_2 ConstraintLayout nearFindLayout,
        @o0_2 ConstraintLayout remoteFindLayout,
        @o0_2 ImageView arrowImage,
        @o0_2 ImageView locationImage,
        @o0_2 ImageView nearFindImage,
        @o0_2 ImageView positioningImage,
        @o0_2 ImageView remoteFindImage,
        @o0_2 Switch nearFindSwitch,
        @o0_2 ConstraintLayout titleBar,
        @o0_2 TextView distanceText,
        @o0_2 TextView locationText,
        @o0_2 TextView nearFindText,
        @o0_2 TextView remoteFindText,
        @o0_2 TextView timeText,
        @o0_2 TextView titleText,
        @o0_2 TextView titleLocationText
    ) {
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
    @o0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @o0_2
    public static LocationFindBinding bind(@o0_2 View rootView) {
        int id;
        TextureMapView mapView;
        ConstraintLayout controlLayout, locationLayout, nearFindLayout, remoteFindLayout, titleBar;
        ImageView arrowImage, locationImage, nearFindImage, positioningImage, remoteFindImage;
        Switch nearFindSwitch;
        TextView distanceText, locationText, nearFindText, remoteFindText, timeText, titleText, titleLocationText;
        // The lookups run in this order and || stops at the first null, so id always holds the id
        // of the first missing view and nothing after it is searched. Reordering changes which
        // missing view is reported, not whether bind fails.
        if ((mapView = (TextureMapView) c_2.a(rootView, id = AppResources.Id.amap)) == null 
            || (controlLayout = (ConstraintLayout) c_2.a(rootView, id = AppResources.Id.clControl)) == null 
            || (locationLayout = (ConstraintLayout) c_2.a(rootView, id = AppResources.Id.clLocation)) == null 
            || (nearFindLayout = (ConstraintLayout) c_2.a(rootView, id = AppResources.Id.clNearFind)) == null 
            || (remoteFindLayout = (ConstraintLayout) c_2.a(rootView, id = AppResources.Id.clRemoteFind)) == null 
            || (arrowImage = (ImageView) c_2.a(rootView, id = AppResources.Id.ivArrow)) == null 
            || (locationImage = (ImageView) c_2.a(rootView, id = AppResources.Id.ivLocation)) == null 
            || (nearFindImage = (ImageView) c_2.a(rootView, id = AppResources.Id.ivNearFind)) == null 
            || (positioningImage = (ImageView) c_2.a(rootView, id = AppResources.Id.ivPositioning)) == null 
            || (remoteFindImage = (ImageView) c_2.a(rootView, id = AppResources.Id.ivRemoteFind)) == null 
            || (nearFindSwitch = (Switch) c_2.a(rootView, id = AppResources.Id.swNearFind)) == null 
            || (titleBar = (ConstraintLayout) c_2.a(rootView, id = AppResources.Id.titleBar)) == null 
            || (distanceText = (TextView) c_2.a(rootView, id = AppResources.Id.tvDistance)) == null 
            || (locationText = (TextView) c_2.a(rootView, id = AppResources.Id.tvLocation)) == null 
            || (nearFindText = (TextView) c_2.a(rootView, id = AppResources.Id.tvNearFind)) == null 
            || (remoteFindText = (TextView) c_2.a(rootView, id = AppResources.Id.tvRemoteFind)) == null 
            || (timeText = (TextView) c_2.a(rootView, id = AppResources.Id.tvTime)) == null 
            || (titleText = (TextView) c_2.a(rootView, id = AppResources.Id.tvTitle)) == null 
            || (titleLocationText = (TextView) c_2.a(rootView, id = AppResources.Id.tvTitleLocation)) == null 
        ) {
            // Turns the id into its resource name for the message; an id unknown to these
            // resources makes getResourceName throw Resources.NotFoundException instead.
            final String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // rootView itself must be a ConstraintLayout; otherwise this cast throws
        // ClassCastException after all lookups have succeeded.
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

    @o0_2
    public static LocationFindBinding inflate(@o0_2 LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into layout params, and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @o0_2
    public static LocationFindBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to inflate; the parent only supplies layout params, and
        // attaching is left to addView below, which needs a non-null parent when attachToParent is
        // true.
        final View root = inflater.inflate(AppResources.Layout.location_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
