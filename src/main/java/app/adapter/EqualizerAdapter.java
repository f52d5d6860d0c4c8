/*
 * Shows equalizer presets, each with an image, a title, content and a use button whose label and
 * style depend on whether the preset is in use. Binding resolves colors from theme attributes with
 * fallbacks: a preset in use gets an outlined button, and the others get a filled button with no
 * stroke. Besides ListAdapter's own list, the adapter keeps a copy that is refreshed on each
 * submitList, and getCurrentList returns a copy of it rather than the differ's list. A click
 * reports both the item and the position the row was bound at.
 */
package app.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.EqItem;

import app.binding.EqItemBinding;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * @Description EQ 列表适配器
 */
public class EqualizerAdapter extends ListAdapter<EqItem, RecyclerView.ViewHolder> {
    
    public EqClickListener clickListener;
    /**
     * Snapshot of the last list given to submitList, replaced with a new copy on each submission;
     * getCurrentList reads from it.
     */
    public List<EqItem> items = new ArrayList<>();
    
    public EqualizerAdapter() {
        super(new DiffUtil.ItemCallback<EqItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull EqItem oldItem, @NonNull EqItem newItem) {
                // Titles are the identity key; a null title on the old item matches nothing, so
                // that row is removed and reinserted instead of updated.
                return oldItem.getTitle() != null && oldItem.getTitle().equals(newItem.getTitle());
            }
            
            @Override
            public boolean areContentsTheSame(@NonNull EqItem oldItem, @NonNull EqItem newItem) {
                // The old item's title and content must be non-null, since equals is called on
                // them.
                return oldItem.getImageResId() == newItem.getImageResId() &&
                       oldItem.getTitle().equals(newItem.getTitle()) &&
                       oldItem.getContent().equals(newItem.getContent()) &&
                       oldItem.isInUse() == newItem.isInUse();
            }
        });
    }
    
    public void setOnItemClickListener(EqClickListener listener) {
        this.clickListener = listener;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EqItemBinding binding = EqItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new EqViewHolder(binding);
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EqViewHolder eqHolder = (EqViewHolder) holder;
        EqItem item = getItem(position);
        eqHolder.binding.setItem(item);

        // 设置正确的颜色
        Context context = eqHolder.binding.contactLayout.getContext();

        // 设置 contactLayout 的背景颜色
        int backgroundColor;
        // If the theme lacks the attribute, getColor returns the color resource default; any
        // exception also falls back to that same resource.
        try {
            TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{AppResources.AttrRes.eq_item_background});
            backgroundColor = a.getColor(0, ContextCompat.getColor(context, AppResources.ColorRes.eq_item_background));
            a.recycle();
        } catch (Exception e) {
            // 如果属性找不到，回退到默认颜色
            backgroundColor = ContextCompat.getColor(context, AppResources.ColorRes.eq_item_background);
        }
        // The background is rebuilt on every bind, so recycled rows always take the current
        // theme's color.
        eqHolder.binding.contactLayout.getShapeDrawableBuilder()
            .setSolidColor(backgroundColor).intoBackground();

        // 根据是否正在使用显示不同的按钮
        if (item.isInUse()) {
            // 正在使用：显示"正在使用"样式
            eqHolder.binding.useButton.setText(context.getString(AppResources.StringRes.in_use));
            eqHolder.binding.useButton.setVisibility(View.VISIBLE);

            // 使用 ShapeTextView 设置描边样式 - 从主题属性获取颜色
            android.content.Context buttonContext = eqHolder.binding.useButton.getContext();

            // 默认值（读取主题属性失败时使用）
            int defaultStrokeColor = 0xFF3F3F3F;
            int defaultFillColor = 0xFFFFFFFF;
            int defaultTextColor = 0xFF000000;

            // Starting from the defaults means a failed theme read still leaves a complete set of
            // colors.
            int strokeColor = defaultStrokeColor;
            int fillColor = defaultFillColor;
            int textColor = defaultTextColor;

            // 从主题属性获取颜色
            try {
                TypedArray a = buttonContext.getTheme().obtainStyledAttributes(
                    new int[]{
                        AppResources.AttrRes.in_use_button_fill,
                        AppResources.AttrRes.in_use_button_stroke,
                        AppResources.AttrRes.in_use_button_text
                    }
                );
                // Indices follow the attribute array above: 0 is fill, 1 is stroke, 2 is text; an
                // attribute missing from the theme yields its default.
                int themeFillColor = a.getColor(0, defaultFillColor);
                int themeStrokeColor = a.getColor(1, defaultStrokeColor);
                int themeTextColor = a.getColor(2, defaultTextColor);
                a.recycle();
                // Assigned only after all three reads and the recycle have succeeded, so an
                // exception keeps all defaults rather than a mix.
                fillColor = themeFillColor;
                strokeColor = themeStrokeColor;
                textColor = themeTextColor;
            } catch (Exception e) {
                // 获取失败时使用默认值
            }

            // 转换 dp 为 px（1dp = density px）
            float density = buttonContext.getResources().getDisplayMetrics().density;
            // The cast truncates: density 2.75 gives 2 px, and a density below 1 would give 0 px,
            // which draws no stroke.
            int strokeWidth = (int)(1.0f * density); // 1dp 描边宽度，转换为px

            // 使用 ShapeTextView 设置描边和填充
            eqHolder.binding.useButton.getShapeDrawableBuilder()
                .setSolidColor(fillColor)
                .setStrokeColor(strokeColor)
                .setStrokeSize(strokeWidth)
                .intoBackground();
            // Text color goes through the ShapeTextView builder, just as the background does.
            eqHolder.binding.useButton.getTextColorBuilder()
                .setTextColor(textColor)
                .intoTextColor();
        } else {
            // 未使用：显示"使用"按钮
            eqHolder.binding.useButton.setText(context.getString(AppResources.StringRes.use));
            eqHolder.binding.useButton.setVisibility(View.VISIBLE);

            // 使用 ShapeTextView 设置填充样式（纯色背景，无描边）- 从主题属性获取颜色
            android.content.Context buttonContext = eqHolder.binding.useButton.getContext();

            // 默认值（读取主题属性失败时使用）
            int defaultFillColor = 0xFF000000;
            int defaultTextColor = 0xFFFFFFFF;

            int fillColor = defaultFillColor;
            int textColor = defaultTextColor;

            // 从主题属性获取颜色
            try {
                TypedArray a = buttonContext.getTheme().obtainStyledAttributes(
                    new int[]{
                        AppResources.AttrRes.use_button_fill,
                        AppResources.AttrRes.use_button_text
                    }
                );
                int themeFillColor = a.getColor(0, defaultFillColor);
                int themeTextColor = a.getColor(1, defaultTextColor);
                a.recycle();
                fillColor = themeFillColor;
                textColor = themeTextColor;
            } catch (Exception e) {
                // 获取失败时使用默认值
            }

            // Stroke size is set to 0 explicitly, so a recycled holder that last showed the in-use
            // outline loses the stroke.
            eqHolder.binding.useButton.getShapeDrawableBuilder()
                .setSolidColor(fillColor)
                .setStrokeSize(0) // 无描边
                .intoBackground();
            eqHolder.binding.useButton.getTextColorBuilder()
                .setTextColor(textColor)
                .intoTextColor();
        }
        
        // The lambda captures the item and the position passed to this bind call.
        eqHolder.setClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(item, position);
            }
        });
    }
    
    @Override
    public List<EqItem> getCurrentList() {
        return new ArrayList<>(items);
    }
    
    @Override
    public void submitList(List<EqItem> list) {
        super.submitList(list);
        if (list != null) {
            this.items = new ArrayList<>(list);
        } else {
            this.items = new ArrayList<>();
        }
    }
    
    public static class EqViewHolder extends RecyclerView.ViewHolder {
        public EqItemBinding binding;
        
        public EqViewHolder(@NonNull EqItemBinding binding) {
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
    public interface EqClickListener {
        /**
         * Receives the item and the adapter position captured at bind time.
         */
        void onItemClick(EqItem item, int position);
    }
}
