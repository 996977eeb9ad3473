/*
 * Exercises the scan feature's editing paths on a 360x640dp phone configuration. It covers the
 * camera's grid toggle, choosing ID-card pictures from an album, watermarking pages in the
 * preview, and cropping a stored document's page. pages() writes QR-code PNGs into a per-test
 * folder and wraps their paths in a ScanPhotoBean. next() waits for and builds the activity a
 * screen starts. shown() exposes a pager's or list's backing data, so assertions compare path
 * lists directly.
 */
package com.cyretra.hzlc.driving.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretra.hzlc.driving.AppTest;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanCompleteActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanSaveActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.PhotoAlbumActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanCameraNewActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanPhotoPreviewActivity;
import com.cyretra.hzlc.driving.feature.scan.dao.ScanPhotoBean;
import com.google.zxing.BarcodeFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.nav.route.RouteTable;

/** The camera's grid and card album, the preview's watermark and crop, a stored document edited. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ScanEditTest extends AppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * follow is only called once from has queued a started activity; without the wait there would
     * be nothing to build yet.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, type);
    }

    /**
     * Assumes the adapter is a BaseQuickAdapter over path strings. getData returns the list the
     * adapter displays, so later edits made by the screen show up in the returned list.
     */
    @SuppressWarnings("unchecked")
    private static List<String> shown(RecyclerView.Adapter<?> adapter) {
        return ((BaseQuickAdapter<String, ?>) adapter).getData();
    }

    /**
     * Each name becomes a 600x800 PNG in the temp folder with a QR code encoding that name. The
     * other constructor arguments are the same for every test.
     */
    private ScanPhotoBean pages(String... names) throws Exception {
        List<String> paths = new ArrayList<>();
        for (String name : names) {
            paths.add(ScanTestSupport.picture(tmp.getRoot(), name, BarcodeFormat.QR_CODE, name).getPath());
        }
        return new ScanPhotoBean(paths, "文档扫描", "文档扫描2026", "", 0, 1L);
    }

    @Test
    public void gridShowsOverTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanCameraNewActivity camera = open(startApp(), ScanCameraNewActivity.class, RouteTable.PATH_SCAN_CAMERA,
                new Intent().putExtra("contentType", 0));
        // One click is expected both to make the grid view visible and to show the toast.
        camera.findViewById(R.id.scan_iv_cameta_gril).performClick();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.scan_grid_view).getVisibility());
        assertEquals("已启用网格线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idCardAlbumTakesTwoPictures() throws Exception {
        ScanTestSupport.allowAllFiles(tmp.newFolder("storage"));
        // IMAGES is static, so it is cleared before the three files are added, keeping entries
        // left by other tests out of the album.
        MediaStoreProvider.IMAGES.clear();
        for (String name : pages("a.png", "b.png", "c.png").getPaths()) {
            MediaStoreProvider.IMAGES.add(new File(name));
        }
        // The provider is registered under the "media" authority before the camera opens, so the
        // album screen's query reaches these three entries.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ScanCameraNewActivity camera = open(startApp(), ScanCameraNewActivity.class, RouteTable.PATH_SCAN_CAMERA,
                new Intent().putExtra("contentType", 1));
        // Content type 1 shows a dialog as soon as the camera opens; confirming it dismisses it
        // before the card list is used.
        ShadowDialog.getLatestDialog().findViewById(R.id.scan_tv_confirm).performClick();
        RecyclerView cards = camera.findViewById(R.id.scan_ry_child_function);
        // The row at adapter position 1 must be laid out before its background can be tapped.
        waitFor(() -> cards.findViewHolderForAdapterPosition(1) != null);
        cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.scan_iv_card_bg).performClick();
        camera.findViewById(R.id.scan_album_button_one).performClick();

        PhotoAlbumActivity album = next(camera, PhotoAlbumActivity.class);
        RecyclerView grid = album.findViewById(R.id.scan_rv_photo_album);
        // Each row is scrolled into view first, because an off-screen position has no view holder.
        // Three taps against a limit of two must end with the limit toast, and only two pictures
        // must be kept.
        for (int i = 0; i < 3; i++) {
            // A per-iteration copy, since the lambda needs an effectively final value.
            int item = i;
            grid.scrollToPosition(item);
            waitFor(() -> grid.findViewHolderForAdapterPosition(item) != null);
            grid.findViewHolderForAdapterPosition(item).itemView.findViewById(R.id.scan_iv_choose_state).performClick();
        }
        assertEquals("最多支持选择2张", ShadowToast.getTextOfLatestToast());
        album.findViewById(R.id.scan_tv_next_step).performClick();
        // The result intent is read only after the album is finishing, when it has been set.
        waitFor(album::isFinishing);
        ScanPhotoBean picked = shadowOf(album).getResultIntent().getParcelableExtra("photos");
        // Card type, file name and path count are compared in one list, so a failure shows all
        // three at once.
        assertEquals(Arrays.asList("身份证", "电子证件", 2), Arrays.asList(picked.getCardType(), picked.getFileName(), picked.getPaths().size()));
    }

    @Test
    public void watermarkedPagesAreHandedOn() throws Exception {
        ScanPhotoBean bean = pages("one.png", "two.png");
        ScanPhotoPreviewActivity preview = open(startApp(), ScanPhotoPreviewActivity.class, RouteTable.PATH_SCAN_PHOTO_PREVIEW,
                new Intent().putExtra("photos", bean).putExtra("contentType", 0));
        // The watermark button opens a text-input dialog, and confirming applies the text to the
        // pages.
        preview.findViewById(R.id.scan_tv_wate_matermark).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.scan_tv_content)).setText("仅供办理");
        input.findViewById(R.id.scan_tv_confirm).performClick();
        RecyclerView.Adapter<?> pager = ((ViewPager2) preview.findViewById(R.id.scan_imgs_viewpager)).getAdapter();
        // Watermarking writes new files. The wait ends when page 2's path in the pager no longer
        // matches its original, that is, once the last page has been replaced.
        waitFor(() -> !shown(pager).get(1).equals(bean.getPaths().get(1)));

        preview.findViewById(R.id.scan_ly_complte).performClick();
        // Completing is expected to finish with result code 999 and hand the pages back under
        // "photos".
        assertEquals(999, shadowOf(preview).getResultCode());
        List<String> kept = ((ScanPhotoBean) shadowOf(preview).getResultIntent().getParcelableExtra("photos")).getPaths();
        // The handed-on paths must equal what the pager shows, and must point to new files rather
        // than the originals.
        assertEquals(shown(pager), kept);
        assertNotEquals(bean.getPaths().get(0), kept.get(0));
        assertTrue(new File(kept.get(0)).isFile());
    }

    @Test
    public void storedDocumentComesBackCropped() throws Exception {
        MainActivity main = startApp();
        ScanSaveActivity save = open(main, ScanSaveActivity.class, RouteTable.PATH_SCAN_SAVE,
                new Intent().putExtra("photos", pages("one.png", "two.png")).putExtra("contentType", 0));
        // Saving leads to the complete screen, whose list must reach both pages before editing
        // starts.
        save.findViewById(R.id.scan_tv_complate).performClick();
        ScanCompleteActivity complete = next(save, ScanCompleteActivity.class);
        RecyclerView list = complete.findViewById(R.id.scan_ry_photo);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        complete.findViewById(R.id.scan_tv_edit).performClick();
        // the preview gets its own copy of the pages, as across processes on a device
        Intent edit = shadowOf(complete).getNextStartedActivity();
        // The intent is written to a parcel and read back. setDataPosition(0) rewinds before
        // reading; otherwise createFromParcel would start past the written data.
        Parcel parcel = Parcel.obtain();
        edit.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // setup() drives the preview through create, start and resume, like a normally launched
        // screen.
        ScanPhotoPreviewActivity preview = Robolectric.buildActivity(ScanPhotoPreviewActivity.class,
                Intent.CREATOR.createFromParcel(parcel)).setup().get();
        preview.findViewById(R.id.scan_tv_corp_photo).performClick();
        // Gives the crop screen time to settle between opening crop and confirming it.
        idle(100);
        preview.findViewById(R.id.scan_iv_corp_complate).performClick();
        preview.findViewById(R.id.scan_ly_complte).performClick();
        // The preview was built apart from the complete screen, so its result code 1009 and intent
        // are delivered by hand, under the intent that started it.
        assertEquals(1009, shadowOf(preview).getResultCode());
        shadowOf(complete).receiveResult(edit, 1009, shadowOf(preview).getResultIntent());

        // Reading only the bounds gives the page's size without decoding pixels. The first page
        // must now be a new file and must be 480x640 instead of its 600x800 source.
        String first = shown(list.getAdapter()).get(0);
        assertNotEquals(new File(tmp.getRoot(), "one.png").getPath(), first);
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(first, size);
        assertEquals(Arrays.asList(480, 640), Arrays.asList(size.outWidth, size.outHeight));
    }
}
