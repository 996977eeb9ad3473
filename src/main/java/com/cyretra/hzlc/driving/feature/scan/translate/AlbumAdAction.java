/*
 * Runs the album step as a zero-argument Kotlin function: invoke calls showAdThenAlbum, which
 * passes the activity and a new AlbumOpenAction to AppUtilKt.loadInter as its callback. The
 * activity's album button hands this action to ensureStoragePermission.
 */
package com.cyretra.hzlc.driving.feature.scan.translate;

import app.util.AppUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumAdAction extends Lambda implements Function0 {
    public final TranslateNewActivity activity;

    public AlbumAdAction(TranslateNewActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void showAdThenAlbum() {
        AppUtilKt.loadInter(this.activity, new AlbumOpenAction(this.activity));
    }

    @Override
    public Object invoke() {
        this.showAdThenAlbum();
        return Unit.INSTANCE;
    }
}
