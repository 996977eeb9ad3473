package com.cyretra.hzlc.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppUtilKt;

public class ShellTest extends AppTest {

    @Test
    public void firstLaunchAgreeStoresConsentAndOpensMain() {
        SplashActivity splash = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(((TextView) dialog.findViewById(R.id.tv_title)).getText().toString().startsWith("欢迎使用"));
        dialog.findViewById(R.id.tv_agree).performClick();
        idle(400);
        assertTrue(AppUtilKt.isAgree());
        assertNotNull(follow(splash, MainActivity.class));
    }

    @Test
    public void firstLaunchDisagreeFinishes() {
        SplashActivity splash = launch().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterLaunchGoesStraightToMain() {
        MainActivity main = startApp();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null);
    }
}
