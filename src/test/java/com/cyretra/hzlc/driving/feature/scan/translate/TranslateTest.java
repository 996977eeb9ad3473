package com.cyretra.hzlc.driving.feature.scan.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyretra.hzlc.driving.AppTest;
import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import app.nav.route.RouteTable;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TranslateTest extends AppTest {
    private static final int SCENE = Color.rgb(200, 40, 40);
    private static File albumPicture;

    /** The device's media store: one picture in the album. */
    public static class Album extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{albumPicture.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void device() throws Exception {
        File scene = picture("scene.png");
        System.setProperty("app.camera.image", scene.getPath());
        albumPicture = picture("album.png");
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // the device has shared storage, and the user has given the app all-files access
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static File picture(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(SCENE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static TranslateNewActivity openCamera() {
        return open(startApp(), TranslateNewActivity.class, RouteTable.PATH_TRANSLATE_NEW, null);
    }

    /** Waits for {@code from} to start {@code target} for a result; earlier starts (the screen's own) are passed over. */
    private static ShadowActivity.IntentForResult awaitStart(Activity from, Class<?> target) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            idle(10);
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(target.getName())) {
                return next;
            }
        }
        throw new AssertionError("no start of " + target.getName());
    }

    /** Opens the result screen the camera asked for and waits until the translation has answered. */
    private static TranslateActivity translation(ShadowActivity.IntentForResult next) throws InterruptedException {
        assertEquals(998, next.requestCode);
        TranslateActivity screen = Robolectric.buildActivity(TranslateActivity.class, next.intent).setup().get();
        TextView state = screen.findViewById(R.id.translate_tv_state);
        CharSequence waiting = state.getText();
        for (int i = 0; i < 300 && state.getVisibility() == View.VISIBLE && state.getText().equals(waiting); i++) {
            Thread.sleep(10);
            idle(10);
        }
        return screen;
    }

    private static void assertTranslatedScene(TranslateActivity screen) {
        assertEquals(View.GONE, screen.findViewById(R.id.translate_tv_state).getVisibility());
        Bitmap shown = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.translate_iv_photo)).getDrawable()).getBitmap();
        assertEquals(120, shown.getWidth());
        assertEquals(SCENE, shown.getPixel(60, 5));
        assertNotEquals(SCENE, shown.getPixel(60, 45));
    }

    /** Picks the album's picture and returns the start of the result screen. */
    private static ShadowActivity.IntentForResult pickFromAlbum(TranslateNewActivity camera) throws InterruptedException {
        camera.findViewById(R.id.translate_album_button).performClick();
        ShadowActivity.IntentForResult albumStart = awaitStart(camera, TranslatePhotoAlbumActivity.class);
        assertEquals(700, albumStart.requestCode);
        TranslatePhotoAlbumActivity album = Robolectric.buildActivity(TranslatePhotoAlbumActivity.class, albumStart.intent).setup().get();
        idle(100);
        RecyclerView grid = album.findViewById(R.id.translate_rv_photo_album);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.translate_iv_choose_state).performClick();
        album.findViewById(R.id.translate_tv_next_step).performClick();
        idle(100);
        assertTrue(album.isFinishing());
        assertEquals(701, shadowOf(album).getResultCode());
        shadowOf(camera).receiveResult(albumStart.intent, 701, shadowOf(album).getResultIntent());
        return awaitStart(camera, TranslateActivity.class);
    }

    @Test
    public void capturedPictureIsTranslatedIntoTheChosenLanguage() throws Exception {
        TranslateNewActivity camera = openCamera();
        camera.findViewById(R.id.translate_ly_translation).performClick();
        idle(100);
        DialogFragment dialog = (DialogFragment) camera.getSupportFragmentManager().findFragmentByTag("JSBaseDialogFragment");
        WheelView to = dialog.requireView().findViewById(R.id.translate_ry_to);
        // the wheel shows three rows with en in the middle; two rows down brings jp there
        to.scrollTo(0, 2 * to.getHeight() / 3);
        idle(200);
        dialog.requireView().findViewById(R.id.translate_tv_confirm).performClick();
        idle(100);
        assertEquals("日语", ((TextView) camera.findViewById(R.id.translate_tv_to)).getText().toString());

        camera.findViewById(R.id.translate_take_photo_button).performClick();
        ShadowActivity.IntentForResult next = awaitStart(camera, TranslateActivity.class);
        assertEquals("jp", next.intent.getStringExtra("to"));
        assertTrue(next.intent.getBooleanExtra("isCamera", false));
        TranslateActivity screen = translation(next);
        assertTranslatedScene(screen);
        // done closes the camera too
        screen.findViewById(R.id.translate_tv_complete).performClick();
        shadowOf(camera).receiveResult(next.intent, shadowOf(screen).getResultCode(), null);
        assertTrue(camera.isFinishing());
    }

    @Test
    public void albumPictureIsTranslated() throws Exception {
        ShadowActivity.IntentForResult next = pickFromAlbum(openCamera());
        assertEquals("en", next.intent.getStringExtra("to"));
        assertTranslatedScene(translation(next));
    }

    @Test
    public void albumFileThatIsNoPictureIsReportedAsFailed() throws Exception {
        try (FileOutputStream out = new FileOutputStream(albumPicture)) {
            out.write("not a picture".getBytes());
        }
        TextView state = translation(pickFromAlbum(openCamera())).findViewById(R.id.translate_tv_state);
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals("翻译失败，请重试", state.getText().toString());
    }
}
