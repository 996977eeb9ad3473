/*
 * Looks up a product barcode through a remote HTTP service. Each call builds a new ApiClient,
 * takes its service and passes the fixed apiKey with the scanned code to queryBarcode. Because it
 * takes a Continuation, it is a suspending call, and the BarBean arrives through that
 * continuation.
 */
package app.scan.vm;

import com.cyretra.hzlc.driving.feature.scan.bean.BarBean;

import app.scan.api.ApiClient;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 商品条码解析
 */
public final class BarcodeApi {
    /**
     * Api key
     */
    @NotNull
    public final static String apiKey = "YOUR_JISUAPI_APPKEY";

    /**
     * The companion holds no state and is created once when the class loads.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    public final Object lookupBarcode(@NotNull String code, @NotNull Continuation<? super BarBean> continuation) {
        return new ApiClient("https://api.jisuapi.com/").getService().queryBarcode(apiKey, code, continuation);
    }

    /**
     * 伴生
     */
    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
