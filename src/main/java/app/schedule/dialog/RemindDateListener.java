/*
 * Receives the time picked in TimeSelectorDialog and writes it into the owning RemindDateDialog:
 * it updates the shown time and the day labels, then stores hour and minute for the next confirm.
 */
package app.schedule.dialog;

import app.databinding.RemindDateBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RemindDateListener implements TimeSelectorDialog.TimeSelectListener {
    public final RemindDateDialog dialog;

    public RemindDateListener(RemindDateDialog remindDateDialog) {
        this.dialog = remindDateDialog;
    }

    @Override
    public void onTimeSelected(boolean isAllDay, @NotNull String hour, @NotNull String minute) {
        Intrinsics.checkNotNullParameter(hour, "mhour");
        Intrinsics.checkNotNullParameter(minute, "mmin");
        RemindDateBinding remindDateBinding = this.dialog.binding;
        if (remindDateBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            remindDateBinding = null;
        }
        remindDateBinding.textTime.setText(hour + ':' + minute);
        this.dialog.updateLabels(hour + ':' + minute);
        this.dialog.hour = hour;
        this.dialog.minute = minute;
    }
}
