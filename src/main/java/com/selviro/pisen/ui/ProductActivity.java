/*
 * Lists the products of one category in a two-column grid and opens a tapped product's URL through
 * AppUtil.openWebPage. The category and the title come from the launching intent, and the list
 * arrives through the view model's LiveData after fetchProductList.
 */
package com.selviro.pisen.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ProductCardAdapter;
import app.binding.ProductListBinding;
import app.helpers.AppUtil;

import com.selviro.pisen.R;
import com.selviro.pisen.ui.base.BaseActivity;

import viewmodel.ProductViewModel;

public class ProductActivity extends BaseActivity<ProductListBinding> {

    public ProductCardAdapter productAdapter;
    public ProductViewModel productViewModel;
    public int category;
    @Override
    public ProductListBinding createBinding() {
        return ProductListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Defaults to category 1 when the extra is missing; ProductCategoryActivity sends either 1
        // or 15.
        category = intent.getIntExtra("category_product", 1);
        String title = intent.getStringExtra("title");
        binding.tvTitle.setText(title);

        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.getProductListLiveData().observe(this, productListItems -> {
            // Uses productAdapter, which initView creates.
            productAdapter.submitList(productListItems);
        });
        productViewModel.fetchProductList(category);
    }

    @Override
    public void initListener() {
        binding.ivArrow.setOnClickListener(v -> {
            finish();
        });

        // Needs initView to have run first, since productAdapter is created there.
        productAdapter.setOnItemClickListener(product -> {
            // 打开商品网页
            AppUtil.openWebPage(ProductActivity.this, product.getTitle(), product.getUrl());
        });
    }

    @Override
    public void initView() {
        getWindow().setStatusBarColor(getColor(R.color.page_bg));
        binding.rvProduct.setLayoutManager(new GridLayoutManager(this, 2));
        productAdapter = new ProductCardAdapter();
        binding.rvProduct.setAdapter(productAdapter);

    }
}
