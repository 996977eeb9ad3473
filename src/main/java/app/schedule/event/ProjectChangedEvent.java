/*
 * Carries no data; its type alone signals a project change.
 */
package app.schedule.event;

public final class ProjectChangedEvent {
}
