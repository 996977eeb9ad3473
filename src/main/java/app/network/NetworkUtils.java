/*
 * Reports whether the device's active network offers Wi-Fi, cellular or Ethernet transport, using
 * the application's connectivity service.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.cyretra.hzlc.driving.app.MyApplication;

public final class NetworkUtils {

    /**
     * 判断是否有可用的互联网连接。
     * 支持 Wi-Fi、蜂窝网络和以太网。
     *
     * @return 网络可用为 true，否则为 false
     */
    public static final boolean isInternetAvailable() {
        // Uses the application instance rather than an activity, so the check can run from any
        // layer without a context argument.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) MyApplication.Companion.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkCapabilities capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

            // A network carrying only some other transport gives false here; the check looks at
            // transport type, not at validated internet access.
            if (capabilities != null) {
                // 检查是否存在 Wi-Fi、蜂窝 或以太网传输能力
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            }
        }
        // Reached when the connectivity service or the active network's capabilities are
        // unavailable.
        return false;
    }
}
