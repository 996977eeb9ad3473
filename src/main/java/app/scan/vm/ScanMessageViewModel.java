package app.scan.vm;

import app.dialog.EventViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 扫描消息 ViewModel
 *
 * 扫描消息 ViewModel
 *
 * @property repository 数据仓库
 */
public final class ScanMessageViewModel extends EventViewModel {

    /**
     * Repository
     */
    @NotNull
    public final ScanResultFactory repository;

    /**
     * Every method below forwards unchanged to ScanResultFactory, which in turn reads
     * ScanMessages, so text changes belong there.
     */
    public ScanMessageViewModel(@NotNull ScanResultFactory repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * 创建结果
     *
     * @param type 类型
     * @param value 结果字符串
     * @param isBarcode 是否条形码
     * @param ssid WIFI名称
     * @param password WIFI密码
     * @param authTypeLabel 加密方式
     * @return 扫描结果
     */
    @NotNull
    public final ScanContent createResult(@Nullable String type, @Nullable String value, boolean isBarcode, @Nullable String ssid, @Nullable String password, @Nullable String authTypeLabel) {
        // A null or unmatched type returns EmptyContent rather than null, so callers need no null
        // check.
        return this.repository.createResult(type, value, isBarcode, ssid, password, authTypeLabel);
    }

    /**
     * WIFI加密类型描述
     *
     * @param authType WIFI加密类型
     * @return 加密类型描述
     */
    @NotNull
    public final String wifiEncryptionLabel(int authType) {
        // Values outside 1 to 3 come back as NONE, not as an error.
        return this.repository.wifiEncryptionLabel(authType);
    }

    /**
     * 复制成功消息
     *
     * @return 复制成功消息
     */
    @NotNull
    public final String copySuccessMessage() {
        return this.repository.copySuccessMessage();
    }

    /**
     * 未识别到消息
     *
     * @param scanType 扫描类型
     * @return 未识别到消息
     */
    @NotNull
    public final String emptyCodeMessage(int scanType) {
        // scanType should be SCAN_TYPE_QRCODE or SCAN_TYPE_BARCODE; anything else gets the generic
        // not-found text.
        return this.repository.emptyCodeMessage(scanType);
    }

    /**
     * 条形码不存在消息
     *
     * @return 条形码不存在消息
     */
    @NotNull
    public final String missingBarcodeMessage() {
        return this.repository.missingBarcodeMessage();
    }

    /**
     * 打开URL失败消息
     *
     * @return 打开URL失败消息
     */
    @NotNull
    public final String openUrlFailedMessage() {
        return this.repository.openUrlFailedMessage();
    }

    /**
     * 未知扫描类型消息
     *
     * @return 未知扫描类型消息
     */
    @NotNull
    public final String unknownTypeMessage() {
        return this.repository.unknownTypeMessage();
    }
}
