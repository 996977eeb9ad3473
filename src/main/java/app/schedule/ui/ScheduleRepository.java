/*
 * Thin pass-through over the ScheduleDatabase singleton: each method forwards its arguments to the
 * database call of the same name and returns its result unchanged. Nothing here switches threads,
 * so the caller decides where the work runs. ScheduleViewModel runs most calls on the IO scheduler
 * but calls updateStatus directly on its own caller's thread.
 */
package app.schedule.ui;

import app.schedule.filter.ScheduleDatabase;

import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScheduleRepository {


    public final void clear() {
        ScheduleDatabase.INSTANCE.clear();
    }

    public final void update(@NotNull ScheduleDaoBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        ScheduleDatabase.INSTANCE.update(bean);
    }

    @NotNull
    public final List<ScheduleDaoBean> getAll() {
        return ScheduleDatabase.INSTANCE.getAll();
    }

    /**
     * Returns the database's long result, which ScheduleViewModel.insertSchedule does not use.
     */
    public final long insert(@NotNull ScheduleDaoBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        return ScheduleDatabase.INSTANCE.insert(bean);
    }

    /**
     * May return null; ScheduleViewModel turns that into EMPTY_SCHEDULE before it enters the Rx
     * chain.
     */
    @Nullable
    public final ScheduleDaoBean getById(int id) {
        return ScheduleDatabase.INSTANCE.getById(id);
    }

    @NotNull
    public final List<ScheduleDaoBean> getBetween(long startDayTime, long endDayTime) {
        return ScheduleDatabase.INSTANCE.getBetween(startDayTime, endDayTime);
    }

    public final void updateStatus(int id, boolean ignoreAlarm, @Nullable String alarmTime) {
        ScheduleDatabase.INSTANCE.updateStatus(id, ignoreAlarm, alarmTime);
    }

    public final void delete(@NotNull ScheduleDaoBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        ScheduleDatabase.INSTANCE.delete(bean);
    }
}
