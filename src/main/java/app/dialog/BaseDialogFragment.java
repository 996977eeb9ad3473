/*
 * Base for dialog fragments: subclasses supply a layout and initViews, and the base inflates the
 * layout, drops the title bar, makes the window transparent, sizes it to getDefaultWidthRatio of
 * the screen width and hides the system bars in onStart. showDialog and dismiss share lock and the
 * mFrgmentShow flag, so a dialog already recorded as shown is not added again. Found views are
 * cached until onDestroyView, and callers can attach a Callback. On saving instance state it
 * tries, by reflection, to call noteStateNotSaved on an mFragments field, caches the target and
 * method for later calls and ignores any failure.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Stored for subclasses and callers; no method of this class calls the Callback itself.
     */
    @Nullable
    public Callback callback;

    @Nullable
    public DisplayMetrics displayMetrics;

    /**
     * Together with noteStateNotSavedMethod this caches the reflection lookup, so once both are
     * non-null notifyFragmentStateNotSaved invokes the method directly.
     */
    @Nullable
    public Object fragmentsObject;
    /**
     * Set to true right after the add transaction is committed in showDialog, and cleared when
     * dismiss succeeds; it is read and written only under lock.
     */
    public boolean mFrgmentShow;
    public View rootView;

    @Nullable
    public Method noteStateNotSavedMethod;
    /**
     * Set in onStart to either a pixel width or ViewGroup.LayoutParams.WRAP_CONTENT.
     */
    public int width;
    public float widthRatio = 1.0f;

    @NotNull
    public final Object lock = new Object();

    /**
     * Superclass simple names at which notifyFragmentStateNotSaved stops its upward walk.
     */
    @NotNull
    public final String[] activityNames = {"Activity", "FragmentActivity"};

    @NotNull
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public boolean isCancelable() {
        // Because this returns false, showDialog makes every dialog non-cancelable unless a
        // subclass overrides it.
        return false;
    }

    /**
     * A value of 0 means no animation; any other value is loaded as an animation resource in
     * onViewCreated.
     */
    public int getAnimationRes() {
        return 0;
    }

    @NotNull
    public final String[] getActivityNames() {
        return this.activityNames;
    }

    @Nullable
    public final DisplayMetrics getDisplayMetrics() {
        return this.displayMetrics;
    }

    @Nullable
    public final Object getFragmentsObject() {
        return this.fragmentsObject;
    }

    public abstract int getLayoutId();

    public abstract void initViews(@Nullable View view, @androidx.annotation.Nullable @Nullable Bundle bundle);

    /**
     * With the default false, onCreateView removes the dialog's title bar and records the
     * activity's display metrics.
     */
    public boolean keepsTitleFeature() {
        return false;
    }

    public final void setDisplayMetrics(@Nullable DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public final void setFragmentsObject(@Nullable Object obj) {
        this.fragmentsObject = obj;
    }

    @Nullable
    public final Callback getCallback() {
        return this.callback;
    }

    @NotNull
    public final View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        // Throws Kotlin's UninitializedPropertyAccessException until onViewCreated has stored the
        // view, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mRootView");
        return null;
    }

    public final void setCallback(@Nullable Callback callback) {
        this.callback = callback;
    }

    public final void setRootView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.rootView = view;
    }

    @Nullable
    public final Method getNoteStateNotSavedMethod() {
        return this.noteStateNotSavedMethod;
    }

    public final void setNoteStateNotSavedMethod(@Nullable Method method) {
        this.noteStateNotSavedMethod = method;
    }

    public final void setCallbackListener(@Nullable Callback mCallback) {
        this.callback = mCallback;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public float getDefaultWidthRatio() {
        // 0.8 means 80 percent of the screen width, for example 0.8 * 1440 = 1152 pixels, and
        // returning 0 gives a wrap-content width.
        return 0.8f;
    }

    public final float getWidthRatio() {
        return this.widthRatio;
    }

    public final void setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
    }

    public final void showDialog(@NotNull FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The cancelable setting is applied again on every call, before the lock is taken.
        setCancelable(isCancelable());
        synchronized (this.lock) {
            // While the flag is true, nothing is added again. When isAdded() is true, dismiss runs first,
            // and the add happens only if isAdded() is false afterwards.
            if (this.mFrgmentShow) {
                return;
            }
            // This removal is only scheduled by commit, so isAdded() below can still report the
            // earlier state.
            manager.beginTransaction().remove(this).commit();
            try {
                if (isAdded()) {
                    dismiss();
                }
                if (!isAdded()) {
                    FragmentTransaction transaction = manager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(transaction, "manager.beginTransaction()");
                    // Every instance is added under the same fixed tag.
                    transaction.add(this, "JSBaseDialogFragment");
                    transaction.commit();
                    // The flag turns true as soon as the commit is scheduled, so a second call
                    // made before the fragment attaches also returns early.
                    this.mFrgmentShow = true;
                }
            } catch (Exception unused) {
                // Any exception from dismiss or from the transaction clears the flag, so a later
                // call can try again.
                this.mFrgmentShow = false;
            }
        }
    }

    public final void replaceAndShow(@NotNull FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
        // getTag() is the tag this fragment was added with, and it is null if the fragment was
        // never added.
        Fragment fragment = fragmentManager.findFragmentByTag(getTag());
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.addToBackStack(null);
        // The transaction is never committed. The only fragment it can find is this one, which
        // showDialog removes and adds again, and a committed back-stack entry would bring the
        // dialog back on the next back press.
        // Showing goes through showDialog, so the same mFrgmentShow guard applies.
        showDialog(fragmentManager);
    }

    @Override
    public void dismiss() {
        // The flag ends true only when super.dismissAllowingStateLoss() throws. A failed call therefore keeps the dialog
        // recorded as shown, and showDialog will not add it again.
        synchronized (this.lock) {
            boolean dismissFailed = false;
            try {
                // The state-loss variant does not throw when the host state has already been
                // saved, whereas plain dismiss would.
                super.dismissAllowingStateLoss();
            } catch (Exception unused) {
                dismissFailed = true;
            }
            this.mFrgmentShow = dismissFailed;
        }
    }

    @Override
    @androidx.annotation.Nullable
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @androidx.annotation.Nullable @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // In this method displayMetrics is set only on this branch. With keepsTitleFeature() true or no
        // dialog it stays null here, and onStart reads the display metrics from the resources instead.
        if (!keepsTitleFeature() && getDialog() != null) {
            Dialog dialog = getDialog();
            Intrinsics.checkNotNull(dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Activity activity = getActivity();
            // Throws if the fragment has no activity at this point.
            Intrinsics.checkNotNull(activity);
            this.displayMetrics = activity.getResources().getDisplayMetrics();
        }
        // Only a layout id of exactly 0 is rejected here, while BaseDialog rejects any id of zero
        // or below.
        if (getLayoutId() == 0) {
            throw new RuntimeException("需要设置布局文件");
        }
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(getLayoutId(), viewGroup, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Dialog dialog = getDialog();
            Intrinsics.checkNotNull(dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
                // The ratio is read on every onStart call, so overriding getDefaultWidthRatio controls
                // the width.
                this.widthRatio = getDefaultWidthRatio();
                // a ratio of 0 means wrap content
                if (this.widthRatio == 0.0f) {
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    if (this.displayMetrics == null) {
                        this.displayMetrics = getResources().getDisplayMetrics();
                    }
                    DisplayMetrics displayMetrics = this.displayMetrics;
                    Intrinsics.checkNotNull(displayMetrics);
                    // The int cast drops any fraction, for example 0.8 * 1080 gives 864.
                    this.width = (int) (displayMetrics.widthPixels * this.widthRatio);
                }
                WindowManager.LayoutParams attr = window.getAttributes();
                attr.width = this.width;
                // Only the width is changed, and the height keeps its current attribute value.
                window.setAttributes(attr);
                adjustContentLayout();
                // immersive sticky mode with hidden status and navigation bars
                window.getDecorView().setSystemUiVisibility(5894);
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @androidx.annotation.Nullable @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initViews runs before rootView is stored, so on first creation it must use its view
        // argument, because getRootView() would throw there.
        initViews(view, bundle);
        setRootView(view);
        if (getAnimationRes() != 0) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), getAnimationRes());
            getRootView().startAnimation(animation);
        }
    }

    /**
     * When the window's content frame has children, writes the window's current attributes back to
     * it unchanged.
     */
    private final void adjustContentLayout() {
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        View decorView = window == null ? null : window.getDecorView();
        Integer num = null;
        ViewGroup viewGroup = decorView == null ? null : (ViewGroup) decorView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            num = Integer.valueOf(viewGroup.getChildCount());
        }
        // Throws when the window or its content frame cannot be found, because num then stays
        // null.
        Intrinsics.checkNotNull(num);
        if (num.intValue() > 0) {
            Intrinsics.checkNotNull(window);
            window.setAttributes(window.getAttributes());
        }
    }

    public interface Callback {
        void onCancel();

        void onConfirm();

        void onDenied(@NotNull String... values);

        void onDismiss();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Nullable
    public View findViewCached(int id) {
        // Only found views are stored, so a missing id is looked up again on every call. Hits are
        // returned without consulting getView(), so the cache must be cleared whenever that root
        // changes.
        View cached = this.viewCache.get(Integer.valueOf(id));
        if (cached != null) {
            return cached;
        }
        View root = getView();
        if (root != null) {
            View targetView = root.findViewById(id);
            if (targetView != null) {
                this.viewCache.put(Integer.valueOf(id), targetView);
                return targetView;
            }
        }
        return null;
    }

    @Nullable
    public Method findMethod(@NotNull Object object, @NotNull String methodName, @NotNull Class<?>... parameterTypes) {
        Intrinsics.checkNotNullParameter(object, "object");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(parameterTypes, "parameterTypes");
        Class<?> type = object.getClass();
        while (true) {
            if (type.equals(Object.class)) {
                return null;
            }
            try {
                return type.getDeclaredMethod(methodName, (Class[]) Arrays.copyOf(parameterTypes, parameterTypes.length));
            } catch (Exception e) {
                type = type.getSuperclass();
                Intrinsics.checkNotNull(type);
            }
        }
    }

    public void notifyFragmentStateNotSaved() {
        try {
            // This is the fast path once an earlier call has cached both the target object and the
            // method.
            if (this.noteStateNotSavedMethod != null && this.fragmentsObject != null) {
                Method method = this.noteStateNotSavedMethod;
                Intrinsics.checkNotNull(method);
                method.invoke(this.fragmentsObject);
                return;
            }
            // Starting from the direct superclass of this class, each superclass's simple name is
            // compared with both activityNames; if none matches, the walk reaches a null
            // superclass, checkNotNull throws, and the catch below ends the call quietly.
            Class<?> target = getClass();
            do {
                target = target.getSuperclass();
                Intrinsics.checkNotNull(target);
            } while (!Intrinsics.areEqual(this.activityNames[0], target.getSimpleName()) && !Intrinsics.areEqual(this.activityNames[1], target.getSimpleName()));
            // Looks only at fields declared on target itself, not on its superclasses.
            Field findDeclaredField = findDeclaredField(target, "mFragments");
            if (findDeclaredField != null) {
                // The field value is read from this instance, and both results are cached for the
                // next call.
                this.fragmentsObject = findDeclaredField.get(this);
                this.noteStateNotSavedMethod = this.fragmentsObject == null ? null : findMethod(this.fragmentsObject, "noteStateNotSaved");
                if (this.noteStateNotSavedMethod == null) {
                    return;
                }
                Method method2 = this.noteStateNotSavedMethod;
                Intrinsics.checkNotNull(method2);
                method2.invoke(this.fragmentsObject);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Runs after the superclass has saved its state.
        notifyFragmentStateNotSaved();
    }

    @NotNull
    public Field findDeclaredField(@NotNull Class<?> c, @NotNull String fieldName) throws NoSuchFieldException {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        try {
            Field field = c.getDeclaredField(fieldName);
            field.setAccessible(true);
            Intrinsics.checkNotNullExpressionValue(field, "{\n                val f \u2026          f\n            }");
            return field;
        } finally {
            c.getSuperclass();
        }
    }
}
