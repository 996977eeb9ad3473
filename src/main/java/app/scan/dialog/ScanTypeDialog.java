/*
 * Shows a centered, cancelable dialog with three selectable rows and a confirm button. Each row
 * click stores a type number in selectedType and swaps the background images so that only the
 * clicked row's image shows the chosen state. The confirm click writes content to a file through
 * FileUtils.writeTxtToFile, keyed by recordId, passes the returned path to the callback when one
 * is set, and dismisses. onCreate must inflate the layout before initViews looks up the views.
 */
package app.scan.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import app.permission.notice.ClickHelper;
import app.permission.notice.FileUtils;
import app.util.AppUtilKt;

import com.cyretra.hzlc.driving.R;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScanTypeDialog extends Dialog {
    @Nullable
    public final Long recordId;
    @Nullable
    public final String content;
    @NotNull
    public final Activity activity;
    @Nullable
    public ImageView pdfImage;
    @Nullable
    public ImageView docImage;
    @Nullable
    public ImageView txtImage;
    /**
     * Stays 0 until a row is clicked, then holds 1, 2 or 3 for the first, second and third row.
     */
    public int selectedType;
    @Nullable
    public ResultCallback callback;


    /**
     * Uses BaseDialogTheme; recordId and content are kept only for the write done on confirm.
     */
    public ScanTypeDialog(@NotNull Activity activity, @Nullable Long recordId, @Nullable String content) {
        super(activity, R.style.BaseDialogTheme);
        this.activity = activity;
        this.recordId = recordId;
        this.content = content;
    }

    // Default arguments: recordId becomes 0 and content null when their mask bits are set.
    public ScanTypeDialog(Activity activity, Long recordId, String content, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets both bits, giving recordId 0L and content null.
        this(activity, (mask & 2) != 0 ? Long.valueOf(0L) : recordId, (mask & 4) != 0 ? null : content);
    }

    private void initViews() {
        // Assigned before the click bindings below, so the row callbacks never see these fields as
        // null.
        pdfImage = findViewById(R.id.scan_iv_pdf);
        docImage = findViewById(R.id.scan_iv_doc);
        txtImage = findViewById(R.id.scan_iv_txt);
        ClickHelper.INSTANCE.bindClick(findViewById(R.id.scan_rl_pdf), new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                selectedType = 1;
                pdfImage.setBackgroundResource(R.mipmap.bg_scan_choose);
                docImage.setBackgroundResource(R.mipmap.bg_scan_un_choose);
                txtImage.setBackgroundResource(R.mipmap.bg_scan_un_choose);
            }
        });
        ClickHelper.INSTANCE.bindClick(findViewById(R.id.scan_rl_doc), new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                selectedType = 2;
                pdfImage.setBackgroundResource(R.mipmap.bg_scan_un_choose);
                docImage.setBackgroundResource(R.mipmap.bg_scan_choose);
                txtImage.setBackgroundResource(R.mipmap.bg_scan_un_choose);
            }
        });
        ClickHelper.INSTANCE.bindClick(findViewById(R.id.scan_rl_txt), new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                selectedType = 3;
                pdfImage.setBackgroundResource(R.mipmap.bg_scan_un_choose);
                docImage.setBackgroundResource(R.mipmap.bg_scan_un_choose);
                txtImage.setBackgroundResource(R.mipmap.bg_scan_choose);
            }
        });
        ClickHelper.INSTANCE.bindClick(findViewById(R.id.scan_tv_sure), new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                if (getCallback() != null && getCallback() != null) {
                    // recordId must be non-null here, or requireNonNull throws
                    // NullPointerException before the callback or dismiss runs; the file is
                    // written only when a callback is set.
                    String path = FileUtils.writeTxtToFile(activity, Objects.requireNonNull(recordId), content);
                    getCallback().onResult(path);
                }
                // Dismisses whether or not a callback was set.
                dismiss();
            }
        });

        Activity currentActivity = activity;
        AppUtilKt.loadNative(currentActivity, findViewById(R.id.scan_fl_aa), 1);

    }

    @Nullable
    public final ResultCallback getCallback() {
        return callback;
    }

    public final void setCallback(@Nullable ResultCallback callback) {
        this.callback = callback;
    }

    public final void setResultCallback(@Nullable ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_text_dc_sup);
        // A back press or a touch outside closes the dialog without calling the callback.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        dialogWindow.getAttributes().gravity = Gravity.CENTER;
        // Colour 0 is fully transparent, so only the layout's own background shows around its
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Needs setContentView above, since it looks up views in that layout.
        initViews();
    }

    public interface ResultCallback {
        void onResult(@NotNull String path);
    }
}
