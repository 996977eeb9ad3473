/*
 * Robolectric tests for the document-scan screens in a 360x640dp window with native graphics.
 * Before each test, two blank page files are made and the camera permission is granted. Screens
 * are opened by route with a ScanPhotoBean of page paths and moved along by clicks, and each next
 * activity is taken once its start is recorded. Checks cover dialogs opening, controls lying fully
 * on screen with their labels, and page lists updating after delete, add and retake.
 */
package com.cyretra.hzlc.driving.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyretra.hzlc.driving.AppTest;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanCompleteActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanSaveActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanCameraNewActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanPhotoPreviewActivity;
import com.cyretra.hzlc.driving.feature.scan.dao.ScanPhotoBean;
import com.cyretra.hzlc.driving.view.TitleView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.nav.route.RouteTable;

/** The document screens on a phone: their dialogs open, their controls are in sight, their page lists follow changes. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ScanScreensTest extends AppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File one;
    private File two;

    @Before
    public void pages() throws Exception {
        // Two distinct files, so a document built from them has two different page paths.
        one = ScanTestSupport.blank(tmp.newFolder("one"));
        two = ScanTestSupport.blank(tmp.newFolder("two"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Starts can be recorded after the click returns, so this waits for one before follow takes
     * it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, type);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Shown, and wholly inside the 360x640dp window. */
    private static void assertOnScreen(View v) {
        Rect r = new Rect();
        float dp = v.getResources().getDisplayMetrics().density;
        // getGlobalVisibleRect is false when no part is visible; r receives the visible part in
        // window pixels.
        assertTrue(v.isShown() && v.getGlobalVisibleRect(r));
        // Full size visible means nothing is clipped, and the window bound is converted from dp:
        // at density 2 the right edge must be at most 720 px and the bottom at most 1280.
        assertTrue(r.width() == v.getWidth() && r.height() == v.getHeight() && r.right <= 360 * dp && r.bottom <= 640 * dp);
    }

    private ScanCompleteActivity storedDocument(MainActivity main) {
        // Arrays.asList is fixed-size, so the paths are copied into an ArrayList that can grow and
        // shrink.
        ScanPhotoBean pages = new ScanPhotoBean(new ArrayList<>(Arrays.asList(one.getPath(), two.getPath())), "文档扫描", "文档", "", 0, 1L);
        ScanSaveActivity save = open(main, ScanSaveActivity.class, RouteTable.PATH_SCAN_SAVE,
                new Intent().putExtra("photos", pages).putExtra("contentType", 0));
        // Tapping the complete button on the save screen starts the completed-document screen,
        // which is returned.
        save.findViewById(R.id.scan_tv_complate).performClick();
        return next(save, ScanCompleteActivity.class);
    }

    @Test
    public void cardModeRenameAndShareDialogsOpen() {
        MainActivity main = startApp();
        open(main, ScanCameraNewActivity.class, RouteTable.PATH_SCAN_CAMERA, new Intent().putExtra("contentType", 1));
        // This content type shows a dialog as soon as the camera opens, checked by its confirm
        // label.
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("开始制作", ((TextView) card.findViewById(R.id.scan_tv_confirm)).getText().toString());

        ScanPhotoBean pages = new ScanPhotoBean(new ArrayList<>(Arrays.asList(one.getPath())), "文档扫描", "文档", "", 0, 1L);
        ScanSaveActivity save = open(main, ScanSaveActivity.class, RouteTable.PATH_SCAN_SAVE,
                new Intent().putExtra("photos", pages).putExtra("contentType", 0));
        TitleView title = save.findViewById(R.id.scan_rl_top);
        // The title's second child opens the rename dialog; confirming the typed name sets it as
        // the title.
        title.getChildAt(1).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.scan_tv_content)).setText("合同");
        rename.findViewById(R.id.scan_tv_confirm).performClick();
        assertEquals("合同", title.getTitle().toString());

        save.findViewById(R.id.scan_tv_complate).performClick();
        ScanCompleteActivity complete = next(save, ScanCompleteActivity.class);
        complete.findViewById(R.id.scan_tv_share).performClick();
        // A short idle lets the share dialog appear before it is read.
        idle(100);
        Dialog share = ShadowDialog.getLatestDialog();
        TypedValue background = new TypedValue();
        share.getContext().getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(TypedValue.TYPE_INT_COLOR_ARGB8, background.type);
        // The dialog theme's windowBackground must resolve to a plain transparent colour, not a
        // drawable resource.
        assertEquals(Color.TRANSPARENT, background.data);
        share.findViewById(R.id.scan_tv_photo).performClick();
        // Each share tab shows its own action: the photo tab the save-to-album control, the PDF
        // tab scan_tv_save_ben.
        assertTrue(share.findViewById(R.id.scan_tv_save_album).isShown());
        share.findViewById(R.id.scan_tv_pdf).performClick();
        assertTrue(share.findViewById(R.id.scan_tv_save_ben).isShown());
        // Recreating the completed screen after the share dialog has been used must not throw.
        complete.recreate();
        idle(0);
    }

    @Test
    public void cameraAndPreviewControlsAreInSightWithWords() {
        MainActivity main = startApp();
        ScanCameraNewActivity camera = open(main, ScanCameraNewActivity.class, RouteTable.PATH_SCAN_CAMERA,
                new Intent().putExtra("contentType", 0));
        // Each icon must be fully on screen and have a drawable set.
        for (int id : new int[]{R.id.scan_iv_back, R.id.scan_iv_cameta_gril, R.id.scan_iv_cameta_light, R.id.scan_take_photo_button}) {
            assertOnScreen(camera.findViewById(id));
            assertNotNull(((ImageView) camera.findViewById(id)).getDrawable());
        }
        assertEquals("相册", text(camera, R.id.scan_album_button));
        assertEquals("单张", text(camera, R.id.scan_rb_take_single));
        assertEquals("多张", text(camera, R.id.scan_rb_take_more));
        for (int id : new int[]{R.id.scan_album_button, R.id.scan_rb_take_single, R.id.scan_rb_take_more}) {
            assertOnScreen(camera.findViewById(id));
        }
        camera.findViewById(R.id.scan_rb_take_more).performClick();
        camera.findViewById(R.id.scan_take_photo_button).performClick();
        // The next button is waited for, since it shows after the shot is taken.
        waitFor(() -> camera.findViewById(R.id.scan_tv_more_next).isShown());
        assertOnScreen(camera.findViewById(R.id.scan_tv_more_next));
        assertEquals("完成", text(camera, R.id.scan_tv_more_next));
        camera.findViewById(R.id.scan_tv_more_next).performClick();

        ScanPhotoPreviewActivity preview = next(camera, ScanPhotoPreviewActivity.class);
        View pager = preview.findViewById(R.id.scan_imgs_viewpager);
        // The pager must be taller than 320dp, half the window height, converted to pixels.
        assertTrue(pager.getHeight() > 320 * pager.getResources().getDisplayMetrics().density);
        String[] words = {"裁剪", "重拍", "水印", "旋转", "完成"};
        int[] ids = {R.id.scan_tv_corp_photo, R.id.scan_tv_agin_shoot, R.id.scan_tv_wate_matermark, R.id.scan_tv_to_left, R.id.scan_ly_complte};
        for (int i = 0; i < ids.length; i++) {
            View v = preview.findViewById(ids[i]);
            assertOnScreen(v);
            // Some actions are a TextView themselves, others a group whose first child holds the
            // label.
            TextView label = v instanceof TextView ? (TextView) v : (TextView) ((android.view.ViewGroup) v).getChildAt(0);
            assertEquals(words[i], label.getText().toString());
        }
        for (int id : new int[]{R.id.scan_iv_delete, R.id.scan_iv_back_photo, R.id.scan_iv_next_photo}) {
            assertOnScreen(preview.findViewById(id));
        }
    }

    @Test
    public void deletedAddedAndRetakenPagesShowAtOnce() {
        MainActivity main = startApp();
        ScanCompleteActivity complete = storedDocument(main);
        RecyclerView list = complete.findViewById(R.id.scan_ry_photo);
        complete.findViewById(R.id.scan_tv_right).performClick();
        RecyclerView choose = complete.findViewById(R.id.scan_ry_photo_choose);
        // The selection list fills after tapping the right-hand title button; both pages must be
        // bound before the first is chosen.
        waitFor(() -> choose.getChildCount() == 2);
        choose.getChildAt(0).findViewById(R.id.scan_iv_choose_state).performClick();
        complete.findViewById(R.id.scan_tv_delete).performClick();
        waitFor(() -> list.isShown());
        // Deleting the chosen page leaves one in the page list.
        assertEquals(1, list.getAdapter().getItemCount());

        complete.findViewById(R.id.scan_tv_add).performClick();
        // The camera is started for a result, and its intent is kept to deliver the camera's
        // result back.
        Intent asked = shadowOf(complete).peekNextStartedActivityForResult().intent;
        ScanCameraNewActivity camera = follow(complete, ScanCameraNewActivity.class);
        camera.findViewById(R.id.scan_take_photo_button).performClick();
        // The camera finishes itself after one shot when opened from here.
        waitFor(camera::isFinishing);
        shadowOf(complete).receiveResult(asked, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // The added shot brings the list back to two pages without reopening the screen.
        assertEquals(2, list.getAdapter().getItemCount());

        ScanPhotoBean page = new ScanPhotoBean(new ArrayList<>(Arrays.asList(one.getPath())), "文档扫描", "文档", "", 0, 1L);
        ScanPhotoPreviewActivity preview = open(main, ScanPhotoPreviewActivity.class, RouteTable.PATH_SCAN_PHOTO_PREVIEW,
                new Intent().putExtra("photos", page).putExtra("contentType", 0));
        preview.findViewById(R.id.scan_tv_agin_shoot).performClick();
        // Retaking asks for confirmation before starting the camera.
        ShadowDialog.getLatestDialog().findViewById(R.id.scan_tv_confirm).performClick();
        asked = shadowOf(preview).peekNextStartedActivityForResult().intent;
        ScanCameraNewActivity retake = follow(preview, ScanCameraNewActivity.class);
        retake.findViewById(R.id.scan_take_photo_button).performClick();
        waitFor(retake::isFinishing);
        shadowOf(preview).receiveResult(asked, shadowOf(retake).getResultCode(), shadowOf(retake).getResultIntent());
        ViewPager2 pager = preview.findViewById(R.id.scan_imgs_viewpager);
        String shown = (String) ((BaseQuickAdapter<?, ?>) pager.getAdapter()).getData().get(0);
        // The first page is now a different path that exists, so the retaken shot replaced the
        // original in the pager.
        assertTrue(!shown.equals(one.getPath()) && new File(shown).exists());
    }
}
