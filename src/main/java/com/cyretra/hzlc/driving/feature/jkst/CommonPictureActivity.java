/*
 * Screen that shows one picture page and lets the user save its image to the device gallery.
 * initView passes the intent's "title" extra to the view model's refreshCount and wires the back
 * and save buttons. startObserve binds each page's title and image, and turns save events into a
 * loading dialog, toasts and dismissal. On API 29 and up the save calls saveFromResolver at once.
 * Below that, storage permission is requested first, and saveLocal is called from the
 * requestPermissionsThen callback and from onRequestPermissionsResult on a grant. onDestroy
 * cancels the save.
 */
package com.cyretra.hzlc.driving.feature.jkst;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseVMActivity;
import app.dialog.Resource;
import app.dialog.SingleEvent;
import app.exam.dialog.LoadingDialog;
import app.driver.vm.PicturePage;
import app.driver.vm.PictureViewModel;
import app.permission.notice.ClickHelper;
import app.permission.notice.ImmersiveHelper;
import app.permission.notice.PermissionUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonPictureActivity extends BaseVMActivity<PictureViewModel> {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Links the storage permission request made in saveImageToGallery to its result in
     * onRequestPermissionsResult.
     */
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 19998;
    /**
     * Created on the first showLoading and reused afterwards; until then it is null, and
     * hideLoading allows for that.
     */
    @Nullable
    public LoadingDialog loadingDialog;
    /**
     * View缓存
     */
    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * 初始化VM
     */
    @Override
    @NotNull
    public PictureViewModel initVM() {
        return (PictureViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(PictureViewModel.class), null, null);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    @Nullable
    public View findCachedView(int i) {
        // Checks the cache first, then findViewById. Only found views are stored, so a missing id
        // is looked up again on each call.
        Map<Integer, View> map = viewCache;
        View view = map.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById == null) {
                return null;
            }
            view = findViewById;
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * 初始化Data
     */
    @Override
    public void initData() {
    }

    /**
     * 设置内容布局
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_common_picture;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersiveHelper.INSTANCE.fitTopView((RelativeLayout) findCachedView(R.id.rl_top));
        PictureViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // Page content reaches the screen only through the getState observer that startObserve
            // sets up, not from this call's result.
            viewModel.refreshCount(getIntent().getStringExtra("title"));
        }
        ((ImageView) findCachedView(R.id.iv_clyj_back)).setOnClickListener(v -> finish());
        ClickHelper.INSTANCE.setOnSingleClickListener((TextView) findCachedView(R.id.tv_clyj_save), new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                saveImageToGallery();
            }
        });
    }

    @Override
    public void startObserve() {
        PictureViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData pageData = viewModel.getState();
            if (pageData != null) {
                // Each PicturePage update replaces both the title text and the picture resource.
                pageData.observe(this, (Observer<PicturePage>) page -> {
                    ((TextView) findCachedView(R.id.tv_clyj_title)).setText(page.getTitle());
                    ((ImageView) findCachedView(R.id.iv_clyj_pic)).setImageResource(page.getImageResId());
                });
            }
        }
        PictureViewModel saveViewModel = getViewModel();
        if (saveViewModel != null) {
            LiveData saveState = saveViewModel.getSaveResult();
            if (saveState != null) {
                saveState.observe(this, (Observer<SingleEvent>) event -> {
                    // A null content from getContentIfNotHandled is skipped, so nothing is shown
                    // or hidden for it.
                    Resource resource = (Resource) event.getContentIfNotHandled();
                    if (resource == null) {
                        return;
                    }
                    // Loading shows the dialog. Success toasts its data as a String and Error
                    // toasts its message, then the dialog is hidden. Empty only hides the dialog.
                    // Any other Resource type returns without hiding it.
                    if (resource.equals(Resource.Loading.INSTANCE)) {
                        showLoading();
                    } else {
                        if (resource instanceof Resource.Success) {
                            showToast((String) ((Resource.Success) resource).getData());
                        } else if (!resource.equals(Resource.Empty.INSTANCE)) {
                            if (!(resource instanceof Resource.Error)) {
                                return;
                            }
                            showToast(((Resource.Error) resource).getMessage());
                        }
                        hideLoading();
                    }
                });
            }
        }
    }

    /**
     * 显示加载框
     */
    private final void showLoading() {
        // Dialog work goes through runOnUiThread, so these helpers can be called from any thread.
        runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this);
            }
            loadingDialog.show();
        });
    }

    /**
     * 保存图片到相册，Android 10以下需先申请权限
     */
    private final void saveImageToGallery() {
        // API 29 and up calls saveFromResolver directly, and saveLocal is used only on the
        // permission path. Both receive the application context rather than the activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PictureViewModel viewModel = getViewModel();
            if (viewModel != null) {
                viewModel.saveFromResolver(getApplicationContext());
            }
        } else {
            // The lambda returns Unit because requestPermissionsThen takes a Kotlin function. It
            // calls saveLocal when permission is available.
            requestPermissionsThen(PermissionUtil.INSTANCE.getStoragePermissions(), STORAGE_PERMISSION_REQUEST_CODE, () -> {
                PictureViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.saveLocal(getApplicationContext());
                }
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * 隐藏加载框
     */
    private final void hideLoading() {
        runOnUiThread(() -> {
            // Nothing happens if the dialog was never created or is already hidden.
            Dialog dialog = loadingDialog;
            if (dialog != null && dialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. An empty
        // result array, as after a cancelled prompt, does nothing.
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PictureViewModel viewModel = getViewModel();
            if (viewModel != null) {
                viewModel.saveLocal(getApplicationContext());
            }
        }
    }

    @Override
    public void onDestroy() {
        // The pending save is cancelled before the base class's destroy logic runs.
        PictureViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.cancelSave();
        }
        super.onDestroy();
    }

    /**
     * Empty holder with no members; the request code constant lives on the outer class.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
