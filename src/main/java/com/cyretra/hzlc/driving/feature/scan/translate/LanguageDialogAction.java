/*
 * Opens the language picker when invoked, as the callback the language row passes to loadInter.
 * The dialog is stored on the activity and built once. Each run shows it, installs a fresh
 * LanguageSelectListener and preloads the current source and target labels.
 */
package com.cyretra.hzlc.driving.feature.scan.translate;

import androidx.fragment.app.FragmentManager;

import app.scan.dialog.TranslateDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageDialogAction extends Lambda implements Function0 {
    public final TranslateNewActivity activity;

    public LanguageDialogAction(TranslateNewActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void showLanguageDialog() {
        // Creating the dialog only when the field is null keeps one instance across repeated taps.
        if (this.activity.translationDialog == null) {
            this.activity.translationDialog = new TranslateDialog(this.activity);
        }

        TranslateDialog translateDialog = this.activity.translationDialog;
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        translateDialog.replaceAndShow(fragmentManager);
        translateDialog = this.activity.translationDialog;
        // A new listener is attached on every show, replacing the one from the previous run.
        translateDialog.setResultCallback(new LanguageSelectListener(this.activity));
        translateDialog = this.activity.translationDialog;
        // The labels are set after showing, from fromTxt and toTxt, which an earlier selection may
        // have changed.
        if (translateDialog != null) {
            translateDialog.setLanguages(this.activity.fromTxt, this.activity.toTxt);
        }

    }

    @Override
    public Object invoke() {
        this.showLanguageDialog();
        return Unit.INSTANCE;
    }
}
