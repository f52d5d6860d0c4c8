/*
 * A plain mutable holder for one product list entry that pairs a ProductType with a numeric
 * category, a title and a url. The fields are package-private, so other classes in this package
 * can set them without the setters.
 */
package com.selviro.pisen.data;

import app.product.ProductType;

public class ProductListItem {
    ProductType product;
    int category;
    String title;
    String url;

    public int getCategory() {
        return category;
    }

    public ProductType getProduct() {
        return product;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setProduct(ProductType product) {
        this.product = product;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
