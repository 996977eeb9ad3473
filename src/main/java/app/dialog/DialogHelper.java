/*
 * Stateless singleton with two helpers for ProgressDialogFragment: one switches between dismissed
 * and shown based on visibility, and the other shows the dialog only when it is not already added.
 */
package app.dialog;

import androidx.annotation.StringRes;

import androidx.fragment.app.FragmentManager;

import app.dialog2.ProgressDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DialogHelper {

    @NotNull
    public static final DialogHelper INSTANCE = new DialogHelper();

    public final void toggleDialog(@NotNull ProgressDialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // A visible dialog is dismissed with state loss allowed, and any other dialog, including
        // one that is added but not visible, gets setShowing(true) instead.
        if (dialog.isVisible()) {
            dialog.dismissAllowingStateLoss();
        } else {
            dialog.setShowing(true);
        }
    }

    /**
     * Calls show only while isAdded() returns false, so a repeated call does nothing. show always
     * receives false as its last argument.
     */
    public final void showDialogSafely(@NotNull ProgressDialogFragment dialog, @NotNull FragmentManager fragmentManager, @StringRes int tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        if (!dialog.isAdded()) {
            // The tag argument is a string resource id, as its @StringRes annotation marks, and it
            // is passed through to show unchanged.
            dialog.show(fragmentManager, tag, false);
        }
    }
}
