package app.ui.base;

import d.a.e1.d.d_2;

import f.y2.x.l0;

import java.lang.ref.WeakReference;

import k.d.b.e_2;

/**
 * MVP模式的Presenter基类.
 *
 * @param <V> 视图类型
 */
public abstract class BasePresenter<V extends LoadingView> {
    @e_2
    private WeakReference<V> view;
    @k.d.b.d_2
    private final d_2 disposables;

    public BasePresenter() {
        this.disposables = new d_2();
    }

    /**
     * 绑定视图并触发生命周期回调.
     *
     * @param view 新的视图
     */
    public final void attachView(@k.d.b.d_2 V view){
        l0.checkNotNullParameter(view, "view");
        // Held weakly so the presenter does not keep a destroyed fragment alive. A second attach
        // replaces the reference without calling onDetach.
        this.view = new WeakReference<V>(view);
        this.onAttach();
    }

    /**
     * 解绑视图并触发生命周期回调.
     */
    public final void detachView(){
        // onDetach runs while the reference is still set; disposal and clearing follow.
        this.onDetach();
        this.disposables.f();
        WeakReference<V> mref = this.view;
        if (mref != null) {
            mref.clear();
            this.view = null;
        }
    }


    @k.d.b.d_2
    public final d_2 getDisposables(){
        return this.disposables;
    }

    /**
     * 添加Disposable到统一管理.
     *
     * @param disposable Disposable
     */
    public final void addDisposable(@k.d.b.d_2 d.a.e1.d.e_2 disposable){
        l0.checkNotNullParameter(disposable, "disposable");
        this.disposables.b(disposable);
    }

    /**
     * 绑定Disposable到统一管理.
     *
     * @param $this$bindDisposable Disposable
     * @return 同一个Disposable
     */
    @k.d.b.d_2
    public final d.a.e1.d.e_2 bindDisposable(@k.d.b.d_2 d.a.e1.d.e_2 $this$bindDisposable){
        l0.checkNotNullParameter($this$bindDisposable, "<this>");
        this.addDisposable($this$bindDisposable);
        // Returns the same instance so it can be registered inline.
        return $this$bindDisposable;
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
    @e_2
    public final V getAttachedView() {
        return this.getAttachedViewIfReady();
    }

    @e_2
    public final V getAttachedViewIfReady() {
        WeakReference<V> mref = this.view;
        V attached = null;
        if (mref != null) {
            V candidate = mref.get();
            // Returns null when never attached, after detach, after the view is collected, or
            // while the view reports isLoading false.
            if (candidate != null && candidate.isLoading()) {
                attached = candidate;
            }
        }
        return attached;
    }
}
