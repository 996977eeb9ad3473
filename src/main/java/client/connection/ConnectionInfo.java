/*
 * Per-connection record of its client set, bound flag, state and last component name. Both unbind
 * and a disconnect set the state back to 2. unbind also clears bound, while a disconnect only
 * records the component name and leaves bound as it is.
 */
package client.connection;

import android.content.ComponentName;

import java.util.HashSet;
import java.util.Set;

/**
 * One service connection: its clients, whether it is bound, its state (2 disconnected, 3
 * connecting) and the component it reached.
 */
public final class ConnectionInfo {
    public final Set clients = new HashSet();
    public boolean bound;
    public int state = 2;
    public ComponentName componentName;

    public boolean isBound() {
        return bound;
    }

    /**
     * True once no clients remain, whatever the bound flag says.
     */
    public boolean shouldStop() {
        return clients.isEmpty();
    }

    public void unbind(String tag) {
        bound = false;
        state = 2;
    }

    public int getState() {
        return state;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    public void onServiceDisconnected(ComponentName name) {
        componentName = name;
        state = 2;
    }
}
