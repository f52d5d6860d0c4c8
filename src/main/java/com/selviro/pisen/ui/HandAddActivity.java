/*
 * Entry screen for adding a device by hand. Both rows open HandAddProductListActivity with
 * category_product 1 and the tapped row's label as the title, and the power-bank row also sets
 * is_power_bank. initView reads that same extra from its own intent, showing only the power-bank
 * row when it is true.
 */
package com.selviro.pisen.ui;

import android.content.Intent;
import android.view.View;

import com.selviro.pisen.ui.base.BaseActivity;

import app.binding.CategoryListBinding;

public class HandAddActivity extends BaseActivity<CategoryListBinding> {

    @Override
    public void initData() {
    }

    @Override
    public CategoryListBinding createBinding() {
        return CategoryListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        // 返回键
        binding.arrowIcon.setOnClickListener(view -> finish());
        // 分类
        binding.layoutCategory.setOnClickListener(view -> {
            Intent intent = new Intent(HandAddActivity.this, HandAddProductListActivity.class);
            intent.putExtra("category_product", 1);
            // getText returns a CharSequence, so the title extra is stored as a CharSequence.
            intent.putExtra("title", binding.categoryOneText.getText());
            startActivity(intent);
        });
        binding.layoutPowerBank.setOnClickListener(view -> {
            Intent intent = new Intent(HandAddActivity.this, HandAddProductListActivity.class);
            intent.putExtra("category_product", 1);
            intent.putExtra("title", binding.powerBankText.getText());
            intent.putExtra("is_power_bank", true);
            startActivity(intent);
        });
    }

    @Override
    public void initView() {
        // The flag defaults to false, which shows the general category row. The second and third
        // category layouts are changed only in the power-bank branch, so otherwise they keep their
        // layout defaults.
        if (getIntent().getBooleanExtra("is_power_bank", false)) {
            binding.layoutPowerBank.setVisibility(View.VISIBLE);
            binding.layoutCategory.setVisibility(View.GONE);
            binding.categoryTwoLayout.setVisibility(View.GONE);
            binding.categoryThreeLayout.setVisibility(View.GONE);
        } else {
            binding.layoutPowerBank.setVisibility(View.GONE);
            binding.layoutCategory.setVisibility(View.VISIBLE);
        }
    }
}
