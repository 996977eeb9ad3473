/*
 * Declares the scan HTTP endpoints as Retrofit methods in the compiled form of Kotlin suspend
 * functions. Each takes a trailing Continuation whose type is the decoded body and returns Object,
 * so they are meant to be called from coroutines. Paths written as full URLs override whatever
 * base URL the ApiClient was built with, while the relative ones resolve against that base URL.
 * Most recognizers send the access token as a query parameter and their other inputs as
 * URL-encoded form fields.
 */
package app.scan.api;

import com.cyretra.hzlc.driving.bean.ApiResult;
import com.cyretra.hzlc.driving.feature.scan.bean.AnimalResponse;
import com.cyretra.hzlc.driving.feature.scan.bean.BarBean;
import com.cyretra.hzlc.driving.feature.scan.bean.BusinessLicenseResponse;
import com.cyretra.hzlc.driving.feature.scan.bean.CarIdentyResponse;
import com.cyretra.hzlc.driving.feature.scan.bean.CarQualityResponse;
import com.cyretra.hzlc.driving.feature.scan.bean.ComicBean;
import com.cyretra.hzlc.driving.feature.scan.bean.DishResponse;
import com.cyretra.hzlc.driving.feature.scan.bean.LandMarkReponse;
import com.cyretra.hzlc.driving.feature.scan.bean.RedWineResponse;
import com.cyretra.hzlc.driving.feature.scan.bean.SealIdentyResponse;
import com.cyretra.hzlc.driving.feature.scan.bean.StretchRestoreResponse;
import com.cyretra.hzlc.driving.feature.scan.bean.SupScanBean;
import com.cyretra.hzlc.driving.feature.scan.bean.TranslationResponse;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * Both values go in the query string and the POST carries no body, and the relative path
     * depends on the client's base URL.
     */
    @POST("barcode2/query")
    public Object queryBarcode(@Query("appkey") @NotNull String appKey, @Query("barcode") @NotNull String barcode,
                               @NotNull Continuation<? super BarBean> continuation);

    /**
     * Retrofit rejects a field map that holds a null key or value, so every entry of params must
     * be set before the call.
     */
    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/image-process/v1/stretch_restore")
    public Object stretchRestore(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                                 @NotNull Continuation<? super StretchRestoreResponse> continuation);

    /**
     * Unlike the token-in-query recognizers, this relative endpoint takes no separate token
     * argument. Everything the server needs must therefore be in the form map, and the path
     * resolves against the client's base URL.
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/selfie_anime")
    public Object selfieAnime(@FieldMap @NotNull Map<String, Object> params,
                              @NotNull Continuation<? super ComicBean> continuation);

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/vehicle_certificate")
    public Object recognizeVehicleCertificate(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                                              @NotNull Continuation<? super CarQualityResponse> continuation);

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/business_license")
    public Object recognizeBusinessLicense(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                                           @NotNull Continuation<? super BusinessLicenseResponse> continuation);

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/image-classify/v2/dish")
    public Object recognizeDish(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                                @NotNull Continuation<? super DishResponse> continuation);

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/car")
    public Object recognizeCar(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                               @NotNull Continuation<? super CarIdentyResponse> continuation);

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/general_basic")
    public Object recognizeGeneralText(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                                       @NotNull Continuation<? super SupScanBean> continuation);

    /**
     * Reuses DishResponse as its result type, so an ingredient reply is parsed with the same
     * fields as a dish reply.
     */
    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/classify/ingredient")
    public Object recognizeIngredient(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                                      @NotNull Continuation<? super DishResponse> continuation);

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/landmark")
    public Object recognizeLandmark(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                                    @NotNull Continuation<? super LandMarkReponse> continuation);

    /**
     * Dehaze, style_trans and selfie_anime all parse into ComicBean, so their replies share one
     * result type.
     */
    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/dehaze")
    public Object dehaze(@FieldMap @NotNull Map<String, Object> params,
                         @NotNull Continuation<? super ComicBean> continuation);

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/ocr/v1/seal")
    public Object recognizeSeal(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                                @NotNull Continuation<? super SealIdentyResponse> continuation);

    @FormUrlEncoded
    @POST("rest/2.0/image-process/v1/style_trans")
    public Object transferStyle(@FieldMap @NotNull Map<String, Object> params,
                                @NotNull Continuation<? super ComicBean> continuation);

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/redwine")
    public Object identifyRedWine(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                                  @NotNull Continuation<? super RedWineResponse> continuation);

    /**
     * QueryMap puts every entry of args into the query string, and the POST has no body. The
     * result is declared as plain Object, so callers get whatever the client's converter produces
     * for that type and must cast it.
     */
    @POST("oauth/2.0/token")
    public Object getToken(@QueryMap @NotNull Map<String, Object> args,
                           @NotNull Continuation<Object> continuation);

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/image-classify/v1/animal")
    public Object recognizeAnimal(@Query("access_token") @NotNull String accessToken, @FieldMap @NotNull HashMap<String, String> params,
                                  @NotNull Continuation<? super AnimalResponse> continuation);

    @Multipart
    @POST("https://aip.baidubce.com/file/2.0/mt/pictrans/v1")
    public Object translateImage(@Query("access_token") @NotNull String accessToken, @PartMap @NotNull HashMap<String, RequestBody> params,
                                 @Part @NotNull MultipartBody.Part part,
                                 @NotNull Continuation<? super ApiResult<TranslationResponse>> continuation);
}
