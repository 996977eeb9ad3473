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

    public static void postScheduleRefresh() {
        EventBus.getDefault().postSticky(new ScheduleRefreshEvent());
    }

    public static void postTaskChanged() {
        EventBus.getDefault().postSticky(new TaskChangedEvent());
    }

    public static void postProjectChanged() {
        EventBus.getDefault().postSticky(new ProjectChangedEvent());
    }

    /**
     * Accepts any event object, but rejects null before anything is posted.
     */
    public static void postEvent(@NotNull Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventBus.getDefault().removeStickyEvent(event);
    }
}
