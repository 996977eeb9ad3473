/*
 * Carries no data; its type alone signals a task change.
 */
package app.schedule.event;

public final class TaskChangedEvent {
}
