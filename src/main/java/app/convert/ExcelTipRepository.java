/*
 * Maps tip ids 1 to 4 to a fixed ExcelTip built from a title string and an image id from R.mipmap,
 * and returns null for a null id or any other id.
 */
package app.convert;

import com.cyretra.hzlc.driving.R;

import org.jetbrains.annotations.Nullable;

public final class ExcelTipRepository {
    @Nullable
    public final ExcelTip findTip(@Nullable Integer id) {
        // A null id, or any id other than 1, is handled here. An id of 1 skips this block and
        // reaches the final return; an id of 5 passes every check and gets null.
        if (id == null || id != 1) {
            if (id != null && id == 2) {
                return new ExcelTip("文本清洗技巧，分列的具体操作", R.mipmap.excel_syjq_2);
            }
            if (id != null && id == 3) {
                return new ExcelTip("常用快捷键汇总，码住！", R.mipmap.excel_syjq_3);
            }
            if (id != null && id == 4) {
                return new ExcelTip("必会的Excel函数公式", R.mipmap.excel_syjq_4);
            }
            return null;
        }
        return new ExcelTip("Excel中如何冻结窗格", R.mipmap.excel_syjq_1);
    }
}
