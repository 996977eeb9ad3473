package app.schedule.event;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance that posts schedule events on the default EventBus.
 */
public final class EventBusHelper {

    @NotNull
    public static final EventBusHelper INSTANCE = new EventBusHelper();

    public final void postScheduleRefresh() {
        EventBus.getDefault().q(new ScheduleRefreshEvent());
    }

    public final void postTaskChanged() {
        EventBus.getDefault().q(new TaskChangedEvent());
    }

    public final void postProjectChanged() {
        EventBus.getDefault().q(new ProjectChangedEvent());
    }

    /**
     * Accepts any event object, but rejects null before anything is posted.
     */
    public final void postEvent(@NotNull Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventBus.getDefault().v(event);
    }
}
