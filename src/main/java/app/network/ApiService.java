/*
 * Declares the Retrofit endpoints the app calls: question-bank and vehicle-restriction queries,
 * agreement config, feedback submission, and token fetch plus image translation on the translation
 * host. Each method is a Kotlin suspend function seen from Java, so it takes a Continuation and
 * returns either the result or the suspension marker. Relative paths resolve against the base URL
 * of the ApiClient that created the service, while methods with absolute URLs ignore that base.
 */
package app.network;

import com.cyretra.hzlc.driving.bean.AgreementResponse;
import com.cyretra.hzlc.driving.bean.FeedbackBean;
import com.cyretra.hzlc.driving.feature.driver.bean.VehiclelimitQuery;
import com.cyretra.hzlc.driving.feature.jkst.bean.DriverExamListBean;
import com.cyretra.hzlc.driving.feature.scan.bean.BdTokenResponse;
import com.cyretra.hzlc.driving.feature.scan.bean.TranslationResponse;
import com.cyretra.hzlc.driving.okhttp.BaseApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The question-bank and restriction lookups send every argument as a named query parameter, so
 * callers pass numbers as strings, for example pagesize "10" and pagenum "1". The token call adds
 * its client_id and client_secret queries next to the grant_type already in its URL, and
 * translatePicture posts a multipart body built from the part map plus the image part, with the
 * token carried as a query parameter.
 */
public interface ApiService {
    /**
     * 获取 OAuth 令牌
     *
     * @param params 查询参数
     */
    @POST("oauth/2.0/token")
    Object fetchOauthToken(
            @QueryMap @NotNull Map<String, Object> params,
            @NotNull Continuation<Object> continuation);

    /**
     * 查询科目考试试题
     *
     * @param pagenum 页码
     * @param pagesize 每页题目数
     * @param sort 排序规则
     */
    @GET("driverexam/query")
    Object queryDriverExams(
            @Query("appkey") @NotNull String appkey,
            @Query("type") @NotNull String type,
            @Query("subject") @NotNull String subject,
            @Query("pagesize") @NotNull String pagesize,
            @Query("pagenum") @NotNull String pagenum,
            @Query("sort") @NotNull String sort,
            @Query("chapter") @NotNull String chapter,
            @NotNull Continuation<? super DriverExamListBean> continuation);

    /**
     * 查询车辆限行
     *
     * @param appkey 请求密钥
     * @param city 城市
     * @param date 日期
     */
    @GET("vehiclelimit/query")
    Object queryVehicleLimit(
            @Query("appkey") @NotNull String appkey,
            @Query("city") @NotNull String city,
            @Query("date") @NotNull String date,
            @NotNull Continuation<? super VehiclelimitQuery> continuation);

    /**
     * 获取协议配置
     */
    @POST("ntyyap/agmbrv/protocol/config/getConfig.json")
    Object fetchAgreements(@NotNull Continuation<? super BaseApiResult<List<AgreementResponse>>> continuation);

    /**
     * 提交反馈信息
     *
     * @param request 反馈内容
     */
    @POST("ntyyap/agmbrv/feedback/add.json")
    Object addFeedback(@Body @NotNull FeedbackBean request, @NotNull Continuation<? super BaseApiResult<String>> continuation);

    /**
     * 获取百度 Token
     */
    @POST("https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials")
    Object fetchBaiduToken(
            @Query("client_id") @NotNull String clientId,
            @Query("client_secret") @NotNull String clientSecret,
            @NotNull Continuation<? super BdTokenResponse> continuation);

    /**
     * 使用百度图片翻译接口翻译图片
     *
     * @param token OAuth 访问令牌
     * @param body 请求参数
     * @param image 待翻译图片
     */
    @Multipart
    @POST("https://aip.baidubce.com/file/2.0/mt/pictrans/v1")
    Object translatePicture(
            @Query("access_token") @NotNull String token,
            @PartMap @NotNull HashMap<String, RequestBody> body,
            @Part @NotNull MultipartBody.Part image,
            @NotNull Continuation<? super BaseApiResult<TranslationResponse>> continuation);
}
