/*
 * Turns a ScanPhotoInput into a ScanAnalysisResult by handing it to the formatter given at
 * construction. The view model keeps no other state and only adds a null check.
 */
package app.scan.vm;

import app.dialog.EventViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 扫描分析视图模型
 */
public final class ScanAnalyzeViewModel extends EventViewModel{

    @NotNull
    public final ScanResultFormatter repository;

    public ScanAnalyzeViewModel(@NotNull ScanResultFormatter repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * 分析输入
     *
     * @param input 输入
     * @return 扫描分析结果
     */
    @NotNull
    public final ScanAnalysisResult analyze(@NotNull ScanPhotoInput input) {
        // Throws before the formatter is reached when input is null.
        Intrinsics.checkNotNullParameter(input, "input");
        return this.repository.format(input);
    }
}
