package com.selviro.pisen.data;

import java.util.List;

/**
 * Reply of the product list call; data holds the products of the requested category.
 */
public class ProductInfoListResponse {
    private List<ProductInfo> data;

    public List<ProductInfo> getData() {
        return data;
    }
}
