package com.cyretra.hzlc.driving.feature.scan.translate;

import a.f.b.a3;
import a.f.b.e3;
import a.f.b.h3;
import a.f.b.l2;
import a.f.b.t3;
import a.f.c.i_2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.base.BaseActivity;
import app.scan.dialog.TranslateDialog;
import app.permission.notice.ClickHelper;
import app.permission.notice.FileUtils;
import app.permission.notice.PermissionType;
import app.permission.notice.PermissionUtil;
import app.util.AppUtilKt;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(d1 = "\0b\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0011\n\u0002\b\b\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\f\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010%\u001a\u00020&H\u0003J\b\u0010'\u001a\u00020&H\u0002J\b\u0010(\u001a\u00020&H\u0016J\u0012\u0010)\u001a\u00020&2\b\u0010*\u001a\u0004\u0018\u00010+H\u0016J\"\u0010,\u001a\u00020&2\u0006\u0010-\u001a\u00020\b2\u0006\u0010.\u001a\u00020\b2\b\u0010/\u001a\u0004\u0018\u000100H\u0014J\b\u00101\u001a\u00020&H\u0014J\b\u00102\u001a\u00020&H\u0014J\b\u00103\u001a\u00020&H\u0014J\b\u00104\u001a\u00020&H\u0014J\b\u00105\u001a\u00020\bH\u0016J\b\u00106\u001a\u00020&H\u0003J\b\u00107\u001a\u00020&H\u0002J\b\u00108\u001a\u00020&H\u0002J\u001e\u00109\u001a\u00020&2\n\b\u0002\u0010:\u001a\u0004\u0018\u00010\u00112\b\b\u0002\u0010;\u001a\u00020\u0016H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R+\u0010\t\u001a\u00020\b2\u0006\u0010\u0007\u001a\u00020\b8B@BX\u0082\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0016X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0018\u001a\u0004\u0018\u00010\u0019X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0019\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\u00110\u001b\u00a2\u0006\n\n\u0002\u0010\u001e\u001a\u0004\b\u001c\u0010\u001dR\u0019\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u00110\u001b\u00a2\u0006\n\n\u0002\u0010\u001e\u001a\u0004\b \u0010\u001dR\u000e\u0010!\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\"\u001a\u00020\u0011X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010#\u001a\u0004\u0018\u00010$X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006<", d2 = {"Lcom/cyretra/hzlc/driving/feature/scan/translate/TranslateNewActivity;", "Lcom/cyretra/hzlc/driving/base/BaseActivity;", "()V", "cameraExecutor", "Ljava/util/concurrent/ExecutorService;", "cameraProvider", "Landroidx/camera/lifecycle/ProcessCameraProvider;", "<set-?>", "", "flashMode", "getFlashMode", "()I", "setFlashMode", "(I)V", "flashMode$delegate", "Lkotlin/properties/ReadWriteProperty;", "from", "", "fromTxt", "imageCapture", "Landroidx/camera/core/ImageCapture;", "isPauese", "", "isResume", "preview", "Landroidx/camera/core/Preview;", "ss", "", "getSs", "()[Ljava/lang/String;", "[Ljava/lang/String;", "ss1", "getSs1", "to", "toTxt", "translationDialog", "Lcom/cyretra/hzlc/driving/feature/scan/dialog/TranslateDialog;", "checkAndRequestPermission", "", "initCameta", "initData", "initView", "savedInstanceState", "Landroid/os/Bundle;", "onActivityResult", "requestCode", "resultCode", "data", "Landroid/content/Intent;", "onDestroy", "onPause", "onResume", "onStop", "setContentLayout", "startCamera", "takePhoto", "takePicture", "toPreview", "qr", "isCamera", "app_huaweisddRelease"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class TranslateNewActivity extends BaseActivity {
    // Property reference used by the flashMode delegate
    @NotNull
    public static final KProperty<?>[] FLASH_MODE_PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(TranslateNewActivity.class, "flashMode", "getFlashMode()I", 0))};
    @Nullable
    public t3 preview;
    @Nullable
    public i_2 cameraProvider;
    @Nullable
    public e3 imageCapture;
    public ExecutorService cameraExecutor;
    @Nullable
    public TranslateDialog translationDialog;
    public boolean isResume;
    public boolean isPaused;
    @NotNull
    public String from = "auto";
    @NotNull
    public String to = "en";
    @NotNull
    public String fromTxt = "自动检测";
    @NotNull
    public String toTxt = "英语";
    @NotNull
    public final ReadWriteProperty flashModeDelegate;
    @NotNull
    public final String[] ss = {"android.permission.CAMERA"};
    @NotNull
    public final String[] ss1 = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    @NotNull
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public TranslateNewActivity() {
        Delegates delegates = Delegates.INSTANCE;
        Integer initialValue = 2;
        this.flashModeDelegate = new FlashModeObserver(initialValue, this);
    }

    public static final void onBackClick(TranslateNewActivity activity, View view) {
        activity.finish();
    }

    public static final void onGridClick(TranslateNewActivity activity, View view) {
        AppUtilKt.loadInter(activity, new GridToggleAction(activity));
    }

    public static final void onFlashClick(TranslateNewActivity activity, View view) {
        AppUtilKt.loadInter(activity, new FlashToggleAction(activity));
    }

    final int getFlashMode() {
        return ((Number) this.flashModeDelegate.getValue(this, FLASH_MODE_PROPERTIES[0])).intValue();
    }

    final void setFlashMode(int mode) {
        this.flashModeDelegate.setValue(this, FLASH_MODE_PROPERTIES[0], Integer.valueOf(mode));
    }

    @SuppressLint({"UnsafeOptInUsageError"})
    private final void bindCameraProvider() {
        ListenableFuture cameraProviderFuture = i_2.getInstance(this);
        cameraProviderFuture.addListener(() -> TranslateNewActivity.bindUseCases(TranslateNewActivity.this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
    }

    public static final void bindUseCases(TranslateNewActivity activity, ListenableFuture cameraProviderFuture) {
        try {
            activity.cameraProvider = (i_2) cameraProviderFuture.get();
        } catch (InterruptedException e) {
            activity.showShort("启动相机失败");
            return;
        } catch (ExecutionException e) {
            activity.showShort("启动相机失败");
            return;
        }
        int rotation = 0;
        if (((PreviewView) activity._$_findCachedViewById(R.id.translate_camera_view)).getDisplay() != null) {
            rotation = ((PreviewView) activity._$_findCachedViewById(R.id.translate_camera_view)).getDisplay().getRotation();
        }
        i_2 provider = activity.cameraProvider;
        if (provider == null) {
            throw new IllegalStateException("Camera initialization failed.");
        }
        activity.preview = new t3.b_2().m(rotation).g(new Size(1080, 1920)).a();
        activity.imageCapture = new e3.h_2().z(0).F(activity.getFlashMode()).m(rotation).g(new Size(1080, 1920)).a();
        a3 imageAnalysis = new a3.c_2().g(new Size(1080, 1920)).m(rotation).a();
        imageAnalysis.a0(activity.cameraExecutor, TranslateNewActivity::closeAnalyzedImage);
        provider.c();
        try {
            provider.h(activity, l2.DEFAULT_BACK_CAMERA, activity.preview, activity.imageCapture, imageAnalysis);
            t3 cameraPreview = activity.preview;
            if (cameraPreview != null) {
                cameraPreview.U(((PreviewView) activity._$_findCachedViewById(R.id.translate_camera_view)).getSurfaceProvider());
            }
        } catch (Exception e) {
            Log.e("ComicCameraActivity", "Failed to bind use cases", e);
        }
    }

    public static final void closeAnalyzedImage(h3 image) {
        image.g1().d();
    }

    private final void takePhoto() {
        takePicture();
    }

    private final void takePicture() {
        e3 capture = this.imageCapture;
        if (capture == null) {
            throw new IllegalStateException("Camera initialization failed.");
        }
        e3.p metadata = new e3.p();
        metadata.f(false);
        File saveFile = FileUtils.getSaveFile(this, System.currentTimeMillis() + ".png");
        e3.s outputOptions = new e3.s.a_2(saveFile).b(metadata).a();
        capture.u0(outputOptions, this.cameraExecutor, new e3.r() {
            public static final void navigateToResult(File file, TranslateNewActivity activity) {
                CharSequence absolutePath = file.getAbsolutePath();
                boolean z = false;
                if (absolutePath == null || absolutePath.length() == 0) {
                    z = true;
                }
                if (!z) {
                    activity.toPreview(file.getAbsolutePath(), true);
                }
            }

            @Override
            public void a(@NotNull e3.t outputFileResults) {
                TranslateNewActivity translateNewActivity = TranslateNewActivity.this;
                translateNewActivity.runOnUiThread(() -> navigateToResult(saveFile, translateNewActivity));
            }

            @Override
            public void b(@NotNull ImageCaptureException imageCaptureException) {
                Log.e("ComicCameraActivity", "Photo capture failed: " + imageCaptureException.getMessage());
                imageCaptureException.printStackTrace();
            }
        });
    }

    // Applies toPreview's default arguments for the bits set in mask
    public static void toPreviewDefaults(TranslateNewActivity translateNewActivity, String qr, boolean isCamera, int mask, Object marker) {
        if ((mask & 1) != 0) {
            qr = null;
        }
        if ((mask & 2) != 0) {
            isCamera = false;
        }
        translateNewActivity.toPreview(qr, isCamera);
    }

    private final void toPreview(final String qr, final boolean isCamera) {
        this.isResume = false;
        if (qr == null || qr.length() == 0) {
            return;
        }
        AppUtilKt.loadFull(this, new Function0<Unit>() {
            public final void close() {
                TranslateNewActivity.this.startActivityForResult(new Intent(TranslateNewActivity.this, TranslateActivity.class).putExtra("photos", qr).putExtra("isCamera", isCamera).putExtra("from", TranslateNewActivity.this.from).putExtra("to", TranslateNewActivity.this.to).putExtra("fromTxt", TranslateNewActivity.this.fromTxt).putExtra("toTxt", TranslateNewActivity.this.toTxt), 998);
            }

            @Override
            public Unit invoke() {
                close();
                return Unit.INSTANCE;
            }
        });
    }

    @SuppressLint({"CheckResult"})
    private final void checkAndRequestPermission() {
        String[] permissionCamera = AppUtilKt.getPermissionCamera();
        ensureTypedPermission(2, Arrays.copyOf(permissionCamera, permissionCamera.length), new Function0<Unit>() {
            public final void close() {
                TranslateNewActivity.this.bindCameraProvider();
            }

            @Override
            public Unit invoke() {
                close();
                return Unit.INSTANCE;
            }
        });
    }

    private final void initCameraExecutor() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.cameraExecutor = newSingleThreadExecutor;
        setFlashMode(2);
        bindCameraProvider();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    @Nullable
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            if (findViewById == null) {
                return null;
            }
            view = findViewById;
            map.put(Integer.valueOf(id), findViewById);
        }
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(@Nullable Bundle bundle) {
        setStatusBar(_$_findCachedViewById(R.id.translate_ly_top_title), true);
        initCameraExecutor();
        ((ImageView) _$_findCachedViewById(R.id.translate_iv_back)).setOnClickListener(view -> TranslateNewActivity.onBackClick(TranslateNewActivity.this, view));
        ((ImageView) _$_findCachedViewById(R.id.translate_iv_cameta_gril)).setSelected(false);
        ((ImageView) _$_findCachedViewById(R.id.translate_iv_cameta_gril)).setOnClickListener(view -> TranslateNewActivity.onGridClick(TranslateNewActivity.this, view));
        ((ImageView) _$_findCachedViewById(R.id.translate_iv_cameta_light)).setOnClickListener(view -> TranslateNewActivity.onFlashClick(TranslateNewActivity.this, view));
        ClickHelper clickHelper = ClickHelper.INSTANCE;
        TextView textView = (TextView) _$_findCachedViewById(R.id.translate_album_button);
        clickHelper.setOnClick(textView, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                TranslateNewActivity.this.ensureStoragePermission(PermissionUtil.INSTANCE.getStoragePermissions(), PermissionType.INSTANCE.getStorageType(), new AlbumAdAction(TranslateNewActivity.this));
            }
        });
        ClickHelper clickHelper2 = ClickHelper.INSTANCE;
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.translate_take_photo_button);
        clickHelper2.setOnClick(imageView, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                if (ContextCompat.checkSelfPermission(TranslateNewActivity.this, "android.permission.CAMERA") == 0) {
                    TranslateNewActivity.this.takePhoto();
                } else {
                    TranslateNewActivity.this.checkAndRequestPermission();
                }
            }
        });
        ClickHelper clickHelper3 = ClickHelper.INSTANCE;
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.translate_ly_translation);
        clickHelper3.setOnClick(relativeLayout, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                AppUtilKt.loadInter(TranslateNewActivity.this, new LanguageDialogAction(TranslateNewActivity.this));
            }
        });
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_translate_new;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 700 && resultCode == 701 && intent != null) {
            toPreviewDefaults(this, intent.getStringExtra("photos"), false, 2, (Object) null);
        }
        if (requestCode == 998 && resultCode == 996) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExecutorService executorService = this.cameraExecutor;
        executorService.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        i_2 provider = this.cameraProvider;
        if (provider != null) {
            this.isPaused = true;
            provider.c();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isResume = true;
        if (this.isPaused) {
            bindCameraProvider();
            this.isPaused = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.isResume = false;
    }

    @NotNull
    public final String[] getSs() {
        return this.ss;
    }

    @NotNull
    public final String[] getSs1() {
        return this.ss1;
    }
}
