package com.cyretra.hzlc.driving.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppUtilKt;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseActivity;

import kotlin.Metadata;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016\u00a8\u0006\u0007", d2 = {"Lcom/cyretra/hzlc/driving/mine/AboutUsActivity;",
        "Lcom/cyretra/hzlc/driving/base/BaseActivity;", "()V", "initData", "", "setContentLayout", "",
        "app_huaweisddRelease"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class AboutUsActivity extends BaseActivity {
    @NotNull
    public Map<Integer, View> _$_aboutViewCaches = new LinkedHashMap<>();
    
    public AboutUsActivity() {
        super();
    }

    public static final void onBackClicked(AboutUsActivity this$0, View view) {
        this$0.finish();
    }
    
    @Override
    public int setContentLayout() {
        return R.layout.activity_about_us;
    }
    
    @Override
    public void initData() {
        RelativeLayout layout = (RelativeLayout) _$_findCachedViewById(R.id.rl_top);
        initTopBar(layout, true);
        ((ImageView) _$_findCachedViewById(R.id.iv_back)).setOnClickListener(view -> onBackClicked(this, view));
        ((TextView) _$_findCachedViewById(R.id.tv_title)).setText("\u5173\u4e8e\u6211\u4eec");
        ((TextView) _$_findCachedViewById(R.id.tv_version)).setText("V" + AppUtilKt.getAppVersionName(this));
    }
    
    @Override
    public void _$_clearFindViewByIdCache() {
        _$_aboutViewCaches.clear();
    }

    @Override
    @Nullable
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_aboutViewCaches;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }
}
