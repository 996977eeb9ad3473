/*
 * Asks for Android runtime permissions through a fragment with no view and reports the outcome as
 * a single Boolean callback. The companion's request checks each permission first and answers true
 * at once if all are held. Otherwise it finds or adds the fragment under TAG, commits it
 * immediately so it is attached, and then hands over the permissions and callback. The fragment
 * stores the callback, fires the platform request with REQUEST_CODE, and in
 * onRequestPermissionsResult clears the callback before invoking it. It also keeps a cache of
 * looked-up child views, which is emptied when its view is destroyed.
 */
package app.util2;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import android.content.pm.PackageManager;
import android.view.View;

import java.util.LinkedHashMap;

public final class PermissionRequestFragment extends androidx.fragment.app.Fragment {
    @org.jetbrains.annotations.Nullable
    public kotlin.jvm.functions.Function1<? super java.lang.Boolean, kotlin.Unit> resultCallback;
    @org.jetbrains.annotations.NotNull
    public java.lang.String[] permissions = new java.lang.String[0];
    /**
     * Matched in onRequestPermissionsResult so that results for other request codes are ignored.
     */
    public static final int REQUEST_CODE = 23569;
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String TAG = "PermissionRequestFragment";
    @org.jetbrains.annotations.NotNull
    public static final app.util2.PermissionRequestFragment.PermissionRequestCompanion Companion = new app.util2.PermissionRequestFragment.PermissionRequestCompanion();
    @org.jetbrains.annotations.NotNull
    public java.util.Map<java.lang.Integer, android.view.View> viewCache = new LinkedHashMap<>();
    
    public PermissionRequestFragment() {
        super();
    }
    
    public void clearViewCache() {
        viewCache.clear();
    }
    
    /**
     * Checks the cache first and falls back to findViewById on the fragment's root. It caches only
     * views it actually found, and returns null when there is no root yet or the id is absent.
     */
    @org.jetbrains.annotations.Nullable
    public android.view.View findCachedView(int resId) {
        View view = viewCache.get(resId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(resId);
            if (view == null) {
                return null;
            }
            viewCache.put(resId, view);
        }
        return view;
    }
    
    /**
     * Overwrites any pending callback. If a second request starts before the first result arrives,
     * only the newer callback is invoked.
     */
    public final void requestPermissions(@org.jetbrains.annotations.NotNull
    java.lang.String[] permissions, @org.jetbrains.annotations.NotNull
    kotlin.jvm.functions.Function1<? super java.lang.Boolean, kotlin.Unit> onResult) {
        this.resultCallback = onResult;
        this.permissions = permissions;
        requestPermissions(permissions, REQUEST_CODE);
    }
    
    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views from the destroyed hierarchy so findCachedView cannot return stale views
        // after the view is recreated.
        clearViewCache();
    }
    
    @java.lang.Override
    public void onRequestPermissionsResult(int requestCode, @org.jetbrains.annotations.NotNull
    java.lang.String[] permissions, @org.jetbrains.annotations.NotNull
    int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Granted only when there are results and every one of them is granted
        boolean granted = false;
        // An empty results array, as the platform delivers when the request is interrupted, leaves
        // granted false.
        if (grantResults.length != 0) {
            granted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        kotlin.jvm.functions.Function1<? super java.lang.Boolean, kotlin.Unit> callback = this.resultCallback;
        // Clearing before invoking means a repeated result does not call back twice. A callback
        // that starts a new request also keeps its freshly stored callback.
        this.resultCallback = null;
        if (callback != null) {
            callback.invoke(granted);
        }
    }
    
    public static final class PermissionRequestCompanion {
        
        public PermissionRequestCompanion() {
            super();
        }
        
        /**
         * Reports success at once when every permission is already granted,
         * otherwise requests them through a headless fragment.
         */
        public final void request(@org.jetbrains.annotations.NotNull
        androidx.fragment.app.FragmentActivity activity, @org.jetbrains.annotations.NotNull
        java.lang.String[] permissions, @org.jetbrains.annotations.NotNull
        kotlin.jvm.functions.Function1<? super java.lang.Boolean, kotlin.Unit> onResult) {
            // An empty permissions array leaves allGranted true, so the callback gets true
            // immediately.
            boolean allGranted = true;
            for (java.lang.String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                // Invoked synchronously on the caller's thread, before request returns, with no
                // fragment involved.
                onResult.invoke(java.lang.Boolean.TRUE);
                return;
            }
            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment existing = fm.findFragmentByTag(TAG);
            PermissionRequestFragment fragment;
            // instanceof also covers a null lookup, so both a missing fragment and one of another
            // type lead to creating a new one.
            if (existing instanceof PermissionRequestFragment) {
                fragment = (PermissionRequestFragment) existing;
            } else {
                fragment = null;
            }
            if (fragment == null) {
                fragment = new PermissionRequestFragment();
                // Added without a container, so the fragment has no UI.
                FragmentTransaction transaction = fm.beginTransaction().add(fragment, TAG);
                // commitNow throws once the activity's state is saved, so that case uses the
                // variant that allows state loss. A synchronous commit is needed because the
                // fragment must be attached before it can request permissions.
                if (fm.isStateSaved()) {
                    transaction.commitNowAllowingStateLoss();
                } else {
                    transaction.commitNow();
                }
            }
            fragment.requestPermissions(permissions, onResult);
        }
    }
}
