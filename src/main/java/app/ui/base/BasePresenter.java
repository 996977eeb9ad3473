/*
 * Ties a presenter to one view through a weak reference and collects RxJava subscriptions so that
 * detachView disposes them together. attachView stores the view and then calls onAttach;
 * detachView calls onDetach first and only then clears the subscriptions and the reference. Views
 * are handed out only while they report isViewReady.
 */
package app.ui.base;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * MVP模式的Presenter基类.
 *
 * @param <V> 视图类型
 */
public abstract class BasePresenter<V extends LoadingView> {
    @Nullable
    private WeakReference<V> view;
    @NotNull
    private final CompositeDisposable disposables;

    public BasePresenter() {
        this.disposables = new CompositeDisposable();
    }

    /**
     * 绑定视图并触发生命周期回调.
     *
     * @param view 新的视图
     */
    public final void attachView(@NotNull V view){
        Intrinsics.checkNotNullParameter(view, "view");
        // Replaces any earlier view without calling onDetach for it.
        this.view = new WeakReference<V>(view);
        this.onAttach();
    }

    /**
     * 解绑视图并触发生命周期回调.
     */
    public final void detachView(){
        // Runs the hook before clearing, so subclasses still see their view and subscriptions
        // inside onDetach.
        this.onDetach();
        // clear disposes every added Disposable but keeps the container usable, so a later
        // attachView can add new ones.
        this.disposables.clear();
        WeakReference<V> viewRef = this.view;
        if (viewRef != null) {
            viewRef.clear();
            this.view = null;
        }
    }


    @NotNull
    public final CompositeDisposable getDisposables(){
        return this.disposables;
    }

    /**
     * 添加Disposable到统一管理.
     *
     * @param disposable Disposable
     */
    public final void addDisposable(@NotNull Disposable disposable){
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        this.disposables.add(disposable);
    }

    /**
     * 绑定Disposable到统一管理.
     *
     * @param disposable Disposable
     * @return 同一个Disposable
     */
    @NotNull
    public final Disposable bindDisposable(@NotNull Disposable disposable){
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        // Returns its argument so a subscription can be registered inline when it is assigned.
        this.addDisposable(disposable);
        return disposable;
    }

    /**
     * 视图附加后执行.
     */
    public void onAttach(){}

    /**
     * 视图解绑前执行.
     */
    public void onDetach(){}

    /**
     * 获取绑定视图.
     *
     * @return 视图
     */
    @Nullable
    public final V getAttachedView() {
        // Applies the same readiness rule as getAttachedViewIfReady.
        return this.getAttachedViewIfReady();
    }

    @Nullable
    public final V getAttachedViewIfReady() {
        WeakReference<V> viewRef = this.view;
        V attached = null;
        if (viewRef != null) {
            V candidate = viewRef.get();
            // Returns null when never attached, after detach, after the view is collected, or
            // while the view reports isViewReady false.
            if (candidate != null && candidate.isViewReady()) {
                attached = candidate;
            }
        }
        return attached;
    }
}
