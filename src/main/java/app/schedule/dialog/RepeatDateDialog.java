/*
 * Shows a dialog with three repeat options and reports the confirmed option to an
 * OnRepeatSelectedListener as a label and an index from 0 to 2. setSelectedIndex keeps the
 * requested index in a field, and initViews applies it through applyPendingSelection if the view
 * was not bound yet. When the view is built, radioFirst's text is set from the current weekday,
 * and the cancel and confirm views are wired to static handlers that both dismiss the dialog.
 */
package app.schedule.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.dialog.BaseDialogFragment;
import app.databinding.DialogSelectorRepeatDateBinding;
import app.permission.notice.DateUtils;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/*
* 重复弹框
* */
public final class RepeatDateDialog extends BaseDialogFragment {
    /**
     * Assigned only in initViews. checkOption returns quietly while it is null, but bindViews and
     * onConfirmClick throw.
     */
    public DialogSelectorRepeatDateBinding binding;

    /**
     * Filled by the one-argument constructor or, failing that, by onAttach.
     */
    @NotNull
    public Context hostContext;

    @Nullable
    public OnRepeatSelectedListener listener;

    /**
     * Uses the same 0 to 2 numbering as onConfirmClick: 0 checks radioThird, 1 checks radioSecond
     * and 2 checks radioFirst.
     */
    @Nullable
    public Integer selectedIndex;

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public interface OnRepeatSelectedListener {
        /**
         * label is the checked button's text, or the fixed default when neither
         * schedule_rb_repeat_two nor schedule_rb_repeat_four is checked. In that case index is 0.
         */
        void onRepeatSelected(@NotNull String label, int index);
    }

    public RepeatDateDialog(@NotNull Context context) {
        this.hostContext = context;
    }

    /**
     * Leaves hostContext unset until onAttach supplies one.
     */
    public RepeatDateDialog() {
    }

    @Override
    public void onAttach(@NotNull Context attachedContext) {
        super.onAttach(attachedContext);
        // Keeps a context passed to the constructor and only fills the field when it is still
        // null.
        if (this.hostContext == null) {
            this.hostContext = attachedContext;
        }
    }

    /**
     * Applies a stored index once binding exists. It does nothing if setSelectedIndex was never
     * called.
     */
    private final void applyPendingSelection() {
        Integer num = this.selectedIndex;
        if (num == null) {
            return;
        }
        checkOption(((Number) num).intValue());
    }

