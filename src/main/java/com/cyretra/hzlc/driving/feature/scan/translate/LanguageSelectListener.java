/*
 * Receives the chosen languages from TranslateDialog and stores the two codes and two labels on
 * the activity; toPreview later sends them as extras. It also writes both labels to the header
 * text views.
 */
package com.cyretra.hzlc.driving.feature.scan.translate;

import android.widget.TextView;

import com.cyretra.hzlc.driving.R;
import app.scan.dialog.TranslateDialog;

import org.jetbrains.annotations.NotNull;

public final class LanguageSelectListener implements TranslateDialog.TranslateCallback {
    public final TranslateNewActivity activity;

    public LanguageSelectListener(TranslateNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTranslate(@NotNull String mfrom, @NotNull String mto, @NotNull String mfromTxt, @NotNull String mtoTxt) {
        // All four fields are overwritten on every selection, so the next toPreview call sends the
        // new pair.
        this.activity.from = mfrom;
        this.activity.to = mto;
        this.activity.fromTxt = mfromTxt;
        this.activity.toTxt = mtoTxt;
        ((TextView)this.activity._$_findCachedViewById(R.id.translate_tv_form)).setText(mfromTxt);
        ((TextView)this.activity._$_findCachedViewById(R.id.translate_tv_to)).setText(mtoTxt);
    }
}
