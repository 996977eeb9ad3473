/*
 * Runs a camera screen that previews the back camera, captures a photo or takes one from an album,
 * and forwards its path with the chosen languages to TranslateActivity. initView creates the
 * executor, resets the flash and binds CameraX through bindCameraProvider. Its listener runs
 * bindUseCases on the main thread to build the preview, capture and analysis use cases. The small
 * action classes in this package are handed to AppUtilKt.loadInter and work through this
 * activity's public fields and cached views. Pausing unbinds the camera and resuming rebinds it.
 */
package com.cyretra.hzlc.driving.feature.scan.translate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TranslateNewActivity extends BaseActivity {
    // Property reference used by the flashMode delegate
    @NotNull
    public static final KProperty<?>[] FLASH_MODE_PROPERTIES = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(TranslateNewActivity.class, "flashMode", "getFlashMode()I", 0))};
    /**
     * Set by bindUseCases on each bind; its surface provider is attached only after binding
     * succeeds.
     */
    @Nullable
    public Preview preview;
    @Nullable
    public ProcessCameraProvider cameraProvider;
    /**
     * Null until bindUseCases runs. takePicture throws while it is null, and FlashToggleAction
     * skips pushing the mode to it.
     */
    @Nullable
    public ImageCapture imageCapture;
    /**
     * A single-thread executor created in initCameraExecutor. The frame analyzer and the
     * photo-saved callback both run on it, so it must exist before the first bind; onDestroy shuts
     * it down.
     */
    public ExecutorService cameraExecutor;
    /**
     * Created lazily by the first LanguageDialogAction run and reused afterwards.
     */
    @Nullable
    public TranslateDialog translationDialog;
    /**
     * Set to true in onResume and cleared in onStop and on every toPreview call.
     */
    public boolean isResume;
    /**
     * Set only when onPause actually unbinds a provider, so onResume rebinds only after a real
     * unbind.
     */
    public boolean isPaused;
    /**
     * Language code sent as the "from" extra. LanguageSelectListener replaces it together with to,
     * fromTxt and toTxt.
     */
    @NotNull
    public String from = "auto";
    @NotNull
    public String to = "en";
    /**
     * Display labels preloaded into the language dialog and passed on as the fromTxt and toTxt
     * extras.
     */
    @NotNull
    public String fromTxt = "自动检测";
    @NotNull
    public String toTxt = "英语";
    /**
     * The ObservableProperty behind flashMode. Every set triggers FlashModeObserver.afterChange.
     */
    @NotNull
    public final ReadWriteProperty flashModeDelegate;
    /**
     * ss holds the camera permission, and ss1 holds the storage write and read permissions.
     */
    @NotNull
    public final String[] ss = {"android.permission.CAMERA"};
    @NotNull
    public final String[] ss1 = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Cache used by _$_findCachedViewById, keyed by view id.
     */
    @NotNull
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public TranslateNewActivity() {
        Delegates delegates = Delegates.INSTANCE;
        // 2 is ImageCapture's flash-off constant, which matches the closed light icon
        // FlashModeObserver shows for it.
        Integer initialValue = 2;
        this.flashModeDelegate = new FlashModeObserver(initialValue, this);
    }

    public static final void onBackClick(TranslateNewActivity activity, View view) {
        activity.finish();
    }

    /**
     * Grid toggling runs as the callback given to loadInter rather than directly in the click
     * handler.
     */
    public static final void onGridClick(TranslateNewActivity activity, View view) {
        AppUtilKt.loadInter(activity, new GridToggleAction(activity));
    }

    public static final void onFlashClick(TranslateNewActivity activity, View view) {
        AppUtilKt.loadInter(activity, new FlashToggleAction(activity));
    }

    /**
     * Reads the delegate through the single property reference and unboxes the stored Integer.
     */
    final int getFlashMode() {
        return ((Number) this.flashModeDelegate.getValue(this, FLASH_MODE_PROPERTIES[0])).intValue();
    }

    /**
     * Setting through the delegate rather than a plain field is what lets FlashModeObserver
     * refresh the icon on every change, even when the value is unchanged.
     */
    final void setFlashMode(int mode) {
        this.flashModeDelegate.setValue(this, FLASH_MODE_PROPERTIES[0], Integer.valueOf(mode));
    }

    @SuppressLint({"UnsafeOptInUsageError"})
    private final void bindCameraProvider() {
        // The provider arrives asynchronously. The listener runs on the main executor, so
        // bindUseCases can touch views.
        ListenableFuture cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // Called from initCameraExecutor, from onResume after a pause, and from the
        // camera-permission callback.
        cameraProviderFuture.addListener(() -> TranslateNewActivity.bindUseCases(TranslateNewActivity.this, cameraProviderFuture), ContextCompat.getMainExecutor(this));
    }

    public static final void bindUseCases(TranslateNewActivity activity, ListenableFuture cameraProviderFuture) {
        try {
            // The listener fires only after the future completes, so get returns without waiting.
            // If it fails, a short message is shown and nothing is bound.
            activity.cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
        } catch (InterruptedException e) {
            activity.showShort("启动相机失败");
            return;
        } catch (ExecutionException e) {
            activity.showShort("启动相机失败");
            return;
        }
        // Display.getRotation returns a Surface rotation constant. The default 0 (no rotation) is
        // kept while the view has no display yet.
        int rotation = 0;
        if (((PreviewView) activity._$_findCachedViewById(R.id.translate_camera_view)).getDisplay() != null) {
            rotation = ((PreviewView) activity._$_findCachedViewById(R.id.translate_camera_view)).getDisplay().getRotation();
        }
        ProcessCameraProvider provider = activity.cameraProvider;
        // cameraProvider was just assigned from the future, so this guards only against a null
        // result.
        if (provider == null) {
            throw new IllegalStateException("Camera initialization failed.");
        }
        // The preview, capture and analysis use cases all ask for a 1080x1920 target at the same
        // rotation.
        activity.preview = new Preview.Builder().setTargetRotation(rotation).setTargetResolution(new Size(1080, 1920)).build();
        // Capture mode 0 is ImageCapture's maximize-quality mode. The flash mode is read from the
        // delegate, so a toggle made before binding carries over.
        activity.imageCapture = new ImageCapture.Builder().setCaptureMode(0).setFlashMode(activity.getFlashMode()).setTargetRotation(rotation).setTargetResolution(new Size(1080, 1920)).build();
        ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().setTargetResolution(new Size(1080, 1920)).setTargetRotation(rotation).build();
        // The analyzer runs on cameraExecutor and only closes each frame. CameraX delivers no
        // further frames until the previous ImageProxy is closed.
        imageAnalysis.setAnalyzer(activity.cameraExecutor, TranslateNewActivity::closeAnalyzedImage);
        // Unbinding first keeps a rebind from onResume or from the permission callback from
        // stacking duplicate use cases.
        provider.unbindAll();
        try {
            // Binding to this activity's lifecycle lets CameraX start and stop the camera with it.
            // A failed bind is logged and not rethrown, so the screen stays up without a preview.
            provider.bindToLifecycle(activity, CameraSelector.DEFAULT_BACK_CAMERA, activity.preview, activity.imageCapture, imageAnalysis);
            Preview cameraPreview = activity.preview;
            if (cameraPreview != null) {
                // The PreviewView surface is attached only after a successful bind.
                cameraPreview.setSurfaceProvider(((PreviewView) activity._$_findCachedViewById(R.id.translate_camera_view)).getSurfaceProvider());
            }
        } catch (Exception e) {
            Log.e("ComicCameraActivity", "Failed to bind use cases", e);
        }
    }

    public static final void closeAnalyzedImage(ImageProxy image) {
        image.close();
    }

    /**
     * Reached from the shutter button only when the camera permission is already granted.
     */
    private final void takePhoto() {
        takePicture();
    }

    private final void takePicture() {
        ImageCapture capture = this.imageCapture;
        // Throws if the shutter is tapped before bindUseCases has created the capture use case.
        if (capture == null) {
            throw new IllegalStateException("Camera initialization failed.");
        }
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        metadata.setReversedHorizontal(false);
        // The file name is the current time in milliseconds plus ".png", so two captures within
        // the same millisecond share a name.
        File saveFile = FileUtils.getSaveFile(this, System.currentTimeMillis() + ".png");
        ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(saveFile).setMetadata(metadata).build();
        // CameraX invokes these callbacks on cameraExecutor, not on the main thread.
        capture.takePicture(outputOptions, this.cameraExecutor, new ImageCapture.OnImageSavedCallback() {
            // Moves on only for a non-empty absolute path, passing isCamera as true to mark a
            // camera capture.
            public static final void navigateToResult(File file, TranslateNewActivity activity) {
                CharSequence absolutePath = file.getAbsolutePath();
                boolean pathEmpty = false;
                if (absolutePath == null || absolutePath.length() == 0) {
                    pathEmpty = true;
                }
                if (!pathEmpty) {
                    activity.toPreview(file.getAbsolutePath(), true);
                }
            }

            @Override
            public void onImageSaved(@NotNull ImageCapture.OutputFileResults outputFileResults) {
                TranslateNewActivity translateNewActivity = TranslateNewActivity.this;
                // Switches back to the UI thread because toPreview starts an activity and calls
                // loadFull.
                translateNewActivity.runOnUiThread(() -> navigateToResult(saveFile, translateNewActivity));
            }

            // Capture errors are only logged, and the screen stays on the camera.
            @Override
            public void onError(@NotNull ImageCaptureException imageCaptureException) {
                Log.e("ComicCameraActivity", "Photo capture failed: " + imageCaptureException.getMessage());
                imageCaptureException.printStackTrace();
            }
        });
    }

    // Applies toPreview's default arguments for the bits set in mask
    public static void toPreviewDefaults(TranslateNewActivity translateNewActivity, String qr, boolean isCamera, int mask, Object marker) {
        // Example: onActivityResult passes mask 2, so bit 1 is clear and qr keeps the album path,
        // while bit 2 forces isCamera to false.
        if ((mask & 1) != 0) {
            qr = null;
        }
        if ((mask & 2) != 0) {
            isCamera = false;
        }
        translateNewActivity.toPreview(qr, isCamera);
    }

    /**
     * Hands AppUtilKt.loadFull a callback that starts TranslateActivity with request code 998. The
     * callback sends the photo path, the source flag and all four language fields.
     */
    private final void toPreview(final String qr, final boolean isCamera) {
        // Cleared before the empty check, so even an empty path resets it.
        this.isResume = false;
        if (qr == null || qr.length() == 0) {
            return;
        }
        AppUtilKt.loadFull(this, new Function0<Unit>() {
            public final void close() {
                // The language fields are read when the callback runs, not when toPreview is
                // called, so a later selection would be the one sent.
                TranslateNewActivity.this.startActivityForResult(new Intent(TranslateNewActivity.this, TranslateActivity.class).putExtra("photos", qr).putExtra("isCamera", isCamera).putExtra("from", TranslateNewActivity.this.from).putExtra("to", TranslateNewActivity.this.to).putExtra("fromTxt", TranslateNewActivity.this.fromTxt).putExtra("toTxt", TranslateNewActivity.this.toTxt), 998);
            }

            @Override
            public Unit invoke() {
                close();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Requests the camera permissions through BaseActivity's ensureTypedPermission with type 2. On
     * success the callback only binds the camera, so the user must tap the shutter again to
     * capture.
     */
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

    /**
     * Must run before the first bind, because bindUseCases hands cameraExecutor to the analyzer.
     */
    private final void initCameraExecutor() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        this.cameraExecutor = newSingleThreadExecutor;
        // Setting the mode to 2 goes through the delegate, so the light icon is refreshed to its
        // closed image at startup.
        setFlashMode(2);
        bindCameraProvider();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    /**
     * Looks up a view once and then serves it from the cache. A missing id returns null and is not
     * cached, so later calls search again.
     */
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
        // initCameraExecutor updates the light icon through the flash delegate, so the layout's
        // views must already be findable here.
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
                // The album button ensures storage permission first, then runs AlbumAdAction,
                // which gives AlbumOpenAction to loadInter.
                TranslateNewActivity.this.ensureStoragePermission(PermissionUtil.INSTANCE.getStoragePermissions(), PermissionType.INSTANCE.getStorageType(), new AlbumAdAction(TranslateNewActivity.this));
            }
        });
        ClickHelper clickHelper2 = ClickHelper.INSTANCE;
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.translate_take_photo_button);
        clickHelper2.setOnClick(imageView, new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                // The permission is checked at tap time, so revoking it while the screen is open
                // sends the next tap to the request path.
                if (ContextCompat.checkSelfPermission(TranslateNewActivity.this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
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
                // The language row opens the picker through loadInter with LanguageDialogAction.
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
        // 700 is the album request made by AlbumOpenAction. Result 701 carries the picked path in
        // the "photos" extra, which goes to preview as a non-camera image.
        if (requestCode == 700 && resultCode == 701 && intent != null) {
            toPreviewDefaults(this, intent.getStringExtra("photos"), false, 2, (Object) null);
        }
        // A 996 result from TranslateActivity's request 998 closes this screen as well.
        if (requestCode == 998 && resultCode == 996) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ExecutorService executorService = this.cameraExecutor;
        // Stops the executor so no analysis or save tasks run after destruction.
        executorService.shutdown();
    }

    @Override
    public void onPause() {
        super.onPause();
        ProcessCameraProvider provider = this.cameraProvider;
        if (provider != null) {
            // Unbinding on pause releases the camera, and isPaused tells onResume to bind again.
            this.isPaused = true;
            provider.unbindAll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isResume = true;
        // Rebinding requests a fresh provider future, and bindUseCases unbinds before binding, so
        // repeated resumes do not duplicate use cases.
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
