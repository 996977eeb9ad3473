package app.ui.base;

import a.b.a1;
import a.s.a.g_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.dialog.DialogHelper;
import app.dialog.StatusBarHelper;
import app.dialog2.ProgressDialogFragment;
import app.permission.notice.ToastUtil;

import com.umeng.umzid.R;

import f.h3.b0;
import f.y2.x.l0;

import java.util.LinkedHashMap;
import java.util.Map;

import k.d.b.d_2;
import k.d.b.e_2;

/**
 * MVP模式的基类Fragment.
 */
public abstract class BaseMvpFragment<VB extends a.j0.c_2, V extends LoadingView, P extends BasePresenter<V>> extends Fragment implements LoadingView {
    @e_2
    private VB binding;

    @d_2
    public abstract P getPresenter();

    @d_2
    public abstract VB createBinding(@d_2 LayoutInflater inflater, @e_2 ViewGroup container);

    @d_2
    public final VB requireBinding() {
        VB b = binding;
        // Throws outside onCreateView..onDestroyView, since the binding is released there.
        if (b == null) throw new IllegalStateException("Binding is only valid between onCreateView and onDestroyView");
        return b;
    }

    @e_2
    public final VB getBindingOrNull() {
        return binding;
    }

    @d_2
    @SuppressWarnings("unchecked")
    public V getViewInstance() {
        // V erases to LoadingView, so this cast never fails here. A subclass not implementing its
        // declared V fails later, where the presenter uses the concrete type.
        return (V) this;
    }

    @e_2
    private ProgressDialogFragment loadingDialog;

    private final Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache(){
        viewCache.clear();
    }

    @e_2
    public View findCachedView(int id){
        View view = viewCache.get(id);
        if (view == null){
            View root = getView();
            if (root != null){
                view = root.findViewById(id);
                if (view != null){
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }
    


    /**
     * 初始化视图
     */
    public void initView() {}

    /**
     * 初始化数据
     *
     * @param savedInstanceState 视图状态
     */
    public void initData(@e_2 Bundle savedInstanceState) {}

    /**
     * 设置顶部内容View间距
     *
     * @param rlTop 顶部View
     */
    public final void setTopViewPadding(@d_2 View rlTop, boolean lightStatusBar) {
        l0.checkNotNullParameter(rlTop, "rlTop");
        FragmentActivity mrun = getActivity();
        if (mrun == null) return;

        StatusBarHelper.INSTANCE.applyStatusBarMode(mrun, rlTop, lightStatusBar);
    }

    /**
     * 设置顶部视图需要为状态栏留多少内边距
     *
     * @param topView 需要预留高度的顶部布局
     */
    public final void setTopViewStatusBar(@d_2 View topView) {
        l0.checkNotNullParameter(topView, "topView");
        FragmentActivity mrun = getActivity();
        if (mrun != null) {
            StatusBarHelper.INSTANCE.setStatusBarPadding(mrun, topView);
        }
    }

    @d_2
    @Override
    public View onCreateView(@d_2 LayoutInflater inflater, @e_2 ViewGroup container, @e_2 Bundle savedInstanceState) {
        l0.checkNotNullParameter(inflater, "inflater");
        binding = createBinding(inflater, container);
        return requireBinding().getRoot();
    }

    @Override
    public void onViewCreated(@d_2 View view, @e_2 Bundle savedInstanceState) {
        l0.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached before initData and initView so calls made there can reach
        // this view.
        getPresenter().attachView(getViewInstance());
        initData(savedInstanceState);
        initView();
    }


    @Override
    public void onDestroyView() {
        // Detaches first, while the binding is still set, so onDetach and disposal run before the
        // views are released.
        getPresenter().detachView();
        loadingDialog = null;
        binding = null;
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void showMessageRes(@a1 int messageRes) {
        // A resource id of 0 means no message and is skipped.
        if (messageRes != 0) {
            String message = getString(messageRes);
            l0.checkNotNullExpressionValue(message, "getString(messageRes)");
            ToastUtil.showShort(message);
        }
    }

    @Override
    public void showMessage(@d_2 String message) {
        l0.checkNotNullParameter(message, "message");
        // Blank text shows no toast.
        if (!b0.isBlank(message)) {
            ToastUtil.showShort(message);
        }
    }

    @Override
    public void showLoading(int messageRes) {
        // Shows only while isLoading holds, so calls before the view exists or after it is
        // destroyed do nothing.
        if (!isLoading()) {
            return;
        }

        ProgressDialogFragment dialog = loadingDialog;
        if (dialog == null) {
            // One dialog instance is created lazily and reused across calls until onDestroyView
            // drops it.
            dialog = ProgressDialogFragment.Companion.newInstance();
            loadingDialog = dialog;
        }

        if (!dialog.s0()) {
            // A message id of 0 falls back to the app name string.
            int resId = messageRes == 0 ? R.string.app_name : messageRes;
            DialogHelper helper = DialogHelper.INSTANCE;
            g_2 fm = getChildFragmentManager();
            l0.checkNotNullExpressionValue(fm, "childFragmentManager");
            helper.showDialogSafely(dialog, fm, resId);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialogFragment dialog = loadingDialog;
        // Does nothing if loading was never shown since the last onDestroyView.
        if (dialog == null) return;
        DialogHelper.INSTANCE.toggleDialog(dialog);
    }

    @e_2
    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public boolean isLoading() {
        return this.s0() && this.getView() != null && !this.t0();
    }
}
