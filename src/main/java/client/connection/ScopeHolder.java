package client.connection;

import java.util.Set;

/**
 * The scopes one API asks for on top of the client's own.
 */
public final class ScopeHolder {
    public final Set scopes;

    public ScopeHolder(Set scopes) {
        this.scopes = scopes;
    }
}
