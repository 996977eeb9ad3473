/*
 * Gives every Robolectric test here the same harness. Before each test the stub servers start and
 * external storage is named; after each test Koin stops and the per-process scan database is
 * closed. The static helpers drive the paused main looper by simulated time and follow activity
 * starts. A test therefore moves through screens as a user would: launch or startApp, then open,
 * awaitStart or follow, each returning the resumed activity. MediaStoreProvider serves a list of
 * local files as the device's pictures.
 */
package com.cyretra.hzlc.driving;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.activity.SplashActivity;
import com.cyretra.hzlc.driving.feature.scan.dao.ScanAppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.cyretra.hzlc.driving.scan.ShadowDisplayContext;

import app.nav.route.ActivityRouter;
import app.util.AppUtilKt;
import stub.server.StubServers;

/**
 * Base of the app's tests: the stub servers are up and the app's requests go to them; each test starts the app the
 * way a user does (launcher activity, then the screens it opens). Koin is stopped after each test because every
 * test's Application starts it again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = ShadowDisplayContext.class)
public abstract class AppTest {

    @Before
    public void startServers() {
        StubServers.start();
        // A device has shared external storage; the JVM host has none until it is named.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void stopKoin() throws Exception {
        GlobalContextKt.stopKoin();
        // The scan database is one per process: the next test's app opens its own.
        Field scanDatabase = ScanAppDatabase.class.getDeclaredField("instance");
        scanDatabase.setAccessible(true);
        if (scanDatabase.get(null) != null) {
            ((ScanAppDatabase) scanDatabase.get(null)).close();
            scanDatabase.set(null, null);
        }
    }

    /** Runs the main looper, including posts due within the given time. */
    public static void idle(long millis) {
        // In PAUSED mode, time moves only when told to. idleFor advances the clock by the given
        // amount and runs every task that falls due, so idle(0) runs only the tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the looper until the condition holds (for answers from the stub servers), at most ten seconds. */
    public static void waitFor(BooleanSupplier done) {
        // The ten-second limit uses real time, not looper time, because the answers come from
        // other threads.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Each round gives 10 ms of looper time, then sleeps 10 ms of real time so background
            // threads can post their results.
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches the launcher activity as the system does. */
    public static ActivityController<SplashActivity> launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    /** Starts the app with the privacy consent already given and returns the main screen it opens. */
    public static MainActivity startApp() {
        AppUtilKt.setAgree(true);
        SplashActivity splash = launch().get();
        // 400 ms of looper time lets the splash's delayed work run before its start request is
        // followed.
        idle(400);
        return follow(splash, MainActivity.class);
    }

    /** Opens a screen by its route path from the given screen, as the app's ActivityRouter does. */
    public static <T extends Activity> T open(Activity from, Class<T> type, String path, Intent extras) {
        // A null extras intent passes a null Bundle.
        ActivityRouter.INSTANCE.start(from, path, extras == null ? null : extras.getExtras());
        return follow(from, type);
    }

    /** Runs the looper until {@code from} starts an activity of the given type (the app's work runs on other threads), and starts it. */
    public static <T extends Activity> T awaitStart(Activity from, Class<T> type) {
        waitFor(() -> {
            // Uses peek rather than get, so the matching start stays queued for follow to take.
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && type.getName().equals(next.getComponent().getClassName());
        });
        return follow(from, type);
    }

    /** Builds and resumes the activity that {@code from} (or the application) asked to start last. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // Falls back to starts made through the application context, for a start that did not
            // go through from.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // getNextStartedActivity removes what it returns, so a wrong start is consumed even though
        // the test fails here.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected a start of " + type.getName() + " but got " + intent);
        }
        // setup() runs the activity through create, start and resume with the original intent, and
        // idle(0) then runs whatever those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    /** The device's media store (register with {@code Robolectric.setupContentProvider(.., MediaStore.AUTHORITY)}): lists the pictures in IMAGES, ids from 1, and opens them. */
    public static final class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so the list lives for the whole test JVM rather than for one test, and its order
         * fixes the ids.
         */
        public static final List<File> IMAGES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Projection, selection, arguments and sort order are ignored, and every query returns
            // all images.
            String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT,
                    MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DISPLAY_NAME};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (int i = 0; i < IMAGES.size(); i++) {
                File f = IMAGES.get(i);
                // The row for index 1 has id 2. DATE_MODIFIED is in seconds, hence lastModified
                // divided by 1000, and every picture reports a 600 by 800 PNG.
                cursor.addRow(new Object[]{i + 1, f.getAbsolutePath(), f.lastModified() / 1000, f.length(), 600, 800, "image/png", f.getName()});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Reverses the id numbering: a uri ending in 2 opens IMAGES.get(1). A non-numeric
            // segment throws NumberFormatException, and an id past the list throws
            // IndexOutOfBoundsException.
            int index = Integer.parseInt(uri.getLastPathSegment()) - 1;
            return ParcelFileDescriptor.open(IMAGES.get(index), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert gives null, and delete and update report 0 rows.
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
}
