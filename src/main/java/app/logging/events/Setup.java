/*
 * The private constructor blocks instances, and initialize may be called repeatedly.
 */
package app.logging.events;

/**
 * One-time setup the log builder asks for before it encodes; nothing is left to set up here.
 */
public final class Setup {
    private Setup() {
    }

    public static void initialize() {
    }
}
