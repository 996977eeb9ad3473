/*
 * ViewModel that publishes navigation requests as one-shot events. navigate and navigateForResult
 * wrap the target activity class, the extras as a list and either null or the request code in a
 * NavCommand, put that inside a SingleEvent and set it on mutableEvents. Observers see only the
 * read-only events view, and SingleEvent lets each command be taken once even when LiveData
 * delivers the last value again to a new observer.
 */
package app.dialog;

import androidx.lifecycle.MutableLiveData;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class EventViewModel extends ViewModel {

    @NotNull
    public final MutableLiveData<SingleEvent<NavCommand>> mutableEvents = new MutableLiveData<>();

    /**
     * The same object as mutableEvents, typed as LiveData so that outside code cannot set values.
     */
    @NotNull
    public final LiveData<SingleEvent<NavCommand>> events = this.mutableEvents;

    @NotNull
    public final LiveData<SingleEvent<NavCommand>> getEvents() {
        return this.events;
    }

    public final void navigate(@NotNull Class<? extends Activity> target, @NotNull Pair<String, ? extends Object>... extras) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // LiveData.setValue must run on the main thread, and an observer that is inactive at the
        // time receives only the latest command.
        this.mutableEvents.setValue(new SingleEvent<>(new NavCommand(target, ArraysKt.toList(extras), null)));
    }

    public final void navigateForResult(@NotNull Class<? extends Activity> target, int requestCode, @NotNull Pair<String, ? extends Object>... extras) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // The request code is boxed into an Integer, while plain navigate passes null in this
        // position.
        this.mutableEvents.setValue(new SingleEvent<>(new NavCommand(target, ArraysKt.toList(extras), Integer.valueOf(requestCode))));
    }
}
