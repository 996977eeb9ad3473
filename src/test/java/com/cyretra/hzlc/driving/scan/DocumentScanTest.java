/*
 * Tests document scanning end to end: capture and preview, storage in the file table, PDF sharing,
 * reopening and deleting pages, and folder nesting. storedRows polls the scan database until a
 * filter matches, because the app writes rows after the click returns. Several tests seed rows
 * with raw SQL. In those rows a folder's children are stored as Gson JSON in fileDaoBeans, and
 * entry builds such nested FileEntity trees. Pages are passed to screens as a ScanPhotoBean extra,
 * and results between activities are delivered by hand.
 */
package com.cyretra.hzlc.driving.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyretra.hzlc.driving.AppTest;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanCompleteActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanSaveActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanCameraNewActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanPhotoPreviewActivity;
import com.cyretra.hzlc.driving.feature.scan.dao.ScanAppDatabase;
import com.cyretra.hzlc.driving.feature.scan.dao.ScanPhotoBean;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.file.FileEntity;
import app.nav.route.RouteTable;
import app.scan.dialog.SaveFileDialog;

/** Capture pages, preview and store them, save and share as PDF, reopen the stored document. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentScanTest extends AppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Returns only once at least one row matches, so callers assert exact counts of one or more.
     */
    private static int storedRows(String where) {
        // A one-element array lets the lambda store the count, because captured locals must be
        // effectively final.
        int[] n = {0};
        waitFor(() -> {
            // The where clause is appended to the SQL as raw text; callers pass fixed literal
            // clauses.
            try (Cursor c = ScanAppDatabase.getInstance().getOpenHelper().getReadableDatabase().query("SELECT * FROM file " + where)) {
                n[0] = c.getCount();
            }
            return n[0] > 0;
        });
        return n[0];
    }

    @Test
    public void twoCapturedPagesArePreviewedAndStored() throws Exception {
        ScanTestSupport.aimCamera(ScanTestSupport.picture(tmp.getRoot(), "page.png", BarcodeFormat.QR_CODE, "page one"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = startApp();
        ScanCameraNewActivity camera = open(main, ScanCameraNewActivity.class, RouteTable.PATH_SCAN_CAMERA,
                new Intent().putExtra("contentType", 0));

        // Switches to multi-shot mode before any photo is taken.
        camera.findViewById(R.id.scan_rb_take_more).performClick();
        for (int i = 1; i <= 2; i++) {
            camera.findViewById(R.id.scan_take_photo_button).performClick();
            // The loop counter is copied into a final local so the lambda can capture it.
            final int shots = i;
            // The counter label must show the number of shots so far before the next shot is
            // taken, so each capture finishes first.
            waitFor(() -> ((android.widget.TextView) camera.findViewById(R.id.scan_tv_phone_number)).getText().toString().equals(String.valueOf(shots)));
        }
        camera.findViewById(R.id.scan_tv_more_next).performClick();

        ScanPhotoPreviewActivity preview = awaitStart(camera, ScanPhotoPreviewActivity.class);
        ViewPager2 pager = preview.findViewById(R.id.scan_imgs_viewpager);
        assertEquals(2, pager.getAdapter().getItemCount());
        preview.findViewById(R.id.scan_ly_complte).performClick();
        // The preview's result is passed to the camera, which then opens the save screen.
        shadowOf(camera).receiveResult(preview.getIntent(), shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        ScanSaveActivity save = follow(camera, ScanSaveActivity.class);
        assertEquals("2", ((android.widget.TextView) save.findViewById(R.id.scan_tv_photo_number)).getText().toString());
        save.findViewById(R.id.scan_tv_complate).performClick();
        // An images value such as ["/t/a.png","/t/b.png"] contains .png"," only when it holds at
        // least two paths, so this finds one type-0 row storing both pages.
        assertEquals(1, storedRows("WHERE type = 0 AND images LIKE '%.png\",\"%'"));
    }

    @Test
    public void savedDocumentIsSharedAsPdfAndReopened() throws Exception {
        File one = ScanTestSupport.picture(tmp.getRoot(), "one.png", BarcodeFormat.QR_CODE, "first page");
        File two = ScanTestSupport.picture(tmp.getRoot(), "two.png", BarcodeFormat.QR_CODE, "second page");
        File storage = tmp.newFolder("storage");
        ScanTestSupport.allowAllFiles(storage);
        // Points the public directory at the temporary storage folder, so the PDF is written where
        // this test can list it.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        MainActivity main = startApp();
        ScanPhotoBean pages = new ScanPhotoBean(new ArrayList<>(Arrays.asList(one.getPath(), two.getPath())), "文档扫描", "文档扫描2026", "", 0, 1L);
        ScanSaveActivity save = open(main, ScanSaveActivity.class, RouteTable.PATH_SCAN_SAVE,
                new Intent().putExtra("photos", pages).putExtra("contentType", 0));

        save.findViewById(R.id.scan_tv_share_pdf).performClick();
        // Sharing starts a chooser intent, and the PDF must already be on disk when that happens.
        Intent share = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Exactly one PDF is expected under Pictures in a folder named after the app, and it must
        // have one page per photo.
        File[] pdfs = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                save.getString(R.string.app_name)).listFiles((d, n) -> n.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        assertEquals(2, new com.lowagie.text.pdf.PdfReader(pdfs[0].getPath()).getNumberOfPages());

        save.findViewById(R.id.scan_tv_complate).performClick();
        ScanCompleteActivity complete = awaitStart(save, ScanCompleteActivity.class);
        RecyclerView list = complete.findViewById(R.id.scan_ry_photo);
        // The stored document loads after the screen starts, so this waits until both pages are
        // listed.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        complete.findViewById(R.id.scan_tv_right).performClick();
        RecyclerView choose = complete.findViewById(R.id.scan_ry_photo_choose);
        waitFor(() -> choose.getChildCount() == 2);
        // Selects the first page, one.png, in choose mode before deleting.
        choose.getChildAt(0).findViewById(R.id.scan_iv_choose_state).performClick();
        complete.findViewById(R.id.scan_tv_delete).performClick();
        // The stored images array must now be exactly the second path, so the first page was
        // removed from the row rather than the whole row.
        assertEquals(1, storedRows("WHERE images = '[\"" + two.getPath() + "\"]'"));
    }

    @Test
    public void newSubfolderKeepsTheDocumentsOfItsFolder() throws Exception {
        // The folder is seeded with one document whose JSON holds the title 合同, so the check below
        // can show it survives the new subfolder.
        FileEntity document = new FileEntity();
        document.setTitle("合同");
        document.setLevel(1);
        ScanAppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO file (isFolder, title, fileDaoBeans, creatTime, updateTime, images, type, level, cardType, isChoose) VALUES (1, ?, ?, 1, 1, '', 0, 0, '', 0)",
                new Object[]{"工作", new Gson().toJson(Collections.singletonList(document))});
        File page = ScanTestSupport.picture(tmp.getRoot(), "page.png", BarcodeFormat.QR_CODE, "page");
        ScanPhotoBean pages = new ScanPhotoBean(new ArrayList<>(Collections.singletonList(page.getPath())), "文档扫描", "文档扫描2026", "", 0, 1L);
        MainActivity main = startApp();
        ScanSaveActivity save = open(main, ScanSaveActivity.class, RouteTable.PATH_SCAN_SAVE,
                new Intent().putExtra("photos", pages).putExtra("contentType", 0));

        save.findViewById(R.id.scan_tv_save_index).performClick();
        idle(100);
        View dialog = ((SaveFileDialog) save.getSupportFragmentManager().findFragmentByTag("fileButtomDialog")).requireView();
        RecyclerView folders = dialog.findViewById(R.id.scan_ry_save_index);
        waitFor(() -> folders.getAdapter() != null && folders.getAdapter().getItemCount() == 1);
        // The dialog list has not been laid out, so it is measured and laid out at 1080 pixels
        // wide. Until then, findViewHolderForAdapterPosition returns no holder for position 0.
        folders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        folders.layout(0, 0, 1080, folders.getMeasuredHeight());
        // Picks the seeded folder first, so the new subfolder is created inside it.
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.findViewById(R.id.scan_tv_new_create).performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.scan_tv_content)).setText("发票");
        name.findViewById(R.id.scan_tv_confirm).performClick();
        // The new subfolder's name must appear in the folder's children JSON.
        assertEquals(1, storedRows("WHERE title = '工作' AND fileDaoBeans LIKE '%发票%'"));
        // The document the folder already held must still be there after the subfolder is added.
        assertEquals(1, storedRows("WHERE title = '工作' AND fileDaoBeans LIKE '%合同%'"));
    }

    /**
     * Builds one tree node: a null children list is stored as an empty string, otherwise as Gson
     * JSON, the same way the seeded rows nest.
     */
    private static FileEntity entry(String title, boolean folder, int level, long createTime, String images, List<FileEntity> children) {
        FileEntity entry = new FileEntity();
        entry.setTitle(title);
        entry.setFolder(folder);
        entry.setLevel(level);
        entry.setCreateTime(createTime);
        entry.setImages(images);
        entry.setDaoBeans(children == null ? "" : new Gson().toJson(children));
        return entry;
    }

    @Test
    public void pageDeletedFromADocumentInASubfolderLeavesTheOtherSubfolder() throws Exception {
        String a1 = ScanTestSupport.picture(tmp.getRoot(), "a1.png", BarcodeFormat.QR_CODE, "a1").getPath();
        String a2 = ScanTestSupport.picture(tmp.getRoot(), "a2.png", BarcodeFormat.QR_CODE, "a2").getPath();
        Gson gson = new Gson();
        // Seeds one top folder holding two subfolders, each with one document. Only the first
        // document has real image files, a1 and a2.
        List<FileEntity> subfolders = Arrays.asList(
                entry("合同", true, 1, 2L, "", Collections.singletonList(entry("租房合同", false, 2, 10L, gson.toJson(Arrays.asList(a1, a2)), null))),
                entry("发票", true, 1, 3L, "", Collections.singletonList(entry("餐饮发票", false, 2, 20L, "[\"b.png\"]", null))));
        ScanAppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO file (isFolder, title, fileDaoBeans, creatTime, updateTime, images, type, level, cardType, isChoose) VALUES (1, ?, ?, 1, 1, '', 0, 0, '', 0)",
                new Object[]{"工作", gson.toJson(subfolders)});
        // The level 2 and create time 10 match the nested document entry, so the screen opens that
        // document inside the subfolder.
        ScanPhotoBean pages = new ScanPhotoBean(new ArrayList<>(Arrays.asList(a1, a2)), "文档扫描", "租房合同", "", 2, 10L);
        // Id 1 refers to the row seeded just above, the only row in the table.
        ScanCompleteActivity complete = open(startApp(), ScanCompleteActivity.class, RouteTable.PATH_SCAN_COMPLETE,
                new Intent().putExtra("photos", pages).putExtra("id", 1));

        complete.findViewById(R.id.scan_tv_right).performClick();
        RecyclerView choose = complete.findViewById(R.id.scan_ry_photo_choose);
        waitFor(() -> choose.getChildCount() == 2);
        choose.getChildAt(0).findViewById(R.id.scan_iv_choose_state).performClick();
        complete.findViewById(R.id.scan_tv_delete).performClick();
        // Deleting the first page removes a1.png from the stored JSON but keeps the document
        // itself.
        assertEquals(1, storedRows("WHERE title = '工作' AND fileDaoBeans NOT LIKE '%a1.png%' AND fileDaoBeans LIKE '%租房合同%'"));
        // The other subfolder's document must be left in place by the delete.
        assertEquals(1, storedRows("WHERE title = '工作' AND fileDaoBeans LIKE '%餐饮发票%'"));
    }
}
