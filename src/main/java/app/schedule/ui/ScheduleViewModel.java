/*
 * Drives schedule screens. It reads and writes schedules through ScheduleRepository on the IO
 * scheduler and reports results on the main thread through three streams of SingleEvent values: a
 * schedule list, a single schedule wrapped in ScheduleHolder, and messages. Results are dropped
 * unless activate has been called and neither deactivate nor onCleared has run since; those two
 * also dispose every pending operation. The write methods signal completion by echoing the
 * caller's keyEvent string on the message stream, and failures are only printed.
 */
package app.schedule.ui;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;

import app.dialog.EventViewModel;
import app.dialog.SingleEvent;

import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScheduleViewModel extends EventViewModel {

    @NotNull
    public static final Companion Companion = new Companion();

    // Stands in for a missing schedule, since the callable may not return null.
    @NotNull
    public static final ScheduleDaoBean EMPTY_SCHEDULE = new ScheduleDaoBean();

    @NotNull
    public final ScheduleRepository repository;

    @NotNull
    public final MutableLiveData<SingleEvent<List<ScheduleDaoBean>>> scheduleListData = new MutableLiveData<>();

    @NotNull
    public final LiveData<SingleEvent<List<ScheduleDaoBean>>> scheduleListLiveData;

    @NotNull
    public final MutableLiveData<SingleEvent<ScheduleHolder>> holderData = new MutableLiveData<>();

    @NotNull
    public final LiveData<SingleEvent<ScheduleHolder>> holderLiveData;

    @NotNull
    public final MutableLiveData<SingleEvent<String>> messageData = new MutableLiveData<>();

    @NotNull
    public final LiveData<SingleEvent<String>> messageLiveData;

    /**
     * Collects every in-flight operation so deactivate and onCleared can dispose them together.
     */
    @NotNull
    public final CompositeDisposable disposables = new CompositeDisposable();

    public boolean active;

    public ScheduleViewModel(@NotNull ScheduleRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.scheduleListLiveData = scheduleListData;
        this.holderLiveData = holderData;
        this.messageLiveData = messageData;
    }

    public final void activate() {
        active = true;
    }

    @NotNull
    public final LiveData<SingleEvent<ScheduleHolder>> getHolderLiveData() {
        return holderLiveData;
    }

    @NotNull
    public final LiveData<SingleEvent<List<ScheduleDaoBean>>> getScheduleListLiveData() {
        return scheduleListLiveData;
    }

    @NotNull
    public final LiveData<SingleEvent<String>> getMessageLiveData() {
        return messageLiveData;
    }

    public final void loadSchedulesBetween(long startDayTime, long endDayTime) {
        runAsync(
                () -> repository.getBetween(startDayTime, endDayTime),
                it -> {
                    // The repository's list is posted as is, so an empty range still produces an
                    // event.
                    scheduleListData.setValue(new SingleEvent<>(it));
                    return Unit.INSTANCE;
                }
        );
    }

    public final void loadScheduleById(int id) {
        // Uses its own chain instead of runAsync so the placeholder can be turned back into null
        // before observers see it.
        disposables.add(Single.fromCallable(() -> loadSchedule(id)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bean -> {
            if (active) {
                // The identity check works because loadSchedule returns the one shared placeholder
                // instance whenever the repository finds nothing.
                holderData.setValue(new SingleEvent<>(new ScheduleHolder(bean == EMPTY_SCHEDULE ? null : bean)));
            }
        }, throwable -> throwable.printStackTrace()));
    }

    /**
     * Runs synchronously on the calling thread and emits nothing, unlike the other writes.
     */
    public final void updateStatus(int id, boolean ignoreAlarm, @Nullable String alarmTime) {
        repository.updateStatus(id, ignoreAlarm, alarmTime);
    }

    public final void saveSchedule(@NotNull ScheduleDaoBean bean, @NotNull String keyEvent) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        // The background task returns keyEvent only so it can be posted once the update has
        // finished; a failed update posts nothing.
        runAsync(
                () -> {
                    repository.update(bean);
                    return keyEvent;
                },
                it -> {
                    messageData.setValue(new SingleEvent<>(it));
                    return Unit.INSTANCE;
                }
        );
    }

    public final void insertSchedule(@NotNull ScheduleDaoBean bean, @NotNull String keyEvent) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        runAsync(
                () -> {
                    // The ID that insert returns is discarded; only keyEvent reaches observers.
                    repository.insert(bean);
                    return keyEvent;
                },
                it -> {
                    messageData.setValue(new SingleEvent<>(it));
                    return Unit.INSTANCE;
                }
        );
    }

    public final void removeSchedule(@NotNull ScheduleDaoBean bean, @NotNull String keyEvent) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(keyEvent, "keyEvent");
        runAsync(
                () -> {
                    // The same pattern as save and insert: keyEvent is posted after the delete
                    // completes, and only while active.
                    repository.delete(bean);
                    return keyEvent;
                },
                it -> {
                    messageData.setValue(new SingleEvent<>(it));
                    return Unit.INSTANCE;
                }
        );
    }

    public final void deactivate() {
        disposables.clear();
        active = false;
    }

    @Override
    public void onCleared() {
        disposables.clear();
        active = false;
        super.onCleared();
    }

    private ScheduleDaoBean loadSchedule(int id) {
        ScheduleDaoBean schedule = repository.getById(id);
        return schedule == null ? EMPTY_SCHEDULE : schedule;
    }

    /**
     * Runs the task on the IO scheduler, delivers the value on the main thread, and calls
     * onSuccess only while active; any error, including a task that returns null, which
     * fromCallable rejects, is only printed.
     */
    private <T> void runAsync(@NotNull Function0<? extends T> task, @NotNull Function1<? super T, Unit> onSuccess) {
        disposables.add(Single.fromCallable(() -> task.invoke()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            if (active) {
                onSuccess.invoke(value);
            }
        }, throwable -> throwable.printStackTrace()));
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
