package client.connection;

/**
 * A result the client hands to its listener on the callback thread.
 */
public abstract class TaskCallback {
    public final BaseGmsClient client;
    public Object listener;

    public TaskCallback(BaseGmsClient client, Object listener) {
        this.client = client;
        this.listener = listener;
    }

    public abstract void deliverResult(Object listener);

    public abstract void onDeliveryFailed();
}
