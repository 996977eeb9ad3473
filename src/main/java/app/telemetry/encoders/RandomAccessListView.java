/*
 * Adds only the RandomAccess marker to ListView, letting generic algorithms choose indexed access;
 * all behaviour is inherited.
 */
package app.telemetry.encoders;

import java.util.List;
import java.util.RandomAccess;

/**
 * A ListView over a list with fast index access.
 */
public final class RandomAccessListView extends ListView implements RandomAccess {
    public RandomAccessListView(AbstractMultimap multimap, Object key, List list, WrappedCollection ancestor) {
        super(multimap, key, list, ancestor);
    }
}
