/*
 * Setters store into public fields and return this for chaining; fields that are never set stay
 * null, false and 0.
 */
package app.logging.events;

/**
 * The ModelOptionsBuilder that ModelOptions.create hands out.
 */
public final class ModelOptionsBuilderImpl extends ModelOptionsBuilder {
    public String name;
    public boolean enabled;
    public int mode;

    public final ModelOptionsBuilder setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public final ModelOptionsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Override
    public final ModelOptionsBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    /**
     * The values are copied into locals, so each built ModelOptions is a snapshot:
     * setMode(2).build() followed by setMode(3).build() leaves the first still reporting 2, and
     * the builder can be reused.
     */
    @Override
    public final ModelOptions build() {
        String builtName = name;
        boolean builtEnabled = enabled;
        int builtMode = mode;
        return new ModelOptions() {
            @Override
            public int getMode() {
                return builtMode;
            }

            @Override
            public String getName() {
                return builtName;
            }

            @Override
            public boolean isEnabled() {
                return builtEnabled;
            }
        };
    }
}
