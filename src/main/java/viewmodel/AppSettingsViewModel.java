/*
 * Fetches the app version record from the remote API and publishes it through a LiveData the UI
 * observes. fetchAppVersion enqueues an asynchronous call, and the callback posts the data only
 * when the response is successful, its body is non-null and the body's data is non-null; if any of
 * these fails, observers see no update.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.AppVersionData;
import com.selviro.pisen.data.AppVersionResponse;

import network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.utils.LogUtil;

public class AppSettingsViewModel extends ViewModel {

    public static final String TAG = "AppSettingsViewModel";

    public final MutableLiveData<AppVersionData> appVersionLiveData = new MutableLiveData<>();

    public MutableLiveData<AppVersionData> getAppVersionLiveData() {
        return appVersionLiveData;
    }

    public void fetchAppVersion() {
        // The request always sends the fixed string "1", and enqueue returns at once without
        // waiting for the reply.
        ApiClient.getApi().getAppVersion("1").enqueue(new Callback<AppVersionResponse>() {
            @Override
            public void onFailure(Call<AppVersionResponse> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                if (response.isSuccessful()) {
                    AppVersionResponse body = response.body();
                    if (body != null) {
                        AppVersionData data = body.getData();
                        if (data != null) {
                            LogUtil.logInfo(TAG, "getAppVersion " + data);
                            // postValue hands the value to the main thread, so it works whichever
                            // thread runs the callback.
                            appVersionLiveData.postValue(data);
                        }
                    }
                }
            }
        });
    }
}
