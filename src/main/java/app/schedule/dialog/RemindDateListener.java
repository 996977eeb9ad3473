package app.schedule.dialog;

import app.databinding.RemindDateBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Copies times picked in TimeSelectorDialog into the owning RemindDateDialog.
 */
public final class RemindDateListener implements TimeSelectorDialog.TimeSelectListener {
    public final RemindDateDialog dialog;

    public RemindDateListener(RemindDateDialog remindDateDialog) {
        this.dialog = remindDateDialog;
    }

    @Override
    public void onTimeSelected(boolean z, @NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str, "mhour");
        Intrinsics.checkNotNullParameter(str2, "mmin");
        RemindDateBinding remindDateBinding = this.dialog.binding;
        if (remindDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remindDateBinding = null;
        }
        remindDateBinding.textTime.setText(str + ':' + str2);
        this.dialog.updateLabels(str + ':' + str2);
        this.dialog.hour = str;
        this.dialog.minute = str2;
    }
}
