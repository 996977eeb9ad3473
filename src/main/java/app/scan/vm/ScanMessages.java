/*
 * Supplies the fixed Chinese user messages for the scan screens. Some are chosen from a scan type
 * code or a Wi-Fi auth type code, and every method is static and stateless.
 */
package app.scan.vm;

import org.jetbrains.annotations.NotNull;

/**
 * 扫描消息
 */
public final class ScanMessages {
    
    /**
     * 二维码
     */
    public static final int SCAN_TYPE_QRCODE = 1;
    
    /**
     * 条形码
     */
    public static final int SCAN_TYPE_BARCODE = 2;

    @NotNull
    public static final String scanEmptyCodeMessage(int scanType) {
        // Type 1 gives the QR code text and 2 the barcode text; any other value falls back to a
        // generic message saying no code was found.
        return scanType == SCAN_TYPE_QRCODE
                ? "未发现二维码"
                : (scanType == SCAN_TYPE_BARCODE ? "未发现条形码" : "未发现可识别的码");
    }

    @NotNull
    public static final String scanOpenUrlFailedMessage() {
        return "打开链接失败";
    }

    @NotNull
    public static final String scanCopySuccessMessage() {
        return "复制成功";
    }

    @NotNull
    public static final String scanWifiEncryptionLabel(int authType) {
        // Auth type 1 maps to open, 2 to WPA and 3 to WEP; any other value, 0 included, returns
        // the literal NONE.
        return authType == 1 ? "开放" : (authType == 2 ? "WPA加密" : (authType == 3 ? "WEP加密" : "NONE"));
    }

    @NotNull
    public static final String scanUnknownTypeMessage() {
        return "未知的扫描类型";
    }

    @NotNull
    public static final String scanMissingBarcodeMessage() {
        return "该条形码不存在，请重新扫码";
    }
}
