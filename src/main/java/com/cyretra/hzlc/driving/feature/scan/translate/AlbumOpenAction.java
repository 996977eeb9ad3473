/*
 * Opens TranslatePhotoAlbumActivity for a result with request code 700 when invoked, as the
 * callback AlbumAdAction gives to loadInter. TranslateNewActivity.onActivityResult acts on that
 * code only together with result 701 and a non-null intent.
 */
package com.cyretra.hzlc.driving.feature.scan.translate;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlbumOpenAction extends Lambda implements Function0 {
    public final TranslateNewActivity activity;

    public AlbumOpenAction(TranslateNewActivity activity) {
        super(0);
        this.activity = activity;
    }

    public final void openAlbum() {
        this.activity.startActivityForResult(new Intent(this.activity, TranslatePhotoAlbumActivity.class), 700);
    }

    @Override
    public Object invoke() {
        this.openAlbum();
        return Unit.INSTANCE;
    }
}
