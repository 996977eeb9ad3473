/*
 * Resolves the current ScanSource by passing an Android ContentResolver to the repository given at
 * construction. The view model only checks for null and forwards the call, so which source comes
 * back depends wholly on ScanSourceRepository.
 */
package app.scan.vm;

import android.content.ContentResolver;

import app.dialog.EventViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 扫描来源视图模型
 *
 * 扫描来源视图模型
 *
 * @property repository 数据仓库
 */
public final class ScanSourceViewModel extends EventViewModel{

    @NotNull
    public final ScanSourceRepository repository;

    public ScanSourceViewModel(@NotNull ScanSourceRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * 解析来源
     *
     * @param resolver 内容解析器
     * @return 扫描来源
     */
    @NotNull
    public final ScanSource resolveSource(@NotNull ContentResolver resolver) {
        // Throws on a null resolver before the repository is reached.
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        return this.repository.resolve(resolver);
    }
}
