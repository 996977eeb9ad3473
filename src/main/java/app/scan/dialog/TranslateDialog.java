/*
 * Lets the user pick a source and a target language on two wheels and reports the pair through a
 * callback. setupViews fills the source wheel from TranslateLanguages.translateLanguages() and the
 * target wheel from targetLanguages applied to that same list, then binds the listeners. Wheel
 * moves only record the position in fromIndex or toIndex. The confirm button reads both lists at
 * those positions and hands the labels and codes to callback2. restoreSelection turns the names
 * stored by setLanguages into wheel positions when the views are set up, and every view lookup
 * goes through findViewCached, whose cache is emptied in onDestroyView.
 */
package app.scan.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialog.BaseDialogFragment;
import app.scan.vm.TranslateLanguages;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.bean.TranslateBean;
import com.cyretra.hzlc.driving.view.WheelView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TranslateDialog extends BaseDialogFragment {
    /**
     * Both start at 1 and are overwritten by the wheel listeners; they index fromLanguages and
     * toLanguages directly, so they must stay within those lists' sizes when confirm is pressed.
     */
    public int fromIndex;
    public int toIndex;
    /**
     * Language names used only to preselect wheel positions; empty until setLanguages or the
     * single setters are called.
     */
    @NotNull
    public String fromLanguage;
    @NotNull
    public String toLanguage;
    @Nullable
    public TranslateCallback callback2;
    @NotNull
    public List<TranslateBean> fromLanguages;
    @NotNull
    public List<TranslateBean> toLanguages;
    @NotNull
    public final FragmentActivity activity;

    /**
     * Views from the fragment's root view, keyed by id and filled lazily by findViewCached.
     */
    @NotNull
    public Map<Integer, View> viewCache;

    public TranslateDialog(@NotNull FragmentActivity mContext) {
        super();
        this.activity = mContext;
        this.fromLanguages = new ArrayList<>();
        this.toLanguages = new ArrayList<>();
        this.fromIndex = 1;
        this.toIndex = 1;
        this.fromLanguage = "";
        this.toLanguage = "";
        this.viewCache = new LinkedHashMap<>();
    }

    private void setupViews() {
        // Fresh lists on each setup, so the addAll calls below do not append a second copy of the
        // languages when the view is set up again.
        this.fromLanguages = new ArrayList<TranslateBean>();
        this.toLanguages = new ArrayList<TranslateBean>();
        List<TranslateBean> languages = TranslateLanguages.translateLanguages();

        WheelView fromWheel = (WheelView) findViewCached(R.id.translate_ry_form);
        // The selected entry is drawn in the accent colour taken from the OCR UI library's
        // resources.
        fromWheel.setSelectedTextColor(fromWheel.getResources().getColor(com.baidu.ocr.ui.R.color.colorAccent));
        this.getFromLanguages().addAll(languages);
        fromWheel.setItems(this.getFromLanguages());

        WheelView toWheel = (WheelView) findViewCached(R.id.translate_ry_to);
        toWheel.setSelectedTextColor(toWheel.getResources().getColor(com.baidu.ocr.ui.R.color.colorAccent));
        // The target list is derived from the same source list.
        this.getToLanguages().addAll(TranslateLanguages.targetLanguages(languages));
        toWheel.setItems(this.getToLanguages());

        ((WheelView) findViewCached(R.id.translate_ry_form)).setOnWheelViewListener((index, value) -> onFormWheelChanged(this, index, value));
        ((WheelView) findViewCached(R.id.translate_ry_to)).setOnWheelViewListener((index, value) -> onToWheelChanged(this, index, value));
        findViewCached(R.id.translate_tv_cancle).setOnClickListener(view -> onCancelClick(this, view));
        findViewCached(R.id.translate_iv_down).setOnClickListener(view -> onDownClick(this, view));
        findViewCached(R.id.translate_tv_confirm).setOnClickListener(view -> onConfirmClick(this, view));
        // Runs after both lists are filled, since wheelSelection looks up the stored names in
        // fromLanguages and toLanguages.
        this.restoreSelection();
    }

    /**
     * The string argument is ignored; only the position is kept.
     */
    public static final void onFormWheelChanged(TranslateDialog $this, int i, String it) {
        $this.fromIndex = i;
    }

    public static final void onToWheelChanged(TranslateDialog $this, int i, String it) {
        $this.toIndex = i;
    }

    public static final void onCancelClick(TranslateDialog $this, View it) {
        $this.dismiss();
    }

    /**
     * The down arrow closes the dialog just like cancel, without calling the callback.
     */
    public static final void onDownClick(TranslateDialog $this, View it) {
        $this.dismiss();
    }

    /**
     * Arguments go labels first, then codes, each from-side before to-side. The callback is
     * skipped when unset or when either list is empty. dismiss runs in every case.
     */
    public static final void onConfirmClick(TranslateDialog $this, View it) {
        TranslateDialog.TranslateCallback callback = $this.callback2;
        if (callback != null) {
            if ($this.getFromLanguages().size() > 0 && $this.getToLanguages().size() > 0) {
                callback.onTranslate($this.getFromLanguages().get($this.getFromIndex()).getLable(), $this.getToLanguages().get($this.getToIndex()).getLable(), $this.getFromLanguages().get($this.getFromIndex()).getContent(), $this.getToLanguages().get($this.getToIndex()).getContent());
            }
        }

        $this.dismiss();
    }

    private void restoreSelection() {
        // A null result leaves the wheel at its current position; the same holds for the target
        // wheel below.
        Number fromSelection = TranslateLanguages.wheelSelection(this.fromLanguages, this.fromLanguage);
        if (fromSelection != null) {
            Integer it = fromSelection.intValue();
            ((WheelView) findViewCached(R.id.translate_ry_form)).setSeletion(it);
        }

        Number toSelection = TranslateLanguages.wheelSelection(this.toLanguages, this.toLanguage);
        if (toSelection != null) {
            Integer it = toSelection.intValue();
            ((WheelView) findViewCached(R.id.translate_ry_to)).setSeletion(it);
        }

    }

    @NotNull
    public final FragmentActivity getHostActivity() {
        return this.activity;
    }

    @NotNull
    public final List<TranslateBean> getFromLanguages() {
        return this.fromLanguages;
    }

    public final void setFromLanguages(@NotNull List<TranslateBean> languages) {
        this.fromLanguages = languages;
    }

    @NotNull
    public final List<TranslateBean> getToLanguages() {
        return this.toLanguages;
    }

    public final void setToLanguages(@NotNull List<TranslateBean> languages) {
        this.toLanguages = languages;
    }

    public final int getFromIndex() {
        return this.fromIndex;
    }

    public final void setFromIndex(int index) {
        this.fromIndex = index;
    }

    public final int getToIndex() {
        return this.toIndex;
    }

    public final void setToIndex(int index) {
        this.toIndex = index;
    }

    @NotNull
    public final String getFromLanguage() {
        return this.fromLanguage;
    }

    /**
     * Only stores the names; they affect the wheels only when setupViews later calls
     * restoreSelection.
     */
    public final void setLanguages(@NotNull String from, @NotNull String to) {
        this.fromLanguage = from;
        this.toLanguage = to;
    }

    public final void setFromLanguage(@NotNull String from) {
        this.fromLanguage = from;
    }

    @NotNull
    public final String getToLanguage() {
        return this.toLanguage;
    }

    public final void setToLanguage(@NotNull String language) {
        this.toLanguage = language;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_translate;
    }

    @Override
    public float getDefaultWidthRatio() {
        return 1.0F;
    }

    @Override
    public void initViews(@Nullable View view, @androidx.annotation.Nullable @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs getView to be non-null, since every lookup in setupViews goes through
        // findViewCached and its result is used without a null check.
        this.setupViews();
    }

    public final void setTranslateCallback(@Nullable TranslateDialog.TranslateCallback callback) {
        this.callback2 = callback;
    }

    /**
     * Same effect as setTranslateCallback; both replace any earlier callback.
     */
    public final void setResultCallback(@Nullable TranslateDialog.TranslateCallback callback) {
        this.callback2 = callback;
    }

    @Nullable
    public final TranslateDialog.TranslateCallback getTranslateCallback() {
        return this.callback2;
    }


    public interface TranslateCallback {
        void onTranslate(@NotNull String from, @NotNull String to, @NotNull String fromCode, @NotNull String toCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here drops the views of the destroyed layout, so a recreated view is looked up
        // fresh instead of reusing stale entries.
        this.clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns null when getView gives no view or the id is not found. Nulls are not cached, so a later
     * call tries again.
     */
    @Override
    @Nullable
    public View findViewCached(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = this.getView();
            if (view == null) {
                return null;
            }
            view = view.findViewById(id);
            if (view == null) {
                return null;
            }

            // Only non-null views are stored, keyed by the id they were found under.
            viewCache.put(id, view);
        }

        return view;
    }
}
