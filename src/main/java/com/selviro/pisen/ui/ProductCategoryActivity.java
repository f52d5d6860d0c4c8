/*
 * Shows one category card chosen by the current product type and, on tap, opens ProductActivity
 * for that category. The card's category and title travel as the category_product and title
 * extras, which ProductActivity reads.
 */
package com.selviro.pisen.ui;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.ProductCardAdapter;
import app.binding.ProductListBinding;
import app.device.DeviceManager;

import com.selviro.pisen.R;
import com.selviro.pisen.data.ProductListItem;
import com.selviro.pisen.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.product.ProductType;

public class ProductCategoryActivity extends BaseActivity<ProductListBinding> {

    public ProductCardAdapter productAdapter;
    @Override
    public ProductListBinding createBinding() {
        return ProductListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.rvProduct.setLayoutManager(new GridLayoutManager(this, 2));
        
        // 按当前设备构建产品分类数据
        List<ProductListItem> products = new ArrayList<>();
        ProductListItem productListItem = new ProductListItem();
        // PISEN_CLIP gets category 15 titled CWS; any other product, including a null product,
        // gets category 1 titled TWS.
        if(ProductType.PISEN_CLIP == DeviceManager.getInstance().getCurrentProductInfo()){
            productListItem.setProduct(ProductType.PISEN_CLIP);
            productListItem.setCategory(15);
            productListItem.setTitle("CWS");
        }else {
            productListItem.setProduct(ProductType.PISEN_P1_PLUS);
            productListItem.setCategory(1);
            productListItem.setTitle("TWS");
        }
        products.add(productListItem);
        
        // 配置适配器
        productAdapter = new ProductCardAdapter();
        binding.rvProduct.setAdapter(productAdapter);
        productAdapter.submitList(products);
        
    }

    @Override
    public void initListener() {
        binding.ivArrow.setOnClickListener(v -> {
            finish();
        });

        // 设置商品项点击事件
        productAdapter.setOnItemClickListener(product -> {
            // 跳转到该分类的产品列表页
            Intent intent = new Intent(ProductCategoryActivity.this, ProductActivity.class);
            // Example: on a PISEN_CLIP the extras are 15 and CWS, so ProductActivity fetches
            // category 15 and shows CWS as its title.
            intent.putExtra("category_product", product.getCategory());
            intent.putExtra("title", product.getTitle());
            startActivity(intent);
        });
    }

    @Override
    public void initView() {
        getWindow().setStatusBarColor(getColor(R.color.page_bg));
    }
}
