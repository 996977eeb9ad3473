/*
 * Base fragment that inflates getLayoutId without attaching the view, runs initData and
 * initListeners for each created view, and calls loadData on the first onResume after each view
 * creation. The lazyLoaded flag ties loading to the view lifecycle: onDestroyView clears it along
 * with the view cache, so a recreated view loads its data again. It also offers toast shortcuts
 * and status bar setup through StatusBarHelper.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.permission.notice.ToastUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFragment extends Fragment {
    /**
     * Set to true just before loadData runs in onResume and cleared in onDestroyView.
     */
    public boolean lazyLoaded;

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public abstract int getLayoutId();

    public abstract void loadData();

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Nullable
    public View findViewCached(int id) {
        // Misses are not cached. Hits are returned without checking getView() again, so clearViewCache
        // must run whenever the root changes.
        View cached = this.viewCache.get(Integer.valueOf(id));
        if (cached != null) {
            return cached;
        }
        View root = getView();
        if (root != null) {
            View view = root.findViewById(id);
            if (view != null) {
                this.viewCache.put(Integer.valueOf(id), view);
                return view;
            }
        }
        return null;
    }

    public void initData(@Nullable Bundle bundle) {
    }

    public void initListeners() {
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; isDarkTheme
     * is passed on as the dark-font flag.
     */
    public final void applyStatusBarPadding(@NotNull View rlTop, boolean isDarkTheme) {
        Intrinsics.checkNotNullParameter(rlTop, "rlTop");
        StatusBarHelper statusBarHelper = StatusBarHelper.INSTANCE;
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        statusBarHelper.applyStatusBarMode(activity, rlTop, isDarkTheme);
    }

    public final void showLongToast(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ToastUtil.showLong(text);
    }

    public final void showNetworkErrorToast() {
        // Shows a fixed network-error message as a short toast.
        ToastUtil.showShort("当前网络错误，请检查网络");
    }

    public final void showShortToast(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ToastUtil.showShort(text);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Unlike the dialog bases, the layout id is not checked here.
        return inflater.inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag here lets the next onResume call loadData again.
        this.lazyLoaded = false;
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // load data only once until the view is destroyed
        if (!this.lazyLoaded) {
            this.lazyLoaded = true;
            loadData();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initData gets the saved state bundle and runs before any listeners are wired.
        initData(bundle);
        initListeners();
    }
}
