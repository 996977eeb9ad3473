/*
 * Shows six delay options and a confirm button, and reports the chosen option number (1 to 6) to a
 * listener. initViews binds the layout into binding and wires the clicks. Tapping an option runs
 * selectDelay, which restyles all six options, highlights the one tapped and stores its number in
 * selectedDelay. Tapping confirm passes selectedDelay to the listener and then dismisses the
 * dialog. binding is read on every click, so initViews must have run before any click handler
 * fires.
 */
package app.schedule.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.databinding.RcRemindDelayDialogBinding;
import app.dialog.BaseDialogFragment;
import app.permission.notice.ClickHelper;

import com.cyretra.hzlc.driving.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Supplies BaseDialogFragment with this dialog's layout id, default width ratio and view setup
 * through the overridden hooks below.
 */
public final class RemindDelayDialog extends BaseDialogFragment {
    /**
     * 上下文
     */
    @NotNull
    public Context context;
    /**
     * Stays null until initViews assigns it. Every read checks it and throws an
     * uninitialized-property exception when it is null, so selectDelay and bindClickListeners only
     * work after initViews.
     */
    public RcRemindDelayDialogBinding binding;
    /**
     * Null until setListener is called. While it is null, the confirm tap neither reports nor
     * dismisses.
     */
    @Nullable
    public DelaySelectedListener listener;

    /**
     * Holds the number last passed to selectDelay. It starts at 1, so tapping confirm before any
     * option reports 1, even though no option has been restyled yet.
     */
    public int selectedDelay = 1;
    /**
     * Maps view ids to the views found by findViewCached. It uses view ids as keys and is emptied
     * in onDestroyView.
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Rejects a null context with a message that names "mcontext", then keeps it for getMcontext.
     */
    public RemindDelayDialog(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "mcontext");

