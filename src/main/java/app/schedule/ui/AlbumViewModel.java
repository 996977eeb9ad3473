/*
 * Holds the state of a photo picker. It loads images off the main thread through AlbumRepository,
 * keeps them in one shared list, counts chosen photos against a limit, and emits results as
 * SingleEvent values on LiveData. Call activate before load results are delivered, because both
 * load callbacks drop their result while active is false. deactivate and onCleared dispose pending
 * loads and clear the flag. toggleChoose and submit work on the list that the last successful load
 * filled.
 */
package app.schedule.ui;

import androidx.lifecycle.MutableLiveData;

import android.content.ContentResolver;

import androidx.lifecycle.LiveData;

import app.dialog.EventViewModel;
import app.dialog.SingleEvent;

import com.cyretra.hzlc.driving.feature.schedule.bean.PhotoAlbumBean;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class AlbumViewModel extends EventViewModel {

    @NotNull
    public final AlbumRepository repository;

    @NotNull
    public final MutableLiveData<SingleEvent<List<PhotoAlbumBean>>> albumData = new MutableLiveData<>();

    @NotNull
    public final LiveData<SingleEvent<List<PhotoAlbumBean>>> albumLiveData;

    @NotNull
    public final MutableLiveData<SingleEvent<Integer>> countData = new MutableLiveData<>();

    @NotNull
    public final LiveData<SingleEvent<Integer>> countLiveData;

    @NotNull
    public final MutableLiveData<SingleEvent<String>> messageData = new MutableLiveData<>();

    @NotNull
    public final LiveData<SingleEvent<String>> messageLiveData;

    @NotNull
    public final MutableLiveData<SingleEvent<ArrayList<String>>> selectedPathsData = new MutableLiveData<>();

    @NotNull
    public final LiveData<SingleEvent<ArrayList<String>>> selectedPathsLiveData;

    /**
     * The same instance is published through albumData, so observers see later choose-flag changes
     * made here without a new emission.
     */
    @NotNull
    public final List<PhotoAlbumBean> photos = new ArrayList<>();

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Upper bound for selectedCount; every loadAlbum call replaces it.
     */
    public int maxCount = 6;

    public int selectedCount;

    public boolean active;

    public AlbumViewModel(@NotNull AlbumRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.albumLiveData = albumData;
        this.countLiveData = countData;
        this.messageLiveData = messageData;
        this.selectedPathsLiveData = selectedPathsData;
    }

    public final void activate() {
        active = true;
    }

    @NotNull
    public final LiveData<SingleEvent<ArrayList<String>>> getSelectedPathsLiveData() {
        return selectedPathsLiveData;
    }

    @NotNull
    public final LiveData<SingleEvent<String>> getMessageLiveData() {
        return messageLiveData;
    }

    @NotNull
    public final LiveData<SingleEvent<List<PhotoAlbumBean>>> getAlbumLiveData() {
        return albumLiveData;
    }

    @NotNull
    public final LiveData<SingleEvent<Integer>> getCountLiveData() {
        return countLiveData;
    }

    public final void loadAlbum(@NotNull ContentResolver resolver, int existingCount) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        // Six minus the number the caller already holds, floored at zero. An existingCount of 4
        // gives 2, and 8 gives 0; with 0, every attempt to choose an unchosen photo is refused.
        maxCount = RangesKt.coerceAtLeast(6 - existingCount, 0);
        AlbumRepository repository = this.repository;
        disposables.add(Single.fromCallable(() -> repository.loadImages(resolver)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            if (!active) {
                return;
            }
            // A fresh load discards earlier choices, so the count is reset along with the list and
            // observers are sent a count of 0.
            photos.clear();
            selectedCount = 0;
            photos.addAll(list);
            albumData.setValue(new SingleEvent<>(photos));
            countData.setValue(new SingleEvent<>(0));
        }, throwable -> {
            if (!active) {
                return;
            }
            // On failure observers get an empty list, but photos keeps its earlier contents, so
            // toggleChoose and submit still act on those.
            albumData.setValue(new SingleEvent<>(new ArrayList<>()));
        }));
    }

    public final boolean toggleChoose(int position) {
        // An out-of-range position is ignored and returns false without emitting any event.
        if (position < 0 || position >= photos.size()) {
            return false;
        }
        // At the limit only choosing a new photo is refused; deselecting still works. With
        // maxCount 2 and two photos chosen, tapping an unchosen photo posts a message naming the
        // limit, while tapping a chosen one drops the count to 1.
        if (selectedCount == maxCount && !photos.get(position).isChoose()) {
            messageData.setValue(new SingleEvent<>("最多支持选择" + maxCount + '张'));
            return false;
        }
        photos.get(position).setChoose(!photos.get(position).isChoose());
        selectedCount += photos.get(position).isChoose() ? 1 : -1;
        countData.setValue(new SingleEvent<>(selectedCount));
        return true;
    }

    public final void submit() {
        if (selectedCount <= 0) {
            messageData.setValue(new SingleEvent<>("请选择图片"));
            return;
        }
        ArrayList<String> result = new ArrayList<>();
        for (PhotoAlbumBean photo : photos) {
            // Chosen photos with a null or empty path are left out, so the result can hold fewer
            // entries than selectedCount.
            if (photo.isChoose() && !(photo.getPath() == null || photo.getPath().length() == 0)) {
                result.add(photo.getPath());
            }
        }
        selectedPathsData.setValue(new SingleEvent<>(result));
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
}
