/*
 * Holds one name fixed at construction; getName and the public field return the same value.
 */
package app.logging.events;

/**
 * The client a log record comes from.
 */
public final class ClientMetadata {
    public final String name;

    public ClientMetadata(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
