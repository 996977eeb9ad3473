/*
 * Hosts the main screen's bottom tabs, each backed by a fragment that is created on first
 * selection and then kept, so later switches only hide and show fragments. initData wires a click
 * listener to every tab root from the view model's tab list, then selects the tab named by the
 * "selectTab" intent extra. Each selection runs as one transaction: hide every stored fragment,
 * reset all tab visuals, then add or show the chosen fragment and highlight its tab. Tab views are
 * fetched through a cache keyed by resource id. Back presses go to the view model, which decides
 * between finishing and showing a hint.
 */
package com.cyretra.hzlc.driving.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;

import com.cyretra.hzlc.driving.R;
import app.exit.tabs.BackHintText;
import app.exit.tabs.ExitAction;
import app.exit.tabs.MainTab;
import app.exit.tabs.MainViewModel;
import com.cyretra.hzlc.driving.base.BaseVMActivity;
import app.mine.MineFragment;
import app.drive.tool.DriveToolFragment;
import app.violation.ViolationFragment;
import app.traffic.inquiry.TrafficInquiryFragment;
import app.schedule.event.ScheduleFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 主页面，承载底部各个标签页。
 */
public final class MainActivity extends BaseVMActivity<MainViewModel> {
    /**
     * Holds each fragment once it has been created, so a tab's fragment is added to the container
     * only once and every later hide pass covers all pages shown so far.
     */
    @NotNull
    public final Map<MainTab, Fragment> pages = new LinkedHashMap<>();

    /**
     * Every call returns a new fragment; only selectTab calls it, and only when the map has no
     * entry for the tab.
     */
    private Fragment createPage(MainTab tab) {
        switch (tab) {
            case HOME: return new ViolationFragment();
            case EXAM: return new DriveToolFragment();
            case LIMIT: return new TrafficInquiryFragment();
            case TODO: return new ScheduleFragment();
            case MINE: return new MineFragment();
        }
        throw new NoWhenBranchMatchedException();
    }

    private void hideAllFragments(FragmentTransaction transaction) {
        for (Fragment fragment : pages.values()) {
            transaction.hide(fragment);
        }
    }

    private ImageView tabIcon(MainTab tab) {
        int resId;
        switch (tab) {
            case HOME: resId = R.id.iv_1; break;
            case EXAM: resId = R.id.iv_2; break;
            case LIMIT: resId = R.id.iv_3; break;
            case TODO: resId = R.id.iv_4; break;
            case MINE: resId = R.id.iv_5; break;
            default: throw new NoWhenBranchMatchedException();
        }
        return (ImageView) findCachedView(resId);
    }

    private TextView tabLabel(MainTab tab) {
        int resId;
        switch (tab) {
            case HOME: resId = R.id.tv_1; break;
            case EXAM: resId = R.id.tv_2; break;
            case LIMIT: resId = R.id.tv_3; break;
            case TODO: resId = R.id.tv_4; break;
            case MINE: resId = R.id.tv_5; break;
            default: throw new NoWhenBranchMatchedException();
        }
        return (TextView) findCachedView(resId);
    }

    private LinearLayout tabRoot(MainTab tab) {
        int resId;
        switch (tab) {
            case HOME: resId = R.id.tab_1; break;
            case EXAM: resId = R.id.tab_2; break;
            case LIMIT: resId = R.id.tab_3; break;
            case TODO: resId = R.id.tab_4; break;
            case MINE: resId = R.id.tab_5; break;
            default: throw new NoWhenBranchMatchedException();
        }
        return (LinearLayout) findCachedView(resId);
    }

    /**
     * The root's selected flag is also what onTabClicked checks to ignore repeat clicks.
     */
    private void applyTab(MainTab tab, boolean selected) {
        tabRoot(tab).setSelected(selected);
        tabIcon(tab).setImageResource(selected ? tab.getSelectedIcon() : tab.getNormalIcon());
        tabLabel(tab).setTextColor(ContextCompat.getColor(this, selected ? tab.getSelectedColor() : tab.getNormalColor()));
    }

    /**
     * Without a view model or tab list this leaves the visuals untouched.
     */
    private void resetTabs() {
        if (getViewModel() == null) {
            return;
        }
        Iterable<MainTab> tabs = getViewModel().getTabs();
        if (tabs == null) {
            return;
        }
        for (MainTab tab : tabs) {
            applyTab(tab, false);
        }
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideAllFragments(transaction);
        resetTabs();
        // If no tab matches the index, the method returns before commit, so the queued hides never
        // run, while the tab visuals have already been reset.
        MainTab tab = getViewModel() == null ? null : getViewModel().findTab(index);
        if (tab == null) {
            return;
        }
        (ImmersionBar.with(this).statusBarDarkFont(true)).init();
        Fragment fragment = pages.get(tab);
        // First visit adds the new fragment to fl_container; a later visit only shows it. For
        // example, EXAM, then HOME, then EXAM again creates two fragments and the third step shows
        // the stored EXAM one.
        if (fragment == null) {
            fragment = createPage(tab);
            pages.put(tab, fragment);
            transaction.add(R.id.fl_container, fragment);
        } else {
            transaction.show(fragment);
        }
        applyTab(tab, true);
        transaction.commit();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    @NotNull
    public MainViewModel initVM() {
        // Resolves the view model through Koin for this activity, with no qualifier and no
        // parameters.
        return (MainViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, null);
    }

    @Override
    public void startObserve() {
        // 本页没有需要观察的数据。
    }

    @Override
    public void initData() {
        if (getViewModel() != null) {
            Iterable<MainTab> tabs = getViewModel().getTabs();
            if (tabs != null) {
                for (MainTab tab : tabs) {
                    // Each listener captures its own tab, so a click selects that tab's index.
                    tabRoot(tab).setOnClickListener(view -> onTabClicked(this, tab, view));
                }
            }
        }
        // When the extra is absent, index 1 is used; which tab that is depends on findTab.
        selectTab(getIntent().getIntExtra("selectTab", 1));
    }

    public static void onTabClicked(MainActivity activity, MainTab tab, View view) {
        // A click on the tab that is already selected does nothing, so no transaction is built.
        if (activity.tabRoot(tab).isSelected()) {
            return;
        }
        activity.selectTab(tab.getIndex());
    }

    @Override
    public void onBackPressed() {
        // The current time is passed in so the view model can judge the back press; anything other
        // than EXIT, including a missing view model, shows a hint, preferring the view model's
        // message over the default text.
        ExitAction action = getViewModel() == null ? null : getViewModel().handleBackPress(System.currentTimeMillis());
        if (action == ExitAction.EXIT) {
            finish();
        } else {
            String hint = getViewModel() == null ? null : getViewModel().getBackHintMessage();
            showShort(hint == null ? BackHintText.mainBackHintMessage() : hint);
        }
    }

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Only found views are cached; an id with no view is looked up again on every call, and
     * clearViewCache forces all views to be fetched anew.
     */
    @Override
    @Nullable
    public View findCachedView(int resId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(resId);
        if (view == null) {
            View findViewById = findViewById(resId);
            if (findViewById == null) {
                view = null;
            } else {
                cache.put(resId, findViewById);
                view = findViewById;
            }
        }
        return view;
    }
}
