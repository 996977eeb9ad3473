package app.scan.vm;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 扫描结果工厂
 *
 * 扫描结果工厂
 */
public final class ScanResultFactory {

    /**
     * 二维码结果
     *
     * @param value 二维码字符串
     * @return 二维码内容
     */
    @NotNull
    public final ScanContent.PlainText textResult(@Nullable String value) {
        // The label concatenates value as is, so a null value shows as the text null while the
        // content argument stays null.
        return new ScanContent.PlainText("内容：" + value, "txt", value);
    }

    /**
     * 链接结果
     *
     * @param value 链接字符串
     * @return 链接内容
     */
    @NotNull
    public final ScanContent.Url urlResult(@Nullable String value) {
        // The same value fills both trailing arguments. A null value still yields a label ending
        // in the text null.
        return new ScanContent.Url("网址：" + value, "url", value, value);
    }

    /**
     * WiFi结果
     *
     * @param ssid WiFi名称
     * @param password WiFi密码
     * @param authTypeLabel WIFI加密描述
     * @return WiFi信息
     */
    @NotNull
    public final ScanContent.Wifi wifiResult(@Nullable String ssid, @Nullable String password, @Nullable String authTypeLabel) {
        // Only the password is passed as the last argument. The ssid and authTypeLabel reach the
        // label strings only.
        return new ScanContent.Wifi(
                "名称：" + ssid,
                "密码：" + password,
                "加密方式：" + authTypeLabel,
                "wifi密码",
                password
        );
    }

    /**
     * 构建结果
     *
     * @param type 类型
     * @param value 字符串
     * @param isBarcode 是否条形码
     * @param ssid WiFi名称
     * @param password WiFi密码
     * @param authTypeLabel WIFI加密描述
     * @return 扫描结果
     */
    @NotNull
    public final ScanContent createResult(@Nullable String type, @Nullable String value, boolean isBarcode, @Nullable String ssid, @Nullable String password, @Nullable String authTypeLabel) {
        // A null type, an unknown type, or a type whose hash matches but whose text differs all
        // fall through to EmptyContent.
        if (type != null) {
            // Each case constant is the String hashCode of the literal tested beneath it. The
            // equals check rejects other strings that share that hash.
            switch(type.hashCode()) {
                case 115312:
                    if (type.equals("txt")) {
                        // isBarcode matters only for txt, where it selects BarcodeContent over
                        // PlainTextContent. The url and wifi types ignore it.
                        if (isBarcode) {
                            return new ScanContent.Barcode("条形码内容", value);
                        }

                        return this.textResult(value);
                    }
                    break;
                case 116079:
                    if (type.equals("url")) {
                        return this.urlResult(value);
                    }
                    break;
                case 3649301:
                    // For wifi, value is ignored and only ssid, password and authTypeLabel are
                    // used.
                    if (type.equals("wifi")) {
                        return this.wifiResult(ssid, password, authTypeLabel);
                    }
            }
        }

        return ScanContent.EmptyContent.INSTANCE;
    }

    /**
     * WiFi加密描述
     *
     * @param type WiFi加密类型
     * @return WiFi加密描述
     */
    @NotNull
    public final String wifiEncryptionLabel(int type) {
        return ScanMessages.scanWifiEncryptionLabel(type);
    }

    /**
     * 复制成功消息
     *
     * @return 复制成功消息
     */
    @NotNull
    public final String copySuccessMessage() {
        return ScanMessages.scanCopySuccessMessage();
    }

    /**
     * 未识别到二维码或条形码消息
     *
     * @param scanType 扫描类型
     * @return 未识别到二维码或条形码消息
     */
    @NotNull
    public final String emptyCodeMessage(int scanType) {
        return ScanMessages.scanEmptyCodeMessage(scanType);
    }

    /**
     * 条形码不存在消息
     *
     * @return 条形码不存在消息
     */
    @NotNull
    public final String missingBarcodeMessage() {
        return ScanMessages.scanMissingBarcodeMessage();
    }

    /**
     * 打开URL失败消息
     *
     * @return 打开URL失败消息
     */
    @NotNull
    public final String openUrlFailedMessage() {
        return ScanMessages.scanOpenUrlFailedMessage();
    }

    /**
     * 未知扫描类型消息
     *
     * @return 未知扫描类型消息
     */
    @NotNull
    public final String unknownTypeMessage() {
        return ScanMessages.scanUnknownTypeMessage();
    }
}
