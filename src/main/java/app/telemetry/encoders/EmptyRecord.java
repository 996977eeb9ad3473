package app.telemetry.encoders;

/**
 * Declares no fields or methods; instances carry no state.
 * Declares no fields or methods; only its type carries meaning.
 */
public final class EmptyRecord {
}
