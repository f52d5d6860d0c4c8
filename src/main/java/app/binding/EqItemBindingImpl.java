/*
 * Binds one EqItem to a row layout, putting its image resource, title and content into an image
 * view and two text views. setItem, or setVariable with id 2, stores the item, sets dirty bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock, then pushes the item's values into the views; a null item pushes null texts and
 * image resource 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.EqItem;

public class EqItemBindingImpl extends EqItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray SPARSE_VIEW_INDEX;

    static {
        SPARSE_VIEW_INDEX = new SparseIntArray();
        // tv_label gets index 4 by its id and is never written by executeBindings; the views at
        // indexes 0 to 3 are found by their tags, which the constructor then clears.
        SPARSE_VIEW_INDEX.put(AppResources.Id.tv_label, 4);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x2 before any binding runs.
     */
    public long dirtyFlags = -1L;

    public EqItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES,
                        SPARSE_VIEW_INDEX));
    }

    public EqItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ShapeTextView) bindings[4]
        );
        this.contactLayout.setTag(null);
        this.image.setTag(null);
        this.content.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing may drop a pending 0x1, which loses nothing because
            // executeBindings treats either bit alike.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the item variable; any other id leaves the binding untouched and returns
        // false.
        if (2 == variableId) {
            setItem((EqItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable EqItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setItem during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EqItem item = this.item;

        String itemContent = null;
        String itemTitle = null;
        int itemImageResId = 0;

        // 0x3 matches either bit; a new binding given an item holds 0x2 | 0x1 = 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemContent = item.getContent();
                itemTitle = item.getTitle();
                itemImageResId = item.getImageResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            image.setImageResource(itemImageResId);

            TextViewBindingAdapter.setText(this.content, itemContent);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
