/*
 * Creates one shared SingletonHolder on first request; because getInstance is synchronized,
 * concurrent first calls cannot create two.
 */
package app.telemetry.encoders;

import androidx.annotation.Nullable;

public final class SingletonHolder {
    @Nullable
    public static SingletonHolder instance;

    public static synchronized SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }
}
