/*
 * Dialog fragment that collects a remark and hands it to OnRemarkSaveListener. initViews binds the
 * dialog_edit layout and calls bindListeners, which wires cancel to a plain dismiss and confirm to
 * onSaveClick. onSaveClick trims the input and rejects a blank remark with a toast; otherwise it
 * reports the trimmed text and dismisses. The fragment also keeps a view-id cache that is emptied
 * when its view is destroyed.
 */
package app.schedule.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.databinding.DialogEditBinding;
import app.dialog.BaseDialogFragment;
import app.permission.notice.ToastUtil;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditRemarkDialog extends BaseDialogFragment {
    public DialogEditBinding binding; // 视图绑定对象
    @Nullable
    public EditRemarkDialog.OnRemarkSaveListener listener; // 备注保存监听器

    @NotNull
    public Context context; // 上下文对象

    @NotNull
    public Map<Integer, View> viewCache; // 视图缓存

    public EditRemarkDialog(@NotNull Context mcontext) {
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
        this.viewCache = new LinkedHashMap();
    }

    public EditRemarkDialog() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onAttach(@NotNull Context attachedContext) {
        super.onAttach(attachedContext);
        // Only fills a missing context; a context passed to the constructor is kept.
        if (this.context == null) {
            this.context = attachedContext;
        }
    }

    /**
     * 设置对话框的监听器
     */
    private final void bindListeners() {
        // Requires binding, so this must run after initViews assigns it. An unset binding throws.
        DialogEditBinding dialogEditBinding = this.binding;
        DialogEditBinding dialogEditBinding2 = null;
        if (dialogEditBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogEditBinding = null;
        }
        dialogEditBinding.textCancel.setOnClickListener(view -> onCancelClick(this, view));
        DialogEditBinding dialogEditBinding3 = this.binding;
        if (dialogEditBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            dialogEditBinding2 = dialogEditBinding3;
        }
        dialogEditBinding2.textConfirm.setOnClickListener(view -> onSaveClick(this, view));
    }

    public static final void onCancelClick(EditRemarkDialog editRemarkDialog, View view) {
        Intrinsics.checkNotNullParameter(editRemarkDialog, "this$0");
        editRemarkDialog.dismiss();
    }

    /**
     * Without a listener, the click does nothing, not even dismiss. With one, a remark that is
     * empty after trimming (for example three spaces) shows a toast and keeps the dialog open.
     */
    public static final void onSaveClick(EditRemarkDialog editRemarkDialog, View view) {
        Intrinsics.checkNotNullParameter(editRemarkDialog, "this$0");
        if (editRemarkDialog.listener != null) {
            DialogEditBinding dialogEditBinding = editRemarkDialog.binding;
            if (dialogEditBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                dialogEditBinding = null;
            }
            String remark = StringsKt.trim(dialogEditBinding.editText.getText().toString()).toString();
            DialogEditBinding dialogEditBinding2 = null;
            if (!(remark == null || remark.length() == 0)) {
                OnRemarkSaveListener onRemarkSaveListener = editRemarkDialog.listener;
                if (onRemarkSaveListener != null) {
                    DialogEditBinding dialogEditBinding3 = editRemarkDialog.binding;
                    if (dialogEditBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        dialogEditBinding2 = dialogEditBinding3;
                    }
                    // The text is read and trimmed again here. It equals remark, since nothing runs
                    // in between.
                    onRemarkSaveListener.onSave(StringsKt.trim(dialogEditBinding2.editText.getText().toString()).toString());
                }
                // Dismisses only after the listener has been given the remark.
                editRemarkDialog.dismiss();
                return;
            }
            ToastUtil.showShort("请输入备注内容");
        }
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * Replaces any earlier listener, so only the last one set is called.
     */
    public final void setListener(@NotNull OnRemarkSaveListener onRemarkSaveListener) {
        Intrinsics.checkNotNullParameter(onRemarkSaveListener, "listener");
        this.listener = onRemarkSaveListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme);
    }

    @Override
    public void clearViewCache() {
        // Clearing the cache stops findViewCached from returning views of a destroyed layout.
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    @Nullable
    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(id)) == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_edit;
    }

    @Override
    public float getDefaultWidthRatio() {
        // Returns 0.8 as the width ratio that BaseDialogFragment asks for.
        return 0.8f;
    }

    @Override
    public void initViews(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // Throws if no view is passed. bindListeners depends on binding being set first.
        Intrinsics.checkNotNull(view);
        DialogEditBinding bind = DialogEditBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view!!)");
        this.binding = bind;
        bindListeners();
    }

    /**
     * onSave receives the trimmed, non-empty remark.
     */
    public interface OnRemarkSaveListener {
        void onSave(@NotNull String remark);
    }
}
