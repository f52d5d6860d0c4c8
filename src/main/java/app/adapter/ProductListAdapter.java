/*
 * Lists products in the ProItemBinding layout, each with the product image and a label that uses
 * the item title when one is set and the product name otherwise. Because the diff callback matches
 * nothing, each submitList redraws the list as a full remove-and-insert. A click hands the bound
 * item to a listener that may be set at any time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.data.ProductListItem;

import app.binding.ProItemBinding;

import app.utils.StringUtils;

import androidx.annotation.NonNull;

/**
 * @Description 产品列表适配器
 */
public class ProductListAdapter extends ListAdapter<ProductListItem, RecyclerView.ViewHolder> {

    public ProductClickListener clickListener;

    public ProductListAdapter() {
        super(new DiffUtil.ItemCallback<ProductListItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull ProductListItem oldItem, @NonNull ProductListItem newItem) {
                // Never reports a match; as a result, the content check below is never reached and
                // no row is updated in place.
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProductListItem oldItem, @NonNull ProductListItem newItem) {
                return false;
            }
        });
    }

    public void setOnItemClickListener(ProductClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProItemBinding binding = ProItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        ProductListItem item = getItem(position);

        ProItemBinding binding = productHolder.binding;
        // The image resource always comes from the product, so getProduct must return non-null for
        // every item.
        binding.proImage.setImageResource(item.getProduct().getImageResId());
        // Example: an item with an empty title shows the product's name, while an item titled by
        // the caller shows that title instead.
        if (StringUtils.isEmpty(item.getTitle())){
            binding.proText.setText(item.getProduct().getName());
        }else {
            binding.proText.setText(item.getTitle());
        }

        // Captures this item; a listener added after binding still receives the click, and with
        // none set the tap is ignored.
        productHolder.setClickListener(v -> {
            if (clickListener == null) return;
            clickListener.onItemClick(item);
        });
    }

    /**
     * ViewHolder for product item
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProItemBinding binding;

        public ProductViewHolder(@NonNull ProItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setClickListener(View.OnClickListener listener) {
            binding.getRoot().setOnClickListener(listener);
        }
    }

    /**
     * Click listener interface
     */
    public interface ProductClickListener {
        /**
         * Called with the bound list item on each tap while a listener is set.
         */
        void onItemClick(ProductListItem item);
    }
}
