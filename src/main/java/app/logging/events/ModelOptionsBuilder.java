/*
 * Fluent ModelOptions builder whose setters return a builder so that calls chain before build.
 */
package app.logging.events;

public abstract class ModelOptionsBuilder {

    public abstract ModelOptionsBuilder setEnabled(boolean enabled);

    public abstract ModelOptionsBuilder setMode(int mode);

    public abstract ModelOptions build();
}
