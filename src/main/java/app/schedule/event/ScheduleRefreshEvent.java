/*
 * Carries no data; its type alone signals a schedule refresh.
 */
package app.schedule.event;

public final class ScheduleRefreshEvent {
}
