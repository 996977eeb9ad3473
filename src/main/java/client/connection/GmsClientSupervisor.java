/*
 * Keeps a raw map of connections by record; the static getter returns that same map, not a copy.
 */
package client.connection;

import java.util.HashMap;

/**
 * Keeps the service connections by their record.
 */
public final class GmsClientSupervisor {
    public final HashMap connectionMap = new HashMap();

    public static HashMap getConnectionMap(GmsClientSupervisor supervisor) {
        return supervisor.connectionMap;
    }
}
