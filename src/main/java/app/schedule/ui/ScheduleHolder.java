/*
 * Carries a schedule that may be null through a LiveData event; null means no schedule was found
 * for the requested ID.
 */
package app.schedule.ui;

import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean;

import org.jetbrains.annotations.Nullable;

public final class ScheduleHolder {

    @Nullable
    public final ScheduleDaoBean schedule;

    public ScheduleHolder(@Nullable ScheduleDaoBean schedule) {
        this.schedule = schedule;
    }

    @Nullable
    public final ScheduleDaoBean getSchedule() {
        return schedule;
    }
}
