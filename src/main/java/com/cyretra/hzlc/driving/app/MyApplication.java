/*
 * Holds the process-wide application object and context, prepares multidex, the MMKV store, Koin
 * dependency injection and the UMeng analytics setup, and in the main process tracks activities
 * through lifecycle callbacks. onCreate publishes the instance and context in three places (the
 * static fields, the Companion's CONTEXT delegate and the accessors that read them), so none of
 * them can be read before onCreate has run. The activity callbacks are registered only when the
 * main process name equals PROCESS_NAME, so in any other process they never fire.
 */
package com.cyretra.hzlc.driving.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import app.di.modules.AppModules;
import app.permission.notice.ActivityUtil;
import app.util.AppUtilKt;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Backing store for Companion.CONTEXT; being a notNull delegate, reading it before setCONTEXT
     * has run throws IllegalStateException instead of returning null.
     */
    @NotNull
    public static final ReadWriteProperty<Object, Context> contextDelegate = Delegates.INSTANCE.notNull();

    @NotNull
    public final String PROCESS_NAME = "com.cyretra.hzlc.driving";

    /** The one application instance, set in onCreate; every accessor below returns it or its context. */
    private static MyApplication instance;
    /** Read by Kotlin callers as MyApplication.context. */
    public static Context context;

    /**
     * Returns null if called before onCreate has run in this process.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    public static MyApplication getMyApplication() {
        return instance;
    }

    public static Context appContext() {
        return context;
    }

    @NotNull
    public final String getPROCESS_NAME() {
        return this.PROCESS_NAME;
    }

    @Override
    public void attachBaseContext(@Nullable Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so classes in secondary dex files can
        // be loaded by anything onCreate touches.
        MultiDex.install(base);
    }

    public final void initAMapLocation() {
    }

    public final void initSdk() {
        // preInit runs before init, and both receive the same key and the channel from getChannel.
        UMConfigure.preInit(this, "UMENG_APP_KEY_PLACEHOLDER", AppUtilKt.getChannel(this));
        UMConfigure.init(this, "UMENG_APP_KEY_PLACEHOLDER", AppUtilKt.getChannel(this), 1, "");
        // AUTO mode lets the analytics SDK record activity pages itself, so no page calls are
        // needed in each activity.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
    }

    @Override
    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(@NotNull Activity activity) {
        // Pairs with the push in onActivityResumed, so a destroyed activity leaves the
        // ActivityUtil list.
        ActivityUtil.Companion.getInstance().removeActivity(activity);
    }

    @Override
    public void onActivityPaused(@NotNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NotNull Activity activity) {
        ActivityUtil.Companion.getInstance().push(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NotNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NotNull Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Companion companion = Companion;
        Context applicationContext = this.getApplicationContext();
        // The delegate is filled first, so later code that reads Companion.CONTEXT or calls a()
        // during startup does not throw.
        companion.setCONTEXT(applicationContext);
        instance = this;
        context = applicationContext;
        // MMKV is initialized before Koin starts.
        MMKV.initialize(this);
        // The Koin setup binds this application as the Android context, then loads the app module.
        Function1<KoinApplication, Unit> koinDeclaration = koinApplication -> {
            KoinExtKt.androidContext(koinApplication, MyApplication.this);
            koinApplication.modules(AppModules.getAppModule());
            return Unit.INSTANCE;
        };
        // Koin is started once per process here; a second startKoin call in the same process would
        // throw.
        org.koin.core.context.GlobalContextKt.startKoin(koinDeclaration);
        // On Android 9+ each non-main process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String mainProcessName = AppUtilKt.getMainProcessName();
            if (!Intrinsics.areEqual(this.getPackageName(), mainProcessName)) {
                Intrinsics.checkNotNull(mainProcessName);
                WebView.setDataDirectorySuffix(mainProcessName);
            }
        }

        // Only the process whose main process name equals PROCESS_NAME registers the callbacks
        // and, if isAgree returns true, calls initAMapLocation.
        if (TextUtils.equals(this.PROCESS_NAME, AppUtilKt.getMainProcessName())) {
            this.registerActivityLifecycleCallbacks(this);
            if (AppUtilKt.isAgree()) {
                this.initAMapLocation();
            }

        }
    }

    public static final class Company {
    }

    public static final class Companion {
        // Property reference used by the CONTEXT delegate
        public static final KProperty<?>[] delegatedProperties = {Reflection.mutableProperty1(
                new MutablePropertyReference1Impl(Companion.class, "CONTEXT", "getCONTEXT()Landroid/content/Context;", 0))};

        public Companion() {
        }

        @NotNull
        public final Context getCONTEXT() {
            // Throws IllegalStateException if no value has been set yet.
            return MyApplication.contextDelegate.getValue(this, delegatedProperties[0]);
        }

        public final void setCONTEXT(@NotNull Context context) {
            MyApplication.contextDelegate.setValue(this, delegatedProperties[0], context);
        }

        @NotNull
        public final MyApplication getInstance() {
            return instance;
        }

        @NotNull
        public final Context a() {
            // Returns the same value as getCONTEXT.
            return getCONTEXT();
        }
    }
}
