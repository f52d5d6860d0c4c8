/*
 * Shows a full-screen searchable list of countries loaded from the phoneCode.json asset and
 * returns the chosen entry's phone code. onCreateDialog inflates the binding, setupList creates
 * the adapter and wires search and item clicks, and loadCountries must come after it because it
 * fills that adapter. Searching filters the full countries list into a new list for the adapter,
 * matching on Chinese name, English name or phone code. Picking an item closes the dialog and
 * passes its phone code to the callback.
 */
package com.selviro.pisen.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selviro.pisen.data.CountryCodeAndPhoneCode;

import java.util.ArrayList;
import java.util.List;

import utils.AssetUtil;
import app.utils.JsonUtil;
import app.utils.LocaleUtil;
import app.utils.StringUtils;

import androidx.annotation.NonNull;

import app.binding.SearchListBinding;

import com.google.gson.reflect.TypeToken;

import app.adapter.CountryCodeAdapter;

public class PhoneCodeDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final String PHONE_CODE_FILE = "phoneCode.json";

    public SearchListBinding binding;
    public PhoneCodeCallback callback;

    public CountryCodeAdapter adapter;

    /**
     * The full parsed list. Filtering never changes it, so clearing the search can restore every
     * entry.
     */
    public List<CountryCodeAndPhoneCode> countries;

    private void setupList() {
        // Expands the search field so it is visible at once, then drops focus so it is not active
        // when the dialog opens.
        binding.search.onActionViewExpanded();
        binding.search.clearFocus();
        LinearLayoutManager lm = new LinearLayoutManager(requireContext());
        binding.codeList.setLayoutManager(lm);
        // The adapter is told whether the device locale is Chinese.
        binding.codeList.setAdapter(adapter = new CountryCodeAdapter(LocaleUtil.isChinese(requireContext())));
        binding.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the query restores the full list right away; non-empty text filters
                // only when submitted.
                if (StringUtils.isEmpty(newText)) {
                    search(PhoneCodeDialogFragment.this, "");
                    return true;
                }
                // Returning false leaves the change to SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                search(PhoneCodeDialogFragment.this, query);
                return true;
            }
        });
        adapter.setOnItemClickListener(item -> {
            // Dismisses before reporting; with a null callback the tap only closes the dialog.
            dismiss();
            if (callback != null) {
                callback.onResult(item.getPhoneCode());
            }
        });
    }

    public static void search(PhoneCodeDialogFragment f, String text) {
        f.filterCountries(text);
    }

    private void loadCountries() {
        // The anonymous TypeToken keeps the generic ArrayList type, so Gson parses each entry as
        // CountryCodeAndPhoneCode.
        countries = JsonUtil.fromJsonType(AssetUtil.readAsset(PHONE_CODE_FILE, requireContext()), new TypeToken<ArrayList<CountryCodeAndPhoneCode>>() {
        }.getType());
        adapter.setItems(countries);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        binding = SearchListBinding.inflate(requireActivity().getLayoutInflater());

        setupList();

        loadCountries();

        binding.arrow.setOnClickListener(v -> dismiss());

        builder.setView(binding.getRoot());

        AlertDialog dialog = builder.create();
        // Unlike the other dialogs here, an outside tap closes this one.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setDimAmount(0.4f);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DisplayMetrics m = new DisplayMetrics();
                requireActivity().getWindowManager().getDefaultDisplay().getMetrics(m);
                WindowManager.LayoutParams params = window.getAttributes();
                // Anchors the window at the bottom and makes it fill the screen, with a
                // transparent background so the layout's own background shows.
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    public final void filterCountries(String text) {
        List<CountryCodeAndPhoneCode> filteredList = new ArrayList<>();

        // The loop still runs for empty text; every string contains "", so all items are copied
        // and the final setItems also shows the full list.
        if (StringUtils.isEmpty(text)) {
            adapter.setItems(countries);
        }

        for (CountryCodeAndPhoneCode item : countries) {

            // Chinese name and phone code are compared as typed, but the English name ignores case
            // on both sides, so "ger" matches an English name such as "Germany".
            if (item.getChineseName().contains(text)
                    || item.getEnglishName().toLowerCase().contains(text.toLowerCase())
                    || item.getPhoneCode().contains(text)) {
                filteredList.add(item);
            }
        }
        adapter.setItems(filteredList);
    }

    public void setCallback(PhoneCodeCallback callBack) {
        this.callback = callBack;
    }

    public interface PhoneCodeCallback {
        void onResult(String phoneCode);

        void onCancel();
    }
}
