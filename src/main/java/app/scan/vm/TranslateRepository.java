/*
 * Gives the translation screens their language lists and two network calls. One call fetches a
 * Baidu access token from an API key and secret, and the other uploads an image for translation.
 * List work is forwarded to TranslateLanguages. The network methods are suspending calls, so their
 * results reach the caller through the continuation. translateImage builds a multipart request
 * from small text parts plus one file part, each made by a private helper.
 */
package app.scan.vm;

import com.cyretra.hzlc.driving.feature.scan.bean.BdTokenResponse;
import com.cyretra.hzlc.driving.feature.scan.bean.TranslateBean;
import com.cyretra.hzlc.driving.feature.scan.bean.TranslationResponse;
import com.cyretra.hzlc.driving.okhttp.BaseApiResult;

import app.network.ApiClient;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 翻译仓库
 */
public final class TranslateRepository {
    /**
     *  翻译语言列表
     *
     * @return 翻译语言列表
     */
    @NotNull
    public final List<TranslateBean> translateLanguages() {
        return TranslateLanguages.translateLanguages();
    }

    /**
     * 转换目标语言
     *
     * @param all 语言列表
     * @return 目标语言
     */
    @NotNull
    public final List<TranslateBean> targetLanguages(@NotNull List<TranslateBean> all) {
        Intrinsics.checkNotNullParameter(all, "all");
        // Uses the same helper as TranslateLanguages.targetLanguages, so index 1 is dropped from a
        // copy.
        return TranslateLanguages.removeAutoDetect(all);
    }

    /**
     * 查询语言位置
     *
     * @param languages 语言列表
     * @param language 目标语言
     * @return 语言位置
     */
    @Nullable
    public final Integer findLanguageIndex(@NotNull List<TranslateBean> languages, @NotNull String language) {
        Intrinsics.checkNotNullParameter(languages, "items");
        Intrinsics.checkNotNullParameter(language, "text");
        // Returns null for an empty code or no match, otherwise the match index minus one.
        return TranslateLanguages.indexOfContent(languages, language);
    }

    /**
     * BD Token
     *
     * @param apiKey 密钥
     * @param secretKey 密钥Key
     * @param continuation 协程
     * @return BD Token
     */
    public final Object fetchBdToken(@NotNull String apiKey, @NotNull String secretKey, @NotNull Continuation<? super BdTokenResponse> continuation) {
        // Each network call builds its own ApiClient, with argument 1 here and 3 in
        // translateImage, so no client is shared between calls.
        return new ApiClient(1).getApiService().fetchBaiduToken(apiKey, secretKey, continuation);
    }

    /**
     * 图片上传翻译
     *
     * @param from 需要翻译语言
     * @param to 翻译后语言
     * @param image 图片
     * @param token token
     * @param continuation 协程
     * @return 翻译结果
     */
    public final Object translateImage(@NotNull String token, @NotNull String from, @NotNull String to, @NotNull File image, @NotNull Continuation<? super BaseApiResult<TranslationResponse>> continuation) {
        // Text fields go into a map keyed by form field name. from and to come from the caller,
        // while v and paste are fixed at 3 and 1.
        HashMap<String, RequestBody> params = new HashMap();
        params.put("from", this.createTextPart(from));
        params.put("to", this.createTextPart(to));
        params.put("v", this.createTextPart("3"));
        params.put("paste", this.createTextPart("1"));
        // The image travels as a separate file part named image, alongside the token and the text
        // fields.
        return new ApiClient(3).getApiService().translatePicture(token, params, this.createFilePart(image, "image"), continuation);
    }

    private final RequestBody createTextPart(String value) {
        // Every text field is sent as a body with the multipart/form-data media type and the value
        // as its content.
        MediaType mediaType = MediaType.Companion.parse("multipart/form-data");
        return RequestBody.Companion.create(mediaType, value);
    }

    private final MultipartBody.Part createFilePart(File file, String partName) {
        MediaType mediaType = MediaType.Companion.parse("File");
        RequestBody requestBody = RequestBody.Companion.create(mediaType, file);
        // The body is read from the file itself, and the part's filename is the file's name
        // without its directory path.
        return MultipartBody.Part.Companion.createFormData(partName, file.getName(), requestBody);
    }
}
