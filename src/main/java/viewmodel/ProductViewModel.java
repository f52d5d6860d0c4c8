/*
 * Builds the product list shown to the user by joining a server product list with the locally
 * defined listed product types. fetchProductList requests the category's products asynchronously.
 * On a successful response with a body, each listed ProductType that has a matching server entry
 * becomes an item carrying the type, its local title and the server's instructions page URL, and
 * the whole list is then posted.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.ProductInfo;
import com.selviro.pisen.data.ProductInfoListResponse;
import com.selviro.pisen.data.ProductListItem;

import java.util.ArrayList;
import java.util.List;

import app.product.ProductType;

import network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.utils.LogUtil;

public class ProductViewModel extends ViewModel {

    public static final String TAG = "ProductViewModel";

    public final MutableLiveData<List<ProductListItem>> productListLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ProductListItem>> getProductListLiveData() {
        return productListLiveData;
    }

    public void fetchProductList(int cateId) {
        ApiClient.getApi()
                .getProductList(String.valueOf(cateId))
                .enqueue(new Callback<ProductInfoListResponse>() {
                    @Override
                    public void onFailure(Call<ProductInfoListResponse> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<ProductInfoListResponse> call, Response<ProductInfoListResponse> response) {
                        if (response.isSuccessful()) {
                            ProductInfoListResponse body = response.body();
                            if (body != null) {
                                List<ProductInfo> data = body.getData();
                                LogUtil.logInfo(TAG, "getProductList = " + data);
                                List<ProductListItem> list = new ArrayList<>();
                                // Items follow ProductType declaration order, not server order;
                                // types that are not listed or are absent from the response are
                                // dropped, so the posted list may be empty.
                                for (ProductType item : ProductType.values()) {
                                    if (!item.isListed()) continue;
                                    ProductInfo info = findProductInfo(data, item.getPid());
                                    if (info != null) {
                                        ProductListItem temp = new ProductListItem();
                                        temp.setProduct(item);
                                        temp.setTitle(item.getTitle());
                                        temp.setUrl(info.getInstructionsPage());

                                        list.add(temp);
                                    }
                                }
                                productListLiveData.postValue(list);
                            }
                        }
                    }
                });
    }

    /**
     * Linear search that parses each server pid from its string form and compares it with the
     * local int pid; for example, a server pid of "12" matches a type whose getPid() is 12. The
     * first match wins, null means no match, and a non-numeric pid makes parseInt throw.
     */
    public final ProductInfo findProductInfo(List<ProductInfo> list, int pid) {
        for (ProductInfo item : list) {
            if (Integer.parseInt(item.getPid()) == pid) {
                return item;
            }
        }
        return null;
    }
}
