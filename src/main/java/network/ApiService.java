package network;

import com.selviro.pisen.data.AppVersionResponse;
import com.selviro.pisen.data.CommonResponse;
import com.selviro.pisen.data.LoginResponse;
import com.selviro.pisen.data.ProductInfoListResponse;
import com.selviro.pisen.data.UserInfoResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The backend's HTTP calls. Calls on the logged-in account are identified by the token header,
 * which ApiClient adds from LoginManager2; logout names its token itself, because the session is
 * cleared before the request leaves.
 */
public interface ApiService {

    /**
     * Latest published version for a platform type ("1" is Android).
     */
    @GET("api/app/version")
    Call<AppVersionResponse> getAppVersion(@Query("type") String type);

    /**
     * Products of a catalogue category, such as "1" for TWS or "15" for CWS.
     */
    @GET("api/product/list")
    Call<ProductInfoListResponse> getProductList(@Query("cateId") String cateId);

    @GET("api/user/info")
    Call<UserInfoResponse> getUserInfo(@Query("uid") String uid);

    /**
     * Sends a verification code to a phone number or an email address. type is 1 for register,
     * 2 for reset password, 3 for change phone or email and 4 for login; lang picks the language
     * of the message.
     */
    @FormUrlEncoded
    @POST("api/user/sendCode")
    Call<CommonResponse> sendVerifyCode(@Field("area") String area, @Field("account") String account,
                                        @Field("type") String type, @Field("lang") String lang);

    /**
     * type 1 checks the password, type 2 the verification code.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Call<LoginResponse> login(@Field("type") String type, @Field("code") String code, @Field("area") String area,
                              @Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/user/oneClickLogin")
    Call<LoginResponse> oneClickLogin(@Field("type") String type, @Field("token") String token);

    /**
     * type is 1 for WeChat, 2 for QQ, 3 for Facebook and 4 for Twitter.
     */
    @FormUrlEncoded
    @POST("api/user/thirdPartyLogin")
    Call<LoginResponse> thirdPartyLogin(@Field("openId") String openId, @Field("type") String type,
                                        @Field("nickName") String nickName, @Field("sex") String sex,
                                        @Field("age") String age, @Field("iconUrl") String iconUrl);

    @FormUrlEncoded
    @POST("api/user/register")
    Call<CommonResponse> register(@Field("area") String area, @Field("phone") String phone,
                                  @Field("code") String code, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/user/resetPassword")
    Call<CommonResponse> resetPassword(@Field("area") String area, @Field("phone") String phone,
                                       @Field("code") String code, @Field("password") String password,
                                       @Field("confirmPassword") String confirmPassword);

    @FormUrlEncoded
    @POST("api/user/editPhone")
    Call<CommonResponse> editPhone(@Field("area") String area, @Field("phone") String phone,
                                   @Field("code") String code);

    @FormUrlEncoded
    @POST("api/user/editEmail")
    Call<CommonResponse> editEmail(@Field("area") String area, @Field("email") String email,
                                   @Field("code") String code);

    @FormUrlEncoded
    @POST("api/user/editPassword")
    Call<CommonResponse> editPassword(@Field("oldPassword") String oldPassword,
                                      @Field("newPassword") String newPassword);

    /**
     * Changes the profile fields sent: nickName, sex ("1" for male, "2" for female), location or
     * iconUrl.
     */
    @FormUrlEncoded
    @POST("api/user/editInfo")
    Call<CommonResponse> editInfo(@FieldMap Map<String, String> fields);

    /**
     * Stores a picture; the reply's data is the URL it is served back from.
     */
    @Multipart
    @POST("api/upload")
    Call<CommonResponse> uploadPic(@Part MultipartBody.Part file);

    /**
     * images is a comma-separated list of uploaded URLs; type is "0" to "2".
     */
    @FormUrlEncoded
    @POST("api/feedback/submit")
    Call<CommonResponse> submitFeedback(@Field("images") String images, @Field("type") String type,
                                        @Field("content") String content, @Field("contact") String contact);

    @POST("api/user/delete")
    Call<CommonResponse> deleteUser();

    @POST("api/user/logout")
    Call<CommonResponse> logout(@Header(ApiClient.TOKEN_HEADER) String token);
}
