/*
 * Client base that keeps a connection state number, starting at 1, and a service interface;
 * setState updates both together.
 */
package client.connection;

import android.os.IInterface;

/**
 * Connection state of a client; the callbacks move it with setState.
 */
public abstract class BaseGmsClient {
    public int state = 1;
    public IInterface service;

    public static void setState(BaseGmsClient client, int state, IInterface service) {
        client.state = state;
        client.service = service;
    }
}
