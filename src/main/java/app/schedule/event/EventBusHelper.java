package app.schedule.event;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Posts schedule events as sticky events on the default EventBus.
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
     * Removes a handled sticky event so it is not delivered again; rejects null.
     */
    public static void postEvent(@NotNull Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventBus.getDefault().removeStickyEvent(event);
    }
}
