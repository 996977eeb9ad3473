package app.telemetry.encoders;

/**
 * The summary ResultHolder carries.
 */
public final class ResultSummary {
}