    private final void bindViews() {
        DialogSelectorRepeatDateBinding dialogSelectorRepeatDateBinding = this.binding;
        if (dialogSelectorRepeatDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogSelectorRepeatDateBinding = null;
        }
        // Builds radioFirst's text at view creation from the fixed prefix and whatever
        // DateUtils.getWeek returns for the current time. Reopening on another day therefore gives
        // another label.
        dialogSelectorRepeatDateBinding.radioFirst.setText(Intrinsics.stringPlus("每", DateUtils.getWeek(System.currentTimeMillis())));
        DialogSelectorRepeatDateBinding dialogSelectorRepeatDateBinding2 = this.binding;
        if (dialogSelectorRepeatDateBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogSelectorRepeatDateBinding2 = null;
        }
        dialogSelectorRepeatDateBinding2.textCancel.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                RepeatDateDialog.onCancelClick(RepeatDateDialog.this, view);
            }
        });
        DialogSelectorRepeatDateBinding dialogSelectorRepeatDateBinding3 = this.binding;
        if (dialogSelectorRepeatDateBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            dialogSelectorRepeatDateBinding3 = null;
        }
        dialogSelectorRepeatDateBinding3.textConfirm.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                RepeatDateDialog.onConfirmClick(RepeatDateDialog.this, view);
            }
        });
    }

    /**
     * Dismisses without reporting anything to the listener.
     */
    public static final void onCancelClick(RepeatDateDialog repeatDateDialog, View view) {
        Intrinsics.checkNotNullParameter(repeatDateDialog, "this$0");
        repeatDateDialog.dismiss();
    }

    /**
     * Reports the checked option, then calls dismiss() whether or not a listener is set.
     */
    public static final void onConfirmClick(RepeatDateDialog repeatDateDialog, View view) {
        int index;
        Intrinsics.checkNotNullParameter(repeatDateDialog, "this$0");
        OnRepeatSelectedListener onRepeatSelectedListener = repeatDateDialog.listener;
        if (onRepeatSelectedListener != null) {
            DialogSelectorRepeatDateBinding dialogSelectorRepeatDateBinding = repeatDateDialog.binding;
            DialogSelectorRepeatDateBinding dialogSelectorRepeatDateBinding2 = null;
            DialogSelectorRepeatDateBinding dialogSelectorRepeatDateBinding4 = null;
            if (dialogSelectorRepeatDateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                dialogSelectorRepeatDateBinding = null;
            }
            int checkedRadioButtonId = dialogSelectorRepeatDateBinding.radioGroup.getCheckedRadioButtonId();
            String label = "无";
            // schedule_rb_repeat_four reports index 2 with radioFirst's text, and
            // schedule_rb_repeat_two reports index 1 with radioSecond's text. Any other checked id
            // falls to the default.
            switch (checkedRadioButtonId) {
                case R.id.schedule_rb_repeat_four:
                    index = 2;
                    DialogSelectorRepeatDateBinding dialogSelectorRepeatDateBinding5 = repeatDateDialog.binding;
                    if (dialogSelectorRepeatDateBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        dialogSelectorRepeatDateBinding2 = dialogSelectorRepeatDateBinding5;
                    }
                    label = dialogSelectorRepeatDateBinding2.radioFirst.getText().toString();
                    break;
                default:
                    index = 0;
                    break;
                case R.id.schedule_rb_repeat_two:
                    index = 1;
                    DialogSelectorRepeatDateBinding dialogSelectorRepeatDateBinding7 = repeatDateDialog.binding;
                    if (dialogSelectorRepeatDateBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        dialogSelectorRepeatDateBinding4 = dialogSelectorRepeatDateBinding7;
                    }
                    label = dialogSelectorRepeatDateBinding4.radioSecond.getText().toString();
                    break;
            }
            onRepeatSelectedListener.onRepeatSelected(label, index);
        }
        repeatDateDialog.dismiss();
    }

    /**
     * Maps an index back to a button in reverse order: 0 checks radioThird, 1 radioSecond and 2
     * radioFirst. Returns without effect while binding is null.
     */
    private final void checkOption(int index) {
        DialogSelectorRepeatDateBinding dialogSelectorRepeatDateBinding = this.binding;
        if (dialogSelectorRepeatDateBinding == null) {
            return;
        }
        DialogSelectorRepeatDateBinding dialogSelectorRepeatDateBinding2 = null;
        if (index == 0) {
            if (dialogSelectorRepeatDateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogSelectorRepeatDateBinding2 = dialogSelectorRepeatDateBinding;
            }
            dialogSelectorRepeatDateBinding2.radioThird.setChecked(true);
        } else if (index != 1) {
            if (index != 2) {
                // Indices other than 0, 1 and 2 leave the checked state as it was.
                return;
            }
            if (dialogSelectorRepeatDateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogSelectorRepeatDateBinding2 = dialogSelectorRepeatDateBinding;
            }
            dialogSelectorRepeatDateBinding2.radioFirst.setChecked(true);
        } else {
            if (dialogSelectorRepeatDateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                dialogSelectorRepeatDateBinding2 = dialogSelectorRepeatDateBinding;
            }
            dialogSelectorRepeatDateBinding2.radioSecond.setChecked(true);
        }
    }

    @NotNull
    public final Context getHostContext() {
        return this.hostContext;
    }

    public final void setHostContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.hostContext = context;
    }

    public final void setListener(@NotNull OnRepeatSelectedListener onRepeatSelectedListener) {
        Intrinsics.checkNotNullParameter(onRepeatSelectedListener, "listener");
        this.listener = onRepeatSelectedListener;
    }

    /**
     * Stores the index first so that initViews can apply it. It is applied at once only when both
     * the binding and getView() exist.
     */
    public final void setSelectedIndex(int index) {
        this.selectedIndex = Integer.valueOf(index);
        if (this.binding == null || getView() == null) {
            return;
        }
        checkOption(index);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // A no-title style with BaseDialogTheme, set in onCreate so it takes effect when the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache so views from the destroyed hierarchy are not returned after the view
        // is recreated.
        clearViewCache();
    }

    @Override
    @Nullable
    public View findViewCached(int id) {
        View it;
        Map<Integer, View> map = this.viewCache;
        Integer valueOf = Integer.valueOf(id);
        View view = map.get(valueOf);
        // Only successful lookups are cached, and the cache is emptied when clearViewCache runs.
        if (view == null && (it = getView()) != null && (view = it.findViewById(id)) != null) {
            this.viewCache.put(valueOf, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        // The layout that DialogSelectorRepeatDateBinding.bind expects in initViews.
        return R.layout.dialog_selector_repeat_date;
    }

    @Override
    public float getDefaultWidthRatio() {
        return 1.0f;
    }

    @Override
    public void initViews(@Nullable View view, @Nullable Bundle bundle) {
        // Fails immediately on a null view, because binding needs it.
        Intrinsics.checkNotNull(view);
        DialogSelectorRepeatDateBinding bind = DialogSelectorRepeatDateBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view!!)");
        // Assigned before bindViews and applyPendingSelection, because both read binding.
        this.binding = bind;
        bindViews();
        applyPendingSelection();
    }
}