        this.context = context;
    }

    /**
     * Leaves context unassigned; setMcontext is the only other place it is set.
     */
    public RemindDelayDialog() {
        super();
    }

    /**
     * Wires each option to selectDelay with a fixed number, in layout order: delayOneText gives 1,
     * and so on up to delaySixText, which gives 6. It also wires confirmText to report the choice.
     * Each block reads binding again and runs the same uninitialized check.
     */
    private final void bindClickListeners() {
        ClickHelper clickHelper = ClickHelper.INSTANCE;
        RcRemindDelayDialogBinding bind2 = binding;
        RcRemindDelayDialogBinding bind = null;
        if (bind2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind2 = null;
        }
        // Tapping this view selects delay 1; the following blocks map the second to sixth views to
        // 2 through 6.
        TextView delayOne = bind2.delayOneText;
        Intrinsics.checkNotNullExpressionValue(delayOne, "binding.scheduleTvDelayOne");
        clickHelper.bindClick(delayOne, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                RemindDelayDialog.this.selectDelay(1);
            }
        });

        ClickHelper clickHelper2 = ClickHelper.INSTANCE;
        RcRemindDelayDialogBinding bind3 = binding;
        if (bind3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind3 = null;
        }
        TextView delayTwo = bind3.delayTwoText;
        Intrinsics.checkNotNullExpressionValue(delayTwo, "binding.scheduleTvDelayTwo");
        clickHelper2.bindClick(delayTwo, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                RemindDelayDialog.this.selectDelay(2);
            }
        });

        ClickHelper clickHelper3 = ClickHelper.INSTANCE;
        RcRemindDelayDialogBinding bind4 = binding;
        if (bind4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind4 = null;
        }
        TextView delayThree = bind4.delayThreeText;
        Intrinsics.checkNotNullExpressionValue(delayThree, "binding.scheduleTvDelayThree");
        clickHelper3.bindClick(delayThree, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                RemindDelayDialog.this.selectDelay(3);
            }
        });

        ClickHelper clickHelper4 = ClickHelper.INSTANCE;
        RcRemindDelayDialogBinding bind5 = binding;
        if (bind5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind5 = null;
        }
        TextView delayFour = bind5.delayFourText;
        Intrinsics.checkNotNullExpressionValue(delayFour, "binding.scheduleTvDelayFour");
        clickHelper4.bindClick(delayFour, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                RemindDelayDialog.this.selectDelay(4);
            }
        });

        ClickHelper clickHelper5 = ClickHelper.INSTANCE;
        RcRemindDelayDialogBinding bind6 = binding;
        if (bind6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind6 = null;
        }
        TextView delayFive = bind6.delayFiveText;
        Intrinsics.checkNotNullExpressionValue(delayFive, "binding.scheduleTvDelayFive");
        clickHelper5.bindClick(delayFive, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                RemindDelayDialog.this.selectDelay(5);
            }
        });

        ClickHelper clickHelper6 = ClickHelper.INSTANCE;
        RcRemindDelayDialogBinding bind7 = binding;
        if (bind7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind7 = null;
        }
        TextView delaySix = bind7.delaySixText;
        Intrinsics.checkNotNullExpressionValue(delaySix, "binding.scheduleTvDelaySix");
        clickHelper6.bindClick(delaySix, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                RemindDelayDialog.this.selectDelay(6);
            }
        });

        ClickHelper clickHelper7 = ClickHelper.INSTANCE;
        RcRemindDelayDialogBinding bind8 = binding;
        if (bind8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            bind = bind8;
        }
        TextView confirm = bind.confirmText;
        Intrinsics.checkNotNullExpressionValue(confirm, "binding.scheduleTvConfim");
        // With no listener set, the confirm tap does nothing: selectedDelay is not reported and
        // dismiss() is not called, so the dialog stays as it is.
        clickHelper7.bindClick(confirm, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                // The listener is read when confirm is tapped, not when the click is bound. So a
                // listener set after initViews still receives the result.
                RemindDelayDialog.DelaySelectedListener callback = RemindDelayDialog.this.listener;
                if (callback != null) {
                    RemindDelayDialog dialog = RemindDelayDialog.this;
                    callback.onDelaySelected(dialog.selectedDelay);
                    // Dismisses only after the callback returns, so the listener gets the value
                    // while the dialog is still showing.
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Works in two passes. First it gives all six options the unselected style: the
     * shape_d6d6d6_20 background and colorAccent text. Then it gives only the chosen option the
     * shape_26d9d1_20 background and white text. For example, selectDelay(3) after selectDelay(5)
     * resets all six, which clears option 5, then highlights delayThreeText and sets selectedDelay
     * to 3.
     */
    private final void selectDelay(int delay) {
        // 重置所有按钮状态
        RcRemindDelayDialogBinding bind2 = binding;
        if (bind2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind2 = null;
        }
        // Resetting all six, rather than only the previous choice, means no record of the old
        // highlighted view is needed.
        bind2.delayOneText.setBackgroundResource(R.drawable.shape_d6d6d6_20);
        RcRemindDelayDialogBinding bind3 = binding;
        if (bind3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind3 = null;
        }
        bind3.delayOneText.setTextColor(getResources().getColor(R.color.colorAccent));

        RcRemindDelayDialogBinding bind4 = binding;
        if (bind4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind4 = null;
        }
        bind4.delayTwoText.setBackgroundResource(R.drawable.shape_d6d6d6_20);
        RcRemindDelayDialogBinding bind5 = binding;
        if (bind5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind5 = null;
        }
        bind5.delayTwoText.setTextColor(getResources().getColor(R.color.colorAccent));

        RcRemindDelayDialogBinding bind6 = binding;
        if (bind6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind6 = null;
        }
        bind6.delayThreeText.setBackgroundResource(R.drawable.shape_d6d6d6_20);
        RcRemindDelayDialogBinding bind7 = binding;
        if (bind7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind7 = null;
        }
        bind7.delayThreeText.setTextColor(getResources().getColor(R.color.colorAccent));

        RcRemindDelayDialogBinding bind8 = binding;
        if (bind8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind8 = null;
        }
        bind8.delayFourText.setBackgroundResource(R.drawable.shape_d6d6d6_20);
        RcRemindDelayDialogBinding bind9 = binding;
        if (bind9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind9 = null;
        }
        bind9.delayFourText.setTextColor(getResources().getColor(R.color.colorAccent));

        RcRemindDelayDialogBinding bind10 = binding;
        if (bind10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind10 = null;
        }
        bind10.delayFiveText.setBackgroundResource(R.drawable.shape_d6d6d6_20);
        RcRemindDelayDialogBinding bind11 = binding;
        if (bind11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind11 = null;
        }
        bind11.delayFiveText.setTextColor(getResources().getColor(R.color.colorAccent));

        RcRemindDelayDialogBinding bind12 = binding;
        if (bind12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind12 = null;
        }
        bind12.delaySixText.setBackgroundResource(R.drawable.shape_d6d6d6_20);
        RcRemindDelayDialogBinding bind13 = binding;
        if (bind13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            bind13 = null;
        }
        bind13.delaySixText.setTextColor(getResources().getColor(R.color.colorAccent));

        // 设置选中状态
        selectedDelay = delay;
        // Each case sets the background itself and leaves the text colour for the shared step
        // after the switch.
        TextView selectedView;
        switch (delay) {
            case 1:
                RcRemindDelayDialogBinding bind14 = binding;
                if (bind14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind14 = null;
                }
                bind14.delayOneText.setBackgroundResource(R.drawable.shape_26d9d1_20);
                RcRemindDelayDialogBinding bind15 = binding;
                if (bind15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind15 = null;
                }
                selectedView = bind15.delayOneText;
                break;
            case 2:
                RcRemindDelayDialogBinding bind16 = binding;
                if (bind16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind16 = null;
                }
                bind16.delayTwoText.setBackgroundResource(R.drawable.shape_26d9d1_20);
                RcRemindDelayDialogBinding bind17 = binding;
                if (bind17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind17 = null;
                }
                selectedView = bind17.delayTwoText;
                break;
            case 3:
                RcRemindDelayDialogBinding bind18 = binding;
                if (bind18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind18 = null;
                }
                bind18.delayThreeText.setBackgroundResource(R.drawable.shape_26d9d1_20);
                RcRemindDelayDialogBinding bind19 = binding;
                if (bind19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind19 = null;
                }
                selectedView = bind19.delayThreeText;
                break;
            case 4:
                RcRemindDelayDialogBinding bind20 = binding;
                if (bind20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind20 = null;
                }
                bind20.delayFourText.setBackgroundResource(R.drawable.shape_26d9d1_20);
                RcRemindDelayDialogBinding bind21 = binding;
                if (bind21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind21 = null;
                }
                selectedView = bind21.delayFourText;
                break;
            case 5:
                RcRemindDelayDialogBinding bind22 = binding;
                if (bind22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind22 = null;
                }
                bind22.delayFiveText.setBackgroundResource(R.drawable.shape_26d9d1_20);
                RcRemindDelayDialogBinding bind23 = binding;
                if (bind23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind23 = null;
                }
                selectedView = bind23.delayFiveText;
                break;
            case 6:
                RcRemindDelayDialogBinding bind24 = binding;
                if (bind24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind24 = null;
                }
                bind24.delaySixText.setBackgroundResource(R.drawable.shape_26d9d1_20);
                RcRemindDelayDialogBinding bind25 = binding;
                if (bind25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    bind25 = null;
                }
                selectedView = bind25.delaySixText;
                break;
            // For a number outside 1 to 6, this returns before the text colour step, so all six
            // options keep the reset style. The click handlers only pass 1 to 6.
            default:
                return;
        }
        // Only the chosen view gets white text. The other five keep colorAccent from the reset
        // pass.
        selectedView.setTextColor(Color.parseColor("#ffffff"));
    }
    
    /**
     * Receives 1 to 6 when confirm is tapped while a listener is set.
     */
    public interface DelaySelectedListener {
        void onDelaySelected(int delay);
    }

    /**
     * Empties the id-to-view map, so the next findViewCached call for any id searches the current
     * root view again.
     */
    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Empties the view cache after the superclass call, so later lookups go through getView() again
     * instead of reusing stored views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Caches only successful lookups. A miss, or a null getView() root, returns null and is looked up
     * again on the next call.
     */
    @Override
    @Nullable
    public View findViewCached(int id) {
        // A stored view is returned without touching getView(), so stale entries would survive
        // until clearViewCache runs.
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            view = root != null ? root.findViewById(id) : null;
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }

        return view;
    }


    @Override
    public int getLayoutId() {
        // Resource whose root view initViews later binds into RcRemindDelayDialogBinding.
        return R.layout.dialog_rc_remind_delay;
    }

    @Override
    public float getDefaultWidthRatio() {
        // Returned to BaseDialogFragment as this dialog's default width ratio.
        return (float) 0.8;
    }

    @Override
    public void initViews(@Nullable View view, @androidx.annotation.Nullable @Nullable Bundle savedInstanceState) {
        // A null view throws here, before binding is assigned, so no click handlers are wired.
        Intrinsics.checkNotNull(view);
        RcRemindDelayDialogBinding bind = RcRemindDelayDialogBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view!!)");
        // binding must be set before bindClickListeners, because every block in that method reads
        // it.
        binding = bind;
        bindClickListeners();
    }

    /**
     * Returns the context given to the constructor or to setMcontext.
     */
    @NotNull
    public final Context getMcontext() {
        return this.context;
    }

    /**
     * Replaces the stored context. A null value is rejected with the name "<set-?>".
     */
    public final void setMcontext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }
    
    // 设置监听器
    public final void setListener(@NotNull RemindDelayDialog.DelaySelectedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

}
