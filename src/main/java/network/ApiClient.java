package network;

import android.os.Handler;
import android.os.Looper;

import com.selviro.pisen.R;

import app.device.LoginManager2;
import app.utils.AppContextHolder;
import app.utils.LogUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit service of the backend. The base URL is the string resource
 * api_base_url; the system property pisen.api.base overrides it (both end with "/"), so a run or
 * a test can point the app at a server on this machine.
 */
public class ApiClient {

    private static final String TAG = "ApiClient";
    public static final String BASE_URL_PROPERTY = "pisen.api.base";
    public static final String TOKEN_HEADER = "token";

    private static ApiService service;
    private static String serviceBaseUrl;

    public static ApiService getApi() {
        return getService();
    }

    /**
     * The service is built again when the base URL setting has changed since the last call.
     */
    public static synchronized ApiService getService() {
        String baseUrl = getBaseUrl();
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            LogUtil.logInfo(TAG, "base url = " + baseUrl);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(addToken(chain.request())))
                    .build();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks touch views, so they run on the main thread.
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiService.class);
            serviceBaseUrl = baseUrl;
        }
        return service;
    }

    public static String getBaseUrl() {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = AppContextHolder.getContext().getString(R.string.api_base_url);
        }
        return baseUrl;
    }

    /**
     * Adds the session token of LoginManager2 unless the request names its own or none is saved.
     */
    private static Request addToken(Request request) {
        String token = LoginManager2.getInstance().getUserToken();
        if (request.header(TOKEN_HEADER) != null || token == null || token.isEmpty()) {
            return request;
        }
        return request.newBuilder().header(TOKEN_HEADER, token).build();
    }
}
