/*
 * Base for immutable sets on ImmutableListView: subclasses supply createIterator, which iterator
 * returns, and the class adds Set equality, a hash from SetUtils.sumHashCodes and a list view
 * cached after its first build.
 */
package app.logging.events;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

import app.telemetry.encoders.SetUtils;

public abstract class ImmutableSetBase extends ImmutableListView implements Set {

    @CheckForNull
    public transient ImmutableCollection cachedList;

    @Override
    public final boolean equals(@CheckForNull Object object) {
        boolean equal = true;
        if (object != this) {
            if (object instanceof Set) {
                Set set = (Set) object;
                try {
                    // Sizes are compared first, so containsAll runs only for equal sizes: sizes 2
                    // and 3 give false at once, while two 3-element sets sharing all elements give
                    // true.
                    if (size() != set.size() || !containsAll(set)) {
                        equal = false;
                        return equal;
                    }
                    return equal;
                } catch (NullPointerException | ClassCastException unused) {
                    // Elements the other set cannot handle mean the sets differ.
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override
    public abstract ImmutableIterator createIterator();

    @Override
    public final int hashCode() {
        return SetUtils.sumHashCodes(this);
    }

    // Builds the list view once and caches it.
    public final ImmutableCollection asImmutableList() {
        ImmutableCollection regularImmutableList = this.cachedList;
        if (regularImmutableList == null) {
            // Subclasses may override createAsList; its result is stored so every later call
            // returns that same instance.
            regularImmutableList = createAsList();
            this.cachedList = regularImmutableList;
        }
        return regularImmutableList;
    }

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    public ImmutableCollection createAsList() {
        return ImmutableCollection.fromArray(toArray());
    }
}
