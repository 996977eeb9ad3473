/*
 * Exercises the screens' permission helpers by calling MainActivity's ensure*Permission methods
 * directly. The system's reply is played by finding the fragment tagged RxPermissionsStandIn and
 * calling its onRequestPermissionsResult. The tests check which dialog follows, which settings
 * intent it starts and whether the callback ran, counted in granted.
 */
package com.cyretra.hzlc.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyretra.hzlc.driving.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import app.dialog2.AllFilesPermissionDialog;
import app.dialog2.AppPermissionDialog;
import app.dialog2.PermissionConfirmDialog;
import app.dialog2.PermissionDialog;
import kotlin.Unit;

/** The permission stack the screens use, asked from the running main screen. */
public class PermissionTest extends AppTest {
    /**
     * Counts callback runs. JUnit makes a new instance for each test, so every test starts at
     * zero.
     */
    private final AtomicInteger granted = new AtomicInteger();

    private void answer(MainActivity main, int result) {
        // The asking fragment must be attached before a reply can be given, hence the null check.
        Fragment asker = main.getSupportFragmentManager().findFragmentByTag("RxPermissionsStandIn");
        assertNotNull(asker);
        asker.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA}, new int[]{result});
        // Lets the reply's handling and any dialog it opens run before the caller checks.
        idle(0);
    }

    @Test
    public void bannerWhileAskingThenCallbackWhenGranted() {
        MainActivity main = startApp();
        // The explanation banner shows while the request is pending and closes once it is
        // answered.
        main.ensureNewPermission(new String[]{Manifest.permission.CAMERA}, 2, () -> { granted.incrementAndGet(); return Unit.INSTANCE; });
        idle(0);
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner instanceof PermissionDialog && banner.isShowing());
        assertEquals("相机权限使用说明", ((TextView) banner.findViewById(R.id.tv_title)).getText().toString());
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertFalse(banner.isShowing());
        assertEquals(1, granted.get());
    }

    @Test
    public void deniedOpensTheAppSettingsDialog() {
        MainActivity main = startApp();
        main.ensureNewPermission(new String[]{Manifest.permission.CAMERA}, 2, () -> { granted.incrementAndGet(); return Unit.INSTANCE; });
        idle(0);
        // A denial never runs the callback and opens the app-settings dialog instead.
        answer(main, PackageManager.PERMISSION_DENIED);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof AppPermissionDialog);
        assertEquals(0, granted.get());
        // The dialog's set button opens this app's details page in system settings.
        settings.findViewById(R.id.bt_set).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }

    @Test
    public void storageOnAndroid11AsksForAllFilesAccess() {
        MainActivity main = startApp();
        // This device has not given the app all-files access.
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                main.getApplicationInfo().uid, main.getPackageName(), AppOpsManager.MODE_ERRORED);
        main.ensureStoragePermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1, () -> { granted.incrementAndGet(); return Unit.INSTANCE; });
        idle(0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof PermissionConfirmDialog);
        // bt_quit on the confirm dialog starts the per-app all-files access page for a result.
        confirm.findViewById(R.id.bt_quit).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                shadowOf(main).getNextStartedActivityForResult().intent.getAction());

        // With a null callback, the typed helper shows AllFilesPermissionDialog, whose set button
        // opens the general all-files access list.
        main.ensureTypedPermission(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, null);
        idle(0);
        Dialog allFiles = ShadowDialog.getLatestDialog();
        assertTrue(allFiles instanceof AllFilesPermissionDialog);
        allFiles.findViewById(R.id.bt_set).performClick();
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        // Access was never given, so neither path ran the callback.
        assertEquals(0, granted.get());
    }
}
