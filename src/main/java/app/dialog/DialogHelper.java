package app.dialog;

import a.b.a1;

import androidx.fragment.app.FragmentManager;

import app.dialog2.ProgressDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DialogHelper {

    @NotNull
    public static final DialogHelper INSTANCE = new DialogHelper();

    public final void toggleDialog(@NotNull ProgressDialogFragment dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (dialog.D0()) {
            dialog.C2();
        } else {
            dialog.U2(true);
        }
    }

    /**
     * Calls V2 only while s0() returns false, so a repeated call does nothing. V2 always receives
     * false as its last argument.
     */
    public final void showDialogSafely(@NotNull ProgressDialogFragment dialog, @NotNull FragmentManager fragmentManager, @a1 int tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        if (!dialog.s0()) {
            dialog.V2(fragmentManager, tag, false);
        }
    }
}
