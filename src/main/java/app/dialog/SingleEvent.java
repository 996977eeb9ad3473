package app.dialog;

import org.jetbrains.annotations.Nullable;

public final class SingleEvent<T> {

    public final T content;
    /**
     * Not synchronized, so two concurrent first calls may both receive the content.
     */
    public boolean consumed;

    public SingleEvent(T content) {
        this.content = content;
    }

    // returns the content only on the first call, null afterwards
    @Nullable
    public final T getContentIfNotHandled() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.content;
    }
}
