/*
 * Shows one of several fixed text blocks, chosen from the title passed in the launching intent,
 * and for one category fills twelve text views with lines that have colored keyword ranges.
 * initView reads the title and asks KeywordHighlightViewModel to map it to a category. It then
 * reveals the matching layout block and, for the MISCONCEPTION block, runs setupHighlightedText.
 * View lookups go through findCachedView, which keeps findViewById results in viewCache until
 * clearViewCache empties it.
 */
package com.cyretra.hzlc.driving.feature.jkst;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseVMActivity;
import app.driver.vm.HighlightLine;
import app.driver.vm.KeywordHighlightViewModel;
import app.permission.notice.ImmersiveHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CommonTextActivity extends BaseVMActivity<KeywordHighlightViewModel> {
    /**
     * Maps a view id to its found view; findCachedView fills it lazily and only with non-null
     * results.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final void onBackClicked(CommonTextActivity activity, View view) {
        activity.finish();
    }
    
    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersiveHelper.INSTANCE.fitStatusBar((RelativeLayout) findCachedView(R.id.rl_top));
        // Read from the launching intent; shown as the page heading and also used to pick the
        // category below.
        String title = getIntent().getStringExtra("title");
        ((TextView) findCachedView(R.id.tv_title)).setText(title);
        // The page title decides which text block is shown
        switch (getViewModel().parseCategory(title)) {
            case POLICY:
                ((LinearLayout) findCachedView(R.id.ll_xfjfzcjd)).setVisibility(View.VISIBLE);
                break;
            case MISCONCEPTION:
                ((LinearLayout) findCachedView(R.id.ll_xfjfcjwq)).setVisibility(View.VISIBLE);
                setupHighlightedText();
                break;
            case REJECTED:
                ((LinearLayout) findCachedView(R.id.ll_xfjfzbbh)).setVisibility(View.VISIBLE);
                break;
            case PLATFORM:
                ((LinearLayout) findCachedView(R.id.ll_ljptgd)).setVisibility(View.VISIBLE);
                break;
            // Any other category makes no block visible here, so only the title and the back
            // button are set up.
            default:
                break;
        }
        ((ImageView) findCachedView(R.id.iv_back)).setOnClickListener(view -> onBackClicked(this, view));
    }
    
    @Override
    public void initData() {
    }
    
    @Override
    public void startObserve() {
    }
    
    @Override
    public int setContentLayout() {
        return R.layout.activity_common_text;
    }
    
    /**
     * Pairs the view model's highlight lines with tv_1 through tv_12 by position: the first line
     * goes to tv_1, the second to tv_2, and so on. The view model must therefore yield at most
     * twelve lines, and views past the last line keep their layout text.
     */
    private final void setupHighlightedText() {
        int color = getResources().getColor(R.color.colorAccent);
        TextView[] views = new TextView[12];
        views[0] = (TextView) findCachedView(R.id.tv_1);
        views[1] = (TextView) findCachedView(R.id.tv_2);
        views[2] = (TextView) findCachedView(R.id.tv_3);
        views[3] = (TextView) findCachedView(R.id.tv_4);
        views[4] = (TextView) findCachedView(R.id.tv_5);
        views[5] = (TextView) findCachedView(R.id.tv_6);
        views[6] = (TextView) findCachedView(R.id.tv_7);
        views[7] = (TextView) findCachedView(R.id.tv_8);
        views[8] = (TextView) findCachedView(R.id.tv_9);
        views[9] = (TextView) findCachedView(R.id.tv_10);
        views[10] = (TextView) findCachedView(R.id.tv_11);
        views[11] = (TextView) findCachedView(R.id.tv_12);
        List<TextView> textViews = CollectionsKt.listOf(views);
        KeywordHighlightViewModel viewModel = getViewModel();
        // A null view model or a null result leaves all twelve views untouched.
        Iterable<HighlightLine> lines = viewModel == null ? null : viewModel.buildHighlights();
        if (lines == null) {
            return;
        }
        int index = 0;
        for (HighlightLine line : lines) {
            SpannableString text = new SpannableString(line.getText());
            // A negative start means the line has no highlighted part
            if (line.getStart() >= 0) {
                // Exclusive at both ends, so text typed at either edge stays uncolored. Start and
                // end must lie within the text with start <= end, or setSpan throws.
                text.setSpan(new ForegroundColorSpan(color), line.getStart(), line.getEnd(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // index counts the lines written so far; after three lines it is 3, so the next line
            // goes to views[3], which is tv_4.
            textViews.get(index).setText(text);
            index++;
        }
    }
    
    @Override
    public KeywordHighlightViewModel initVM() {
        // Resolved through Koin's lifecycle-owner getViewModel with no qualifier and no
        // parameters.
        return (KeywordHighlightViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this,
                Reflection.getOrCreateKotlinClass(KeywordHighlightViewModel.class), null, null);
    }
    
    public CommonTextActivity() {
        super();
    }
    
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }
    
    @Override
    public View findCachedView(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        // A miss is looked up once with findViewById; a null result is not stored, so a later call
        // for the same id searches again.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
}
