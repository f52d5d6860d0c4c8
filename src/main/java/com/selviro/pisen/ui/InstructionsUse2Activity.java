/*
 * Hosts the Compose instructions screen for a product list. productListState starts empty and is
 * updated by an observer on ProductViewModel's LiveData. ContentLambda and ScreenLambda read it
 * through getProductListState each time they draw. A fetch is requested only when the launch is
 * not for a power bank; otherwise this class does not ask for one.
 */
package com.selviro.pisen.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.n3_2;
import androidx.compose.runtime.w6_2;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.selviro.pisen.data.ProductListItem;

import viewmodel.ProductViewModel;

import h.b0_2;

import i.o_2;

import i2.w0_2;
import i2.w_2;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

@w0_2(parameters = 0)
public final class InstructionsUse2Activity extends ComponentActivity {
    public static final int $stable = 8;

    @NotNull
    public final n3_2<List<ProductListItem>> productListState = w6_2.l(CollectionsKt.emptyList(), null, 2, null);
    public ProductViewModel viewModel;

    /**
     * A static accessor that ScreenLambda uses to read the list state from the activity it holds.
     */
    public static final n3_2 getProductListState(InstructionsUse2Activity activity) {
        return activity.productListState;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        b0_2.d(this, null, null, 3, null);

        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(ProductViewModel.class);

        //获取跳转过来的参数  是否是充电宝
        Intent intent = getIntent();
        boolean isPowerBank = intent.getBooleanExtra("is_power_bank", false);

        // 观察 ViewModel 中的产品数据
        viewModel.getProductListLiveData().k(this, new InstructionsUse2ActivityKt.FunctionObserver(productList -> {
            // 当接收到新数据时，更新 productListState
            productListState.setValue(productList != null ? productList : CollectionsKt.emptyList());
            // A null list is replaced with an empty one, so the state never holds null.
            return Unit.INSTANCE;
        }));

        // The category is fixed at 1 here, unlike the list activity, which reads it from the
        // intent.
        if (!isPowerBank) {
            // 调用 ViewModel 来获取产品列表
            viewModel.fetchProductList(1);
        }


        // The content is set last, after the observer and the fetch are in place. The same
        // isPowerBank value and this activity go to ContentLambda.
        o_2.b(this, null, w_2.c(-175889604, true,
            new ContentLambda(isPowerBank, this)),1,null);
    }
}
