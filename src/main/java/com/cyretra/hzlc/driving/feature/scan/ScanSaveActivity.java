/*
 * Takes a scanned page set handed in through the intent and lets the user rename it, pick a target
 * folder, copy the images to the device gallery, share the images or a PDF built from them, and
 * store the scan as a FileEntity record. initView reads the ScanPhotoBean and wires every button,
 * and the folder picker callback fills datas, level, positon, childPositon and the child lists
 * that toComplate later reads to choose between inserting a new root record and rewriting a parent
 * folder's JSON children. Saves go through the view model, and toNext observes its result streams
 * to dismiss the shared progress dialog and, once isComplate is set, open the completion screen
 * and finish.
 */
package com.cyretra.hzlc.driving.feature.scan;

import app.permission.notice.PermissionUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyretra.hzlc.driving.R;
import app.util.AppUtilKt;
import app.util.MmkvKt;
import app.data.file.FileEntity;
import com.cyretra.hzlc.driving.feature.scan.dao.ScanPhotoBean;
import app.scan.dialog.ScanConfirmDialog;
import app.scan.dialog.ScanEditDialog;
import app.scan.dialog.SaveFileDialog;
import app.scan.dialog.ScanProgressDialog;
import app.media.scan.FileUtil;
import app.media.scan.ShareUtil;
import app.scan.vm.ScanViewModel;
import app.permission.notice.ClickHelper;
import app.permission.notice.ImmersiveHelper;
import com.cyretra.hzlc.driving.feature.scan.utils.PathHelper;
import com.cyretra.hzlc.driving.view.TitleView;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ScanSaveActivity extends com.cyretra.hzlc.driving.base.BaseVMActivity<app.scan.vm.ScanViewModel> {
    /**
     * Folder picker sheet; a new instance replaces this one on every tap of the save-location
     * button.
     */
    public app.scan.dialog.SaveFileDialog fileButtomDialog;
    /**
     * Progress dialog shared by the PDF export and the completion flow; it is created lazily,
     * reused afterwards, and only updated by updateProgress while its inner dialog is showing.
     */
    public app.scan.dialog.ScanProgressDialog dialog;
    /**
     * Rename dialog, built once with the title current at that moment as its initial text.
     */
    public app.scan.dialog.ScanEditDialog editContentDialog;
    /**
     * Title, image paths, time and level of the scan, read from the "photos" extra; most button
     * handlers skip their work when it is null.
     */
    public com.cyretra.hzlc.driving.feature.scan.dao.ScanPhotoBean photos;
    /**
     * Depth chosen in the folder picker: 0 is the document root, 1 a folder in datas, any other
     * value a subfolder for the label; toComplate acts only on 1 and 2.
     */
    public int level = 0;
    /**
     * Index into childDatas, which holds folders only, of the subfolder chosen when level is 2.
     */
    public int childPositon = 0;
    /**
     * Set at the end of toComplate; the save observers open the completion screen and finish only
     * once it is true.
     */
    public boolean isComplate = false;
    /**
     * Content type from the intent, copied into each saved record; the value 5 makes the observers
     * finish without opening the completion screen.
     */
    public int contentType = 0;
    public java.lang.String cardType;
    /**
     * Target folder id from the picker, overwritten with the inserted row id after an insert and
     * passed on as the "id" extra.
     */
    public int id = 0;
    /**
     * Index in datas of the chosen top-level folder, whose daoBeans JSON is rewritten on a level 1
     * or 2 save.
     */
    public int positon = 0;
    public app.scan.dialog.ScanConfirmDialog commonTipDialog;
    @org.jetbrains.annotations.NotNull
    public java.util.List<app.data.file.FileEntity> datas = new ArrayList<>();
    @org.jetbrains.annotations.NotNull
    public java.util.List<app.data.file.FileEntity> childDatas = new ArrayList<>();
    @org.jetbrains.annotations.NotNull
    public java.util.List<app.data.file.FileEntity> childDatasAll = new ArrayList<>();
    @org.jetbrains.annotations.NotNull
    public java.util.List<app.data.file.FileEntity> childTwoDatasAll = new ArrayList<>();
    @org.jetbrains.annotations.NotNull
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();
    
    public ScanSaveActivity() {
        super();
    }
    
    @java.lang.Override()
    public void initData() {
    }
    
    @java.lang.Override()
    public void startObserve() {
    }
    
    /**
     * Asks for confirmation before leaving; confirming finishes the activity. The dialog is built
     * once, while the listener is set again on each call, before show.
     */
    private final void showBackTip() {
        if (commonTipDialog == null) {
            // mask 24: the last two constructor arguments take their default values
            commonTipDialog = new ScanConfirmDialog(this, "\u63d0\u793a",
                    "\u8fd4\u56de\u5c06\u653e\u5f03\u5df2\u62cd\u6444\u9875\u9762\uff0c\u786e\u8ba4\u8fd4\u56de\u5417\uff1f",
                    false, null, 24, null);
        }
        commonTipDialog.setConfirmListener(new ScanConfirmDialog.ConfirmListener() {
            @Override
            public void onClick() {
                ScanSaveActivity.this.finish();
            }
        });
        commonTipDialog.show();
        commonTipDialog.setContent("\u8fd4\u56de\u5c06\u653e\u5f03\u5df2\u62cd\u6444\u9875\u9762\uff0c\u786e\u8ba4\u8fd4\u56de\u5417\uff1f");
    }
    
    /**
     * Builds a root-level (level 0) record and passes it to insertFile. Image paths are stored as
     * a JSON string array, and progress advances one step per image, so three images report 1, 2
     * and 3 out of 3.
     */
    private final void insertNewFile() {
        FileEntity fileBean = new FileEntity();
        fileBean.setFolder(false);
        fileBean.setTitle(photos.getTitle());
        fileBean.setCreateTime(System.currentTimeMillis());
        // Gives the bean the same timestamp as the record, so the completion screen receives a
        // matching time.
        photos.setTime(fileBean.getCreateTime());
        photos.setLevel(0);
        fileBean.setLevel(0);
        fileBean.setType(contentType);
        fileBean.setCardType(cardType == null ? "" : cardType);
        List<String> images = new ArrayList<>();
        int size = photos.getImages().size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            images.add(photos.getImages().get(i));
            count++;
            updateProgress(count);
        }
        fileBean.setImages(new Gson().toJson(images));
        insertFile(fileBean);
    }
    
    /**
     * Registers two observers, and only the one whose tag matches event reacts: keyEvent for
     * "save_update", fileSize for "save_id_insert". Each sets the "isrefresh" flag to true,
     * dismisses the progress dialog and, if isComplate is set, opens ScanCompleteActivity with id
     * and photos (unless contentType is 5) and then finishes.
     */
    private final void toNext(java.lang.String event) {
        // Both observers are bound to this activity's lifecycle; the tag checks stop a result of
        // the other save path from acting here.
        getViewModel().getKeyEvent().observe(this, result -> {
            if (event.equals("save_update")) {
                MmkvKt.setMmkv("isrefresh", Boolean.TRUE);
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isComplate) {
                    if (contentType != 5) {
                        startActivity(new Intent(this, ScanCompleteActivity.class).putExtra("id", id)
                                .putExtra("photos", photos));
                    }
                    finish();
                }
            }
        });
        getViewModel().getFileSize().observe(this, insertId -> {
            if (event.equals("save_id_insert")) {
                // The inserted row id arrives as a long and is narrowed to int, so ids above
                // Integer.MAX_VALUE would wrap.
                id = (int) insertId.longValue();
                MmkvKt.setMmkv("isrefresh", Boolean.TRUE);
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isComplate) {
                    if (contentType != 5) {
                        startActivity(new Intent(this, ScanCompleteActivity.class).putExtra("id", id)
                                .putExtra("photos", photos));
                    }
                    finish();
                }
            }
        });
    }
    
    /**
     * Sends a folder record whose children JSON was rewritten, tagged "save_update", then waits
     * for the result through toNext.
     */
    private final void updateFile(app.data.file.FileEntity photoDaoBean) {
        getViewModel().updateFile(photoDaoBean, "save_update");
        toNext("save_update");
    }
    
    /**
     * Inserts a new record tagged "save_id_insert"; its new id comes back through the fileSize
     * stream.
     */
    private final void insertFile(app.data.file.FileEntity photoDaoBean) {
        getViewModel().insertFile(photoDaoBean, "save_id_insert");
        toNext("save_id_insert");
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }
    
    /**
     * Returns the cached view when present, otherwise calls findViewById and caches only a
     * non-null result, so a missing view is looked up again next time.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view == null) {
                view = null;
            } else {
                map.put(viewId, view);
            }
        }
        return view;
    }
    
    @java.lang.Override()
    public void initView(@org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // Pads the title bar so it sits below the status bar.
        ImmersiveHelper.INSTANCE.fitStatusBar(this, (TitleView) _$_findCachedViewById(R.id.scan_rl_top));
        ((TitleView) _$_findCachedViewById(R.id.scan_rl_top)).setBackListener(() -> showBackTip());
        Intent intent = getIntent();
        if (intent != null) {
            // The "photos" extra drives the screen: its title goes to the title bar, its first
            // image becomes the preview and its image count is shown as the page number.
            photos = intent.getParcelableExtra("photos");
            contentType = intent.getIntExtra("contentType", 0);
            cardType = intent.getStringExtra("cardType");
            ScanPhotoBean bean = photos;
            if (bean != null) {
                ((TitleView) _$_findCachedViewById(R.id.scan_rl_top)).setTitle(photos.getTitle());
                // Expects at least one image path, since index 0 is loaded as the preview.
                Glide.with(this).load(bean.getImages().get(0))
                        .into((ImageView) _$_findCachedViewById(R.id.scan_iv_photo));
                ((TextView) _$_findCachedViewById(R.id.scan_tv_photo_number))
                        .setText(String.valueOf(bean.getImages().size()));
            }
        }
        // rename the document
        ((TitleView) _$_findCachedViewById(R.id.scan_rl_top)).setTitleListener(() -> AppUtilKt.loadInter(this, () -> {
            if (editContentDialog == null) {
                editContentDialog = new ScanEditDialog(this, "\u91cd\u547d\u540d", "\u91cd\u547d\u540d",
                        photos.getTitle());
            }
            editContentDialog.setConfirmListener(new ScanEditDialog.ConfirmListener() {
                @Override
                public void onConfirm(@org.jetbrains.annotations.NotNull String content) {
                    // Empty input leaves the title unchanged; otherwise both the title bar and the
                    // bean are updated, so later saves and shares use the new name.
                    if (content.length() != 0) {
                        ((TitleView) _$_findCachedViewById(R.id.scan_rl_top)).setTitle(content);
                        ScanPhotoBean bean = photos;
                        if (bean != null) {
                            bean.setTitle(content);
                        }
                    }
                }
            });
            editContentDialog.show();
            return Unit.INSTANCE;
        }));
        // choose the folder to save into
        ((RoundTextView) _$_findCachedViewById(R.id.scan_tv_save_index)).setOnClickListener(view -> {
            // mask 4: the third constructor argument takes its default value
            fileButtomDialog = new SaveFileDialog(this, getViewModel(), 0);
            fileButtomDialog.show(getSupportFragmentManager(), "fileButtomDialog");
            // The listener is attached after show; onSave copies the picker's selection into the
            // fields toComplate reads later.
            fileButtomDialog.setOnSaveListener(new SaveFileDialog.SaveCallback() {
                @Override
                public void onSave(int selectId, @org.jetbrains.annotations.NotNull List<FileEntity> mdatas,
                        int selectLevel, int selectPositon, int selectChildPositon,
                        @org.jetbrains.annotations.NotNull List<FileEntity> mchildDatasAll,
                        @org.jetbrains.annotations.NotNull List<FileEntity> mchildTwoDatasAll) {
                    id = selectId;
                    datas = mdatas;
                    level = selectLevel;
                    positon = selectPositon;
                    childPositon = selectChildPositon;
                    childDatasAll = mchildDatasAll;
                    childTwoDatasAll = mchildTwoDatasAll;
                    String text;
                    // Labels the save button: the fixed root text for level 0, the title of
                    // datas[positon] for level 1, and otherwise the title of the chosen subfolder.
                    if (level == 0) {
                        text = "\u6587\u6863\u9996\u9875";
                    } else if (level == 1) {
                        text = String.valueOf(mdatas.get(positon).getTitle());
                    } else {
                        String children = mdatas.get(positon).getDaoBeans();
                        // When the chosen top folder has no serialised children the label stays as
                        // it was, although the selection fields above are already updated.
                        if (children == null || children.length() == 0) {
                            return;
                        }
                        // The anonymous TypeToken subclass captures the generic list type so Gson
                        // can rebuild FileEntity elements.
                        Type type = new TypeToken<List<? extends FileEntity>>() {}.getType();
                        List<FileEntity> list = new Gson().fromJson(datas.get(positon).getDaoBeans(), type);
                        // Keeps only folders, so childPositon counts folders: children [file,
                        // folderA, folderB] give childDatas [folderA, folderB], and childPositon 1
                        // selects folderB.
                        childDatas.clear();
                        if (list.size() > 0) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                if (list.get(i).isFolder()) {
                                    childDatas.add(list.get(i));
                                }
                            }
                        }
                        text = String.valueOf(childDatas.get(childPositon).getTitle());
                    }
                    ((RoundTextView) _$_findCachedViewById(R.id.scan_tv_save_index)).setText(text);
                }
            });
        });
        ClickHelper.INSTANCE.setOnClick((TextView) _$_findCachedViewById(R.id.scan_tv_save_album), new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                String[] permissionExternal = PermissionUtil.INSTANCE.getStoragePermissions();
                // Asks for the storage permissions with request type 1 through
                // ensureTypedPermission; saveAlbum runs in the callback passed to it.
                ScanSaveActivity.this.ensureTypedPermission(1, Arrays.copyOf(permissionExternal, permissionExternal.length), () -> {
                    ScanSaveActivity.this.saveAlbum();
                    return Unit.INSTANCE;
                });
            }
        });
        ClickHelper.INSTANCE.setOnClick((TextView) _$_findCachedViewById(R.id.scan_tv_share_photo), new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                AppUtilKt.loadInter(ScanSaveActivity.this, () -> {
                    ScanPhotoBean bean = photos;
                    if (bean != null) {
                        // A single image is shared as one file; several images go through the list
                        // overload of openFileByApp.
                        if (bean.getImages().size() == 1) {
                            ShareUtil.openFileByApp(ScanSaveActivity.this, new File(bean.getImages().get(0)));
                        } else {
                            List<File> files = new ArrayList<>();
                            int size = bean.getImages().size();
                            for (int i = 0; i < size; i++) {
                                files.add(new File(bean.getImages().get(i)));
                            }
                            ShareUtil.openFileByApp(ScanSaveActivity.this, files);
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        });
        ClickHelper.INSTANCE.setOnClick((TextView) _$_findCachedViewById(R.id.scan_tv_share_pdf), new ClickHelper.ClickCallback() {
            @Override
            public void onClick() {
                ScanPhotoBean bean = photos;
                if (bean != null) {
                    // The PDF goes to the root path, then the app name folder, then the current
                    // milliseconds with ".pdf"; every page is passed to imageToPDF with this same
                    // target path.
                    String dir = PathHelper.getRootPath().getPath() + "/"
                            + getResources().getString(R.string.app_name);
                    File file = new File(dir + "/" + System.currentTimeMillis() + ".pdf");
                    if (dialog == null) {
                        dialog = new ScanProgressDialog(ScanSaveActivity.this, 0, 2, null);
                    }
                    dialog.replaceAndShow(getSupportFragmentManager());
                    // Progress is reset, then bumped before each page is converted, so with four
                    // pages it reads 4 of 4 as the last page starts.
                    updateProgress(0);
                    int size = bean.getImages().size();
                    int count = 0;
                    for (int i = 0; i < size; i++) {
                        count++;
                        updateProgress(count);
                        ShareUtil.imageToPDF(bean.getImages().get(i), file.getAbsolutePath());
                    }
                    if (count == photos.getImages().size()) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // The viewer is opened only when the conversion left a file at the target
                        // path.
                        if (file.exists()) {
                            ShareUtil.openPdfByApp(ScanSaveActivity.this, file);
                        }
                    }
                }
            }
        });
        ClickHelper.INSTANCE.setOnClick((RoundTextView) _$_findCachedViewById(R.id.scan_tv_complate), new ClickHelper.ClickCallback() {
            @Override
            @SuppressLint("SuspiciousIndentation")
            public void onClick() {
                // Completion runs through showView, which defers toComplate to AppUtilKt.loadFull.
                ScanSaveActivity.this.showView();
            }
        });
    }
    
    @java.lang.Override()
    public int setContentLayout() {
        return R.layout.activity_scan_save;
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public app.scan.vm.ScanViewModel initVM() {
        // Koin's getViewModel extension resolves ScanViewModel for this activity with no qualifier
        // and no parameters.
        return (ScanViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ScanViewModel.class), null, null);
    }
    
    /**
     * Copies each image into the app-name folder under the root path as milliseconds plus ".png",
     * registers it in MediaStore, asks the media scanner to index it, and finally shows a toast.
     * Progress is reported per image but appears only if the progress dialog is already showing.
     */
    final void saveAlbum() {
        AppUtilKt.loadFull(this, () -> {
            if (photos != null) {
                String dir = PathHelper.getRootPath().getPath() + "/"
                        + getResources().getString(R.string.app_name);
                updateProgress(0);
                int size = photos.getImages().size();
                int count = 0;
                for (int i = 0; i < size; i++) {
                    count++;
                    updateProgress(count);
                    // Creates the target folder, if it is missing, before each copy.
                    if (!new File(dir).exists()) {
                        new File(dir).mkdirs();
                    }
                    File file = new File(dir, System.currentTimeMillis() + ".png");
                    FileUtil.INSTANCE.copyFile(photos.getImages().get(i), file.getAbsolutePath());
                    ContentValues values = new ContentValues();
                    values.put("_data", file.getAbsolutePath());
                    values.put("mime_type", "image/commic");
                    // requireNonNull turns a failed MediaStore insert into a NullPointerException.
                    Objects.requireNonNull(getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                            Uri.parse("file://" + file.getAbsolutePath())));
                }
                showToast("\u4fdd\u5b58\u6210\u529f");
            }
            return Unit.INSTANCE;
        });
    }
    
    private final void showView() {
        AppUtilKt.loadFull(this, () -> {
            toComplate();
            return Unit.INSTANCE;
        });
    }
    
    /**
     * Shows the progress dialog, then saves according to the picker selection: a new root record
     * via insertNewFile, or a record appended to a folder's children followed by an update of the
     * top-level entry.
     */
    private final void toComplate() {
        if (dialog == null) {
            // mask 2: the second constructor argument takes its default value
            dialog = new ScanProgressDialog(this, 0, 2, null);
        }
        dialog.replaceAndShow(getSupportFragmentManager());
        updateProgress(0);
        // With no picker data or level 0, the scan becomes a new root record; a non-empty datas
        // with a level other than 1 or 2 saves nothing and only sets isComplate.
        if (datas.size() > 0 && level != 0) {
            if (level == 1) {
                // save into the selected first-level folder
                FileEntity fileBean = new FileEntity();
                fileBean.setFolder(false);
                fileBean.setTitle(photos.getTitle());
                fileBean.setCreateTime(System.currentTimeMillis());
                photos.setTime(fileBean.getCreateTime());
                fileBean.setLevel(1);
                photos.setLevel(1);
                fileBean.setType(contentType);
                fileBean.setCardType(cardType == null ? "" : cardType);
                List<String> images = new ArrayList<>();
                int size = photos.getImages().size();
                int count = 0;
                for (int i = 0; i < size; i++) {
                    images.add(photos.getImages().get(i));
                    count++;
                    updateProgress(count);
                }
                Gson gson = new Gson();
                fileBean.setImages(gson.toJson(images));
                // The new record joins childDatas and childDatasAll; the parent's daoBeans is
                // replaced with childDatasAll when it is not null, so the stored list keeps the
                // existing documents as well as the folders.
                childDatas.add(fileBean);
                if (childDatasAll != null) {
                    childDatasAll.add(fileBean);
                }
                datas.get(positon).setDaoBeans(gson.toJson(childDatasAll == null ? childDatas : childDatasAll));
                updateFile(datas.get(positon));
            } else if (level == 2) {
                // save into the selected second-level folder
                FileEntity fileBean = new FileEntity();
                fileBean.setFolder(false);
                fileBean.setTitle(photos.getTitle());
                fileBean.setCreateTime(System.currentTimeMillis());
                photos.setTime(fileBean.getCreateTime());
                fileBean.setLevel(2);
                photos.setLevel(2);
                fileBean.setType(contentType);
                fileBean.setCardType(cardType == null ? "" : cardType);
                List<String> images = new ArrayList<>();
                int size = photos.getImages().size();
                int count = 0;
                for (int i = 0; i < size; i++) {
                    images.add(photos.getImages().get(i));
                    count++;
                    updateProgress(count);
                }
                Gson gson = new Gson();
                fileBean.setImages(gson.toJson(images));
                // Reads the chosen subfolder's children, or starts from an empty list when it has
                // none, appends the new record and writes the JSON back into that subfolder.
                Type type = new TypeToken<List<? extends FileEntity>>() {}.getType();
                List<FileEntity> childTwoDatas = new ArrayList<>();
                String children = childDatas.get(childPositon).getDaoBeans();
                if (children != null && children.length() != 0) {
                    childTwoDatas = gson.fromJson(childDatas.get(childPositon).getDaoBeans(), type);
                }
                childTwoDatas.add(fileBean);
                childDatas.get(childPositon).setDaoBeans(gson.toJson(childTwoDatas));
                // Adds the non-folder entries of childDatasAll after the folders, so the parent
                // keeps its loose documents: childDatas [A, B] with childDatasAll [A, doc1, B]
                // becomes [A, B, doc1].
                if (childDatasAll != null) {
                    int allSize = childDatasAll.size();
                    for (int i = 0; i < allSize; i++) {
                        if (!childDatasAll.get(i).isFolder()) {
                            childDatas.add(childDatasAll.get(i));
                        }
                    }
                }
                datas.get(positon).setDaoBeans(gson.toJson(childDatas));
                updateFile(datas.get(positon));
            }
        } else {
            insertNewFile();
        }
        // Set after the insert or update call; the observers read it when the result is delivered.
        isComplate = true;
    }
    
    @java.lang.Override()
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable()
    android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    @java.lang.Override()
    public void onBackPressed() {
        // Back goes through the confirmation dialog instead of leaving at once.
        showBackTip();
    }
    
    /**
     * Posts to the UI thread and redraws only when the progress dialog exists and its inner dialog
     * is showing; the total is always the current image count of photos.
     */
    private final void updateProgress(int index) {
        runOnUiThread(() -> {
            if (dialog != null) {
                if (dialog.getDialog() != null) {
                    Dialog progressDialog = dialog.getDialog();
                    if (progressDialog.isShowing()) {
                        dialog.updateProgress(index, photos.getImages().size());
                    }
                }
            }
        });
    }
    
    @java.lang.Override()
    public void onDestroy() {
        super.onDestroy();
    }
}
