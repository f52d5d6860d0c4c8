/*
 * Shows a list of country entries: each row gives the phone code with a leading plus sign, plus
 * either the Chinese or the English name. A flag fixed at construction picks the name, and it
 * stays readable through the public field. Lists arrive through setItems, which hands them to
 * ListAdapter's background diffing. Rows are matched by phone code and redrawn only when either
 * name differs. Taps go through a listener that can be set or replaced at any time, because each
 * row's handler reads the field when clicked, not when bound.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.data.CountryCodeAndPhoneCode;

import app.binding.CountryCodeItemBinding;

import java.util.List;
import java.util.Objects;

import androidx.annotation.NonNull;

public class CountryCodeAdapter extends ListAdapter<CountryCodeAndPhoneCode, RecyclerView.ViewHolder> {
    /**
     * Read at click time, so a listener set after binding still receives taps; while it is null,
     * taps do nothing.
     */
    public CountryClickListener clickListener;
    public boolean isChinese;

    public CountryCodeAdapter(boolean isChinese) {
        super(new DiffUtil.ItemCallback<CountryCodeAndPhoneCode>() {
            @Override
            public boolean areItemsTheSame(@NonNull CountryCodeAndPhoneCode oldItem, @NonNull CountryCodeAndPhoneCode newItem) {
                // Phone code is the identity key, so two entries with the same code count as the
                // same row; the old item's phone code must be non-null because equals is called on
                // it.
                return oldItem.getPhoneCode().equals(newItem.getPhoneCode());
            }

            @Override
            public boolean areContentsTheSame(@NonNull CountryCodeAndPhoneCode oldItem, @NonNull CountryCodeAndPhoneCode newItem) {
                // Both names are compared null-tolerantly; the phone code is not rechecked because
                // it already matched as identity.
                return Objects.equals(oldItem.getChineseName(), newItem.getChineseName())
                        && Objects.equals(oldItem.getEnglishName(), newItem.getEnglishName());
            }
        });
        this.isChinese = isChinese;
    }

    public void setOnItemClickListener(CountryClickListener listener) {
        this.clickListener = listener;
    }

    public void setItems(List<CountryCodeAndPhoneCode> items) {
        submitList(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CountryCodeItemBinding binding = CountryCodeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CountryViewHolder(binding);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder countryHolder = (CountryViewHolder) holder;
        CountryCodeAndPhoneCode code = getItem(position);
        countryHolder.binding.tvPhoneCode.setText("+" + code.getPhoneCode());
        // The flag is read at bind time, so changing the field later affects only rows bound after
        // the change, since nothing here requests a rebind.
        if (isChinese) {
            countryHolder.binding.tvCountryName.setText(code.getChineseName());
        } else {
            countryHolder.binding.tvCountryName.setText(code.getEnglishName());
        }
        countryHolder.setClickListener(v -> {
            if (clickListener == null) return;
            clickListener.onItemClick(code);
        });
    }

    public interface CountryClickListener {
        void onItemClick(CountryCodeAndPhoneCode item);
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        public CountryCodeItemBinding binding;

        public CountryViewHolder(@NonNull CountryCodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setClickListener(View.OnClickListener listener) {
            this.binding.getRoot().setOnClickListener(listener);
        }
    }
}
