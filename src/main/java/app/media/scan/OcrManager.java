/*
 * initOcr records the trigger and reads the two keys from MMKV on the calling thread. A worker
 * thread then posts the client-credentials request, parses the JSON reply with Gson and stores the
 * token before posting the outcome to the main thread. OcrHelper reads the stored token through
 * getAccessToken, which gives null until the first fetch has succeeded.
 */
package app.media.scan;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.network.ApiConstants;
import app.network.HostSettingInterceptor;
import app.util.MmkvKt;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Baidu OCR access: gets the access token for the app's key pair (kept in MMKV) and hands it to
 * the caller on the main thread. The trigger value picks how the recognisers use it: 0 sends each
 * page on its own, any other value the first page only.
 */
public final class OcrManager {
    public static final String TOKEN_URL = "https://aip.baidubce.com/oauth/2.0/token";

    public static int triggerValue;

    /**
     * volatile so that threads calling getAccessToken see the worker thread's write; a failed
     * fetch sets it back to null.
     */
    static volatile String accessToken;

    private OcrManager() {
    }

    public static int getTriggerValue() {
        return triggerValue;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    /**
     * Builds a new client on every call, with the host interceptor attached.
     */
    static OkHttpClient client() {
        return new OkHttpClient.Builder().addInterceptor(new HostSettingInterceptor()).build();
    }

    public interface TokenCallback {
        void onToken(String token);

        void onError(String error);
    }

    public static void initOcr(Activity activity, Object listener, int trigger, TokenCallback callback) {
        triggerValue = trigger;
        String ak = MmkvKt.getMmkvString(ApiConstants.KEY_ACCOUNT_BAIDU_AK);
        String sk = MmkvKt.getMmkvString(ApiConstants.KEY_ACCOUNT_BAIDU_SK);
        new Thread(() -> {
            String token = null;
            String error = null;
            try {
                Request request = new Request.Builder()
                        .url(TOKEN_URL + "?grant_type=client_credentials&client_id=" + ak + "&client_secret=" + sk)
                        .post(RequestBody.create(new byte[0], null))
                        .build();
                try (Response response = client().newCall(request).execute()) {
                    // An absent body, or a reply that isn't a JSON object, throws, and the catch
                    // below turns it into the error.
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    if (json.has("access_token")) {
                        token = json.get("access_token").getAsString();
                    } else {
                        // Without access_token, error_description is reported if present;
                        // otherwise the whole reply is reported as text.
                        error = json.has("error_description") ? json.get("error_description").getAsString() : json.toString();
                    }
                }
            } catch (Exception e) {
                // The message can be null, and then onError receives null.
                error = e.getMessage();
            }
            accessToken = token;
            final String t = token;
            final String err = error;
            activity.runOnUiThread(() -> {
                if (t != null) {
                    callback.onToken(t);
                } else {
                    callback.onError(err);
                }
            });
        }, "ocr-token").start();
    }
}
