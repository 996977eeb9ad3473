/*
 * Provides a base fragment for MVP screens: it inflates a ViewBinding through createBinding,
 * attaches the presenter to itself, and then runs initData followed by initView. onDestroyView
 * undoes this in reverse, detaching the presenter before it drops the binding, the loading dialog
 * and the view cache. As a LoadingView it shows toasts and a single reusable progress dialog
 * through the child fragment manager. isViewReady is the check the presenter uses before it hands
 * its view out.
 */
package app.ui.base;

import androidx.annotation.StringRes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import app.dialog.DialogHelper;
import app.dialog.StatusBarHelper;
import app.dialog2.ProgressDialogFragment;
import app.permission.notice.ToastUtil;

import com.umeng.umzid.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * MVP模式的基类Fragment.
 */
public abstract class BaseMvpFragment<VB extends ViewBinding, V extends LoadingView, P extends BasePresenter<V>> extends Fragment implements LoadingView {
    @Nullable
    private VB binding;

    @NotNull
    public abstract P getPresenter();

    @NotNull
    public abstract VB createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container);

    @NotNull
    public final VB requireBinding() {
        VB b = binding;
        // Throws before onCreateView or after onDestroyView, when binding is null.
        if (b == null) throw new IllegalStateException("Binding is only valid between onCreateView and onDestroyView");
        return b;
    }

    @Nullable
    public final VB getBindingOrNull() {
        // The non-throwing variant for callers that may run outside the view's lifetime.
        return binding;
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public V getViewInstance() {
        // The cast is unchecked, so the fragment itself is given to the presenter as V.
        return (V) this;
    }

    @Nullable
    private ProgressDialogFragment loadingDialog;

    private final Map<Integer, View> viewCache = new LinkedHashMap<>();

    public void clearViewCache(){
        viewCache.clear();
    }

    @Nullable
    public View findCachedView(int id){
        // Only hits are cached, so a missing id is searched again on every call.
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
    public void initData(@Nullable Bundle savedInstanceState) {}

    /**
     * 设置顶部内容View间距
     *
     * @param rlTop 顶部View
     */
    public final void setTopViewPadding(@NotNull View rlTop, boolean lightStatusBar) {
        Intrinsics.checkNotNullParameter(rlTop, "rlTop");
        FragmentActivity mrun = getActivity();
        // Does nothing while the fragment has no activity.
        if (mrun == null) return;

        StatusBarHelper.INSTANCE.applyStatusBarMode(mrun, rlTop, lightStatusBar);
    }

    /**
     * 设置顶部视图需要为状态栏留多少内边距
     *
     * @param topView 需要预留高度的顶部布局
     */
    public final void setTopViewStatusBar(@NotNull View topView) {
        Intrinsics.checkNotNullParameter(topView, "topView");
        FragmentActivity mrun = getActivity();
        if (mrun != null) {
            StatusBarHelper.INSTANCE.setStatusBarPadding(mrun, topView);
        }
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = createBinding(inflater, container);
        return requireBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Attaches before initData and initView so that both can already reach the presenter.
        getPresenter().attachView(getViewInstance());
        initData(savedInstanceState);
        initView();
    }


    @Override
    public void onDestroyView() {
        // Detaches first, while the binding is still set, so presenter cleanup in onDetach runs
        // before the binding becomes null.
        getPresenter().detachView();
        // Drops the dialog reference so that the next view lifetime builds a fresh instance.
        loadingDialog = null;
        binding = null;
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void showMessageRes(@StringRes int messageRes) {
        // A resource id of 0 shows nothing.
        if (messageRes != 0) {
            String message = getString(messageRes);
            Intrinsics.checkNotNullExpressionValue(message, "getString(messageRes)");
            ToastUtil.showShort(message);
        }
    }

    @Override
    public void showMessage(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Blank messages, such as an empty string or one made only of spaces, show no toast.
        if (!StringsKt.isBlank(message)) {
            ToastUtil.showShort(message);
        }
    }

    @Override
    public void showLoading(int messageRes) {
        // Shows only while isViewReady holds, so calls before the view exists or after it is
        // destroyed do nothing.
        if (!isViewReady()) {
            return;
        }

        // Reuses one dialog per view lifetime and creates it lazily on first use.
        ProgressDialogFragment dialog = loadingDialog;
        if (dialog == null) {
            dialog = ProgressDialogFragment.Companion.newInstance();
            loadingDialog = dialog;
        }

        // Skips an already added dialog so that repeated calls do not stack a second one.
        if (!dialog.isAdded()) {
            // An id of 0 falls back to the app name string.
            int resId = messageRes == 0 ? R.string.app_name : messageRes;
            DialogHelper helper = DialogHelper.INSTANCE;
            FragmentManager fm = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
            helper.showDialogSafely(dialog, fm, resId);
        }
    }

    @Override
    public void hideLoading() {
        ProgressDialogFragment dialog = loadingDialog;
        // Does nothing when no loading dialog was ever shown or after onDestroyView has cleared
        // it.
        if (dialog == null) return;
        DialogHelper.INSTANCE.toggleDialog(dialog);
    }

    @Nullable
    @Override
    public Context getContext() {
        return super.getContext();
    }

    @Override
    public boolean isViewReady() {
        // All three must hold: the fragment is added, its view exists and it is not detached.
        return this.isAdded() && this.getView() != null && !this.isDetached();
    }
}
