/*
 * Shows product cards with an image and a name; a non-empty item title takes the place of the
 * product's own name. The diff callback reports no two items as the same, so every submitted list
 * replaces all rows rather than updating them in place. Taps go to a listener that is read at
 * click time.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.data.ProductListItem;

import app.binding.ProductItemBinding;

import app.utils.StringUtils;

import androidx.annotation.NonNull;

/**
 * @Description 产品卡片适配器
 */
public class ProductCardAdapter extends ListAdapter<ProductListItem, RecyclerView.ViewHolder> {

    public ProductCardClickListener clickListener;

    public ProductCardAdapter() {
        super(new DiffUtil.ItemCallback<ProductListItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull ProductListItem oldItem, @NonNull ProductListItem newItem) {
                // Always false, so even an identical item at the same place is treated as removed
                // and reinserted, and areContentsTheSame is never consulted.
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ProductListItem oldItem, @NonNull ProductListItem newItem) {
                return false;
            }
        });
    }

    public void setOnItemClickListener(ProductCardClickListener listener) {
        this.clickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductItemBinding binding = ProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductCardViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductCardViewHolder cardHolder = (ProductCardViewHolder) holder;
        ProductListItem item = getItem(position);

        ProductItemBinding binding = cardHolder.binding;
        // The image always comes from the product, even when a custom title is shown; getProduct
        // must be non-null.
        binding.productImage.setImageResource(item.getProduct().getImageResId());
        // When StringUtils.isEmpty reports the title empty, the product's name is shown; otherwise
        // the title is shown as given.
        if (StringUtils.isEmpty(item.getTitle())){
            binding.productName.setText(item.getProduct().getName());
        }else {
            binding.productName.setText(item.getTitle());
        }
        // The listener is checked at click time, so one set after binding still takes effect;
        // while it is null, taps are ignored.
        cardHolder.setClickListener(v -> {
            if (clickListener == null) return;
            clickListener.onItemClick(item);
        });
    }

    /**
     * ViewHolder for product card item
     */
    public static class ProductCardViewHolder extends RecyclerView.ViewHolder {
        public ProductItemBinding binding;

        public ProductCardViewHolder(@NonNull ProductItemBinding binding) {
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
    public interface ProductCardClickListener {
        /**
         * Receives the whole list item, including its title override, not just the product.
         */
        void onItemClick(ProductListItem item);
    }
}
