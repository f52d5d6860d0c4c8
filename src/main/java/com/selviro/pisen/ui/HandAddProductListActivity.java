/*
 * Lists the products of one series and opens a detail dialog for a tapped item. initView creates
 * the adapter and records the list background height once it is laid out. initListener
 * dereferences that adapter, so initView must run first or a NullPointerException follows.
 * initData fills the adapter in one of two ways: a single fixed power-bank item, or the results
 * that ProductViewModel returns for the category taken from the intent. In the dialog, the primary
 * action moves to AddDeviceActivity and the secondary action opens the item's web page.
 */
package com.selviro.pisen.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.ProductListAdapter;
import app.binding.SeriesListBinding;
import app.device.DeviceManager;
import app.helpers.AppUtil;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.ProductListItem;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.ProductInfoDialog;
import app.product.ProductType;
import viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class HandAddProductListActivity extends BaseActivity<SeriesListBinding> {

    public ProductListAdapter adapter;
    public ProductViewModel viewModel;
    /**
     * Holds the id of the product connected when initData ran, or -1 if DeviceManager reported
     * none. Each tapped item's id is compared against it.
     */
    public int currentProductId;
    public int categoryProduct;
    /**
     * Stays 0 until llRvbg's first global layout, so a tap before then passes 0 to the dialog.
     */
    public int recyclerViewHeight;
    public boolean isPowerBank;
    @Override
    public void initView() {
        binding.rvPro.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductListAdapter();
        binding.rvPro.setAdapter(adapter);
        // The listener removes itself on its first call, so the height is read once and later size
        // changes are ignored.
        binding.llRvbg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取 llRvbg 的高度
                recyclerViewHeight = binding.llRvbg.getHeight();
                // 在布局完成后移除 OnGlobalLayoutListener
                binding.llRvbg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void initListener() {
        binding.ivArrow.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener(new ProductListAdapter.ProductClickListener() {
            @Override
            public void onItemClick(ProductListItem item) {
                //弹出对话框
                ProductInfoDialog dialog = new ProductInfoDialog();

                // 传递产品信息
                Bundle args = new Bundle();
                args.putInt("recyclerViewHeight", recyclerViewHeight);
                args.putString("productName", item.getProduct().getProductName());  // 产品名称
                args.putInt("productImage", item.getProduct().getImageRes());  // 产品图片资源
                // Both conditions are required: a tapped item whose id matches an earlier
                // connection still shows as not connected once DeviceManager reports no current
                // connection.
                args.putBoolean("isConnect",item.getProduct().getProductId() == currentProductId && DeviceManager.getInstance().isCurrentConnected());
                args.putBoolean("isPowerBank",isPowerBank);
                dialog.setArguments(args);
                dialog.setListener(new ProductInfoDialog.ProductActionListener() {
                    @Override
                    public void onPrimaryAction() {
                        //进入 AddDeviceActivity
                        Intent intent = new Intent(HandAddProductListActivity.this, AddDeviceActivity.class);
                        // With CLEAR_TOP and SINGLE_TOP, an AddDeviceActivity already in the task
                        // has the activities above it cleared and receives this intent itself;
                        // this list is then finished either way.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();


                    }
                    @Override
                    public void onSecondaryAction() {
                        AppUtil.openWebPage(HandAddProductListActivity.this, item.getTitle(), item.getUrl());
                    }
                });
                dialog.show(getSupportFragmentManager(), dialog.getTag());

            }
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // The category defaults to 1 when the extra is absent, and 1 is the only category the
        // switch below gives an image.
        categoryProduct = intent.getIntExtra("category_product",1);
        String title = intent.getStringExtra("title");

        isPowerBank = intent.getBooleanExtra("is_power_bank", false);
        binding.tvSeriesName.setText(title);
        ProductType productInfo = DeviceManager.getInstance().getCurrentProductInfo();
        //获取当前连接的产品
        currentProductId = productInfo!=null?productInfo.getProductId():-1;

        // The power-bank path builds its one-item list locally and never creates viewModel, so
        // that field stays null in this case.
        if (isPowerBank) {
            binding.imgPro.setImageResource(AppResources.DrawableRes.powerBankImage);
            List<ProductListItem> powerBankItem = new ArrayList<>();
            ProductListItem item = new ProductListItem();
            item.setProduct(ProductType.PISEN_POWER);  // 设置你需要的产品
            item.setTitle(ProductType.PISEN_POWER.getProductName());  // 设置标题
            item.setUrl("http://app.vendor.example/index.php/home/web/instructionsPage?id="+18);
            powerBankItem.add(item);
            adapter.submitList(powerBankItem);


        }else {
            // The observer is registered before the fetch, so the fetched list reaches
            // adapter.submitList through LiveData for as long as this activity's lifecycle allows.
            viewModel = new ViewModelProvider(this).get(ProductViewModel.class);
            // 设置观察者
            viewModel.getProductListLiveData().observe(this, adapter::submitList);
            // 触发获取产品列表数据的请求
            viewModel.fetchProductList(categoryProduct);
            // Any category other than 1 keeps the image set in the layout.
            switch (categoryProduct){
                case 1:
                    binding.imgPro.setImageResource(AppResources.DrawableRes.categoryOneImage);
                    break;
            }
        }


    }

    @Override
    public SeriesListBinding createBinding() {
        return SeriesListBinding.inflate(getLayoutInflater());
    }

}
