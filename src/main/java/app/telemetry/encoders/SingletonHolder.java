package app.telemetry.encoders;

import a.b.o0;

public final class SingletonHolder {
    @o0
    public static SingletonHolder instance;

    /**
     * Synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }
}
