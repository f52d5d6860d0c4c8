/*
 * Data binding class for the eq_list_item layout. It holds the layout's five child views and a
 * bindable EqItem. Every inflate overload ends in ViewDataBinding.inflateInternal, and the
 * two-argument bind ends in ViewDataBinding.bind. The shorter overloads only add DataBindingUtil's
 * default binding component. The class is abstract, so a concrete subclass supplies setItem, which
 * carries the item into the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.EqItem;

public abstract class EqItemBinding extends ViewDataBinding {

    @NonNull
    public final ShapeConstraintLayout contactLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView title;
    @NonNull
    public final ShapeTextView useButton;

    /**
     * Holds the value passed to setItem; getDeviceInfo returns it as is, and it is null until an
     * item is set.
     */
    @Bindable
    public EqItem item;

    public EqItemBinding(Object bindingComponent, View root, int localFieldCount
      , ShapeConstraintLayout clContact
      , ImageView ivImage
      , TextView tvContent
      , TextView tvTitle
      , ShapeTextView tvUse
    ) {
        // localFieldCount and the binding component go to ViewDataBinding unchanged. The child
        // views arrive already found, so this constructor only stores them.
        super(bindingComponent, root, localFieldCount);
        this.contactLayout = clContact;
        this.image = ivImage;
        this.content = tvContent;
        this.title = tvTitle;
        this.useButton = tvUse;
    }


    public abstract void setItem(@Nullable EqItem item);
    @Nullable
    public EqItem getDeviceInfo() {
        return item;
    }

    @NonNull
    public static EqItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates eq_list_item under the given parent and attach flag, then
        // returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.eq_list_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static EqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This overload never attaches and passes no parent, so the returned root has no layout
        // parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.eq_list_item, null, false, bindingComponent);
    }
    public static EqItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EqItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated eq_list_item layout. The cast assumes the
        // binding for that layout is an EqItemBinding.
        return (EqItemBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.eq_list_item);
    }
}
