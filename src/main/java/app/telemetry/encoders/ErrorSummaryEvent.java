/*
 * Declares an empty final class with no fields or methods.
 */
package app.telemetry.encoders;

public final class ErrorSummaryEvent {
}
