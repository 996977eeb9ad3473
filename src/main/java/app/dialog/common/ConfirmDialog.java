/*
 * Shows a confirmation dialog whose title, message and confirm label come from the constructor and
 * whose confirm button runs a callback. initView fills the layout from those fields and hides the
 * title or message view when its string is empty. It also wires the cancel and confirm buttons to
 * the static click handlers. Cancel only dismisses. Confirm dismisses first and then invokes the
 * stored callback.
 */
package app.dialog.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseDialog;

import com.cyretra.hzlc.driving.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 确认对话
 */
public final class ConfirmDialog extends BaseDialog {

    public final int layoutId;


    @NotNull
    public final String title;

    @NotNull
    public final String content;

    @NotNull
    public final String sureText;

    /**
     * Holds the onNext callback despite its name. getOnNext returns it and onConfirmClick invokes
     * it.
     */
    @NotNull
    public final Function0<Unit> resId;

    public ConfirmDialog(@NotNull Activity context, @NotNull String title, @NotNull String content, @NotNull String sureText, @NotNull Function0<Unit> onNext) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(sureText, "sureText");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        this.title = title;
        this.content = content;
        this.sureText = sureText;
        this.resId = onNext;
        this.layoutId = R.layout.dialog_common_tip;
    }

    /**
     * Each mask bit replaces one argument with a default: 2 gives an empty title, 4 gives empty
     * content, and 8 gives the label 删除 (delete). For example, mask 6 empties title and content
     * but keeps sureText. onNext is always passed through unchanged.
     */
    public ConfirmDialog(Activity activity, String title, String content, String sureText, Function0 onNext, int mask, DefaultConstructorMarker marker) {
        this(activity, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : content, (mask & 8) != 0 ? "删除" : sureText, onNext);
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final String getSureText() {
        return this.sureText;
    }

    @NotNull
    public final Function0<Unit> getOnNext() {
        return this.resId;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initView() {
        // Any of these lookups may return null, so each view is null-checked before use and a
        // missing view is simply skipped.
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_cancle = findViewById(R.id.tv_cancle);
        TextView tv_confirm = findViewById(R.id.tv_confirm);


        // An empty title hides the title view with GONE, so it takes no space. Otherwise the view
        // is made visible and given the text.
        if (title.length() == 0) {
            if (tv_title != null) {
                tv_title.setVisibility(View.GONE);
            }
        } else {
            if (tv_title != null) {
                tv_title.setVisibility(View.VISIBLE);
            }
            if (tv_title != null) {
                tv_title.setText(title);
            }
        }
        if (tv_confirm != null) {
            tv_confirm.setText(sureText);
        }

        if (content.length() > 0) {
            if (tv_content != null) {
                tv_content.setText(content);
            }
            if (tv_content != null) {
                tv_content.setVisibility(View.VISIBLE);
            }
        } else {
            if (tv_content != null) {
                tv_content.setVisibility(View.GONE);
            }
        }
        if (tv_cancle != null) {
            tv_cancle.setOnClickListener(view -> {
                onCancelClick(this, view);
            });
        }
        if (tv_confirm != null) {
            tv_confirm.setOnClickListener(view -> {
                onConfirmClick(this, view);
            });
        }

    }


    public static final void onCancelClick(ConfirmDialog confirmDialog, View view) {
        Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
        confirmDialog.dismiss();
    }

    /**
     * Dismisses before invoking the callback, so the callback runs after the dialog has been told
     * to close.
     */
    public static final void onConfirmClick(ConfirmDialog confirmDialog, View view) {
        Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
        confirmDialog.dismiss();
        confirmDialog.resId.invoke();
    }

    /**
     * Returns 0.8 as the width ratio that BaseDialog asks for.
     */
    @Override
    public float computeWidthRatio() {
        return 0.8f;
    }

}
