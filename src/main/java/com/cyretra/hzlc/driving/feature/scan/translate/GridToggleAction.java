/*
 * Shows or hides the scan grid overlay when invoked, as the callback onGridClick passes to
 * loadInter. The grid button's selected flag is the only record of whether the grid is shown. Each
 * run reads that flag, sets the icon and the grid's visibility, then inverts the flag.
 */
package com.cyretra.hzlc.driving.feature.scan.translate;

import android.view.View;
import android.widget.ImageView;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.widget.ScanGridView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GridToggleAction extends Lambda implements Function0 {
    public final TranslateNewActivity activity;

    public GridToggleAction(TranslateNewActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Branches on the selection state before it flips. Selected hides the grid with GONE, and
     * unselected shows it with VISIBLE. initView starts it unselected, so the first tap shows
     * the grid.
     */
    public final void toggleGrid() {
        int visibility;
        View translate_gridview;
        if (((ImageView)this.activity._$_findCachedViewById(R.id.translate_iv_cameta_gril)).isSelected()) {
            ((ImageView)this.activity._$_findCachedViewById(R.id.translate_iv_cameta_gril)).setImageResource(R.mipmap.ic_camera_gril_close);
            translate_gridview = (ScanGridView)this.activity._$_findCachedViewById(R.id.translate_gridview);
            visibility = View.GONE;
        } else {
            ((ImageView)this.activity._$_findCachedViewById(R.id.translate_iv_cameta_gril)).setImageResource(R.mipmap.ic_camera_gril_close);
            translate_gridview = (ScanGridView)this.activity._$_findCachedViewById(R.id.translate_gridview);
            visibility = View.VISIBLE;
        }

        // The visibility chosen in the branch is applied to the grid view looked up in that same
        // branch.
        translate_gridview.setVisibility(visibility);
        ((ImageView)this.activity._$_findCachedViewById(R.id.translate_iv_cameta_gril)).setSelected(((ImageView)this.activity._$_findCachedViewById(R.id.translate_iv_cameta_gril)).isSelected() ^ true);
    }

    @Override
    public Object invoke() {
        this.toggleGrid();
        return Unit.INSTANCE;
    }
}
