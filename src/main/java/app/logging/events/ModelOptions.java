/*
 * Abstract options with a mode, a name and an enabled flag; create returns a builder preset to
 * enabled and mode 1, and ModelOptionsBuilder offers no name setter.
 */
package app.logging.events;

public abstract class ModelOptions {

    // The argument is ignored; the name is always "vision-common".
    public static ModelOptionsBuilder create(String name) {
        ModelOptionsBuilderImpl builder = new ModelOptionsBuilderImpl();
        builder.setName("vision-common");
        builder.setEnabled(true);
        builder.setMode(1);
        return builder;
    }

    public abstract int getMode();

    public abstract String getName();

    public abstract boolean isEnabled();
}
