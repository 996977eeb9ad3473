/*
 * Shows a full-width dialog pinned to the bottom of the screen that lets the user pick one of four
 * plate types and reports the pick on confirm. The pick is held in currentType. Each row's click
 * handler overwrites it and calls applyTypeSelection, which first clears all four rows to grey
 * text on white and then highlights the row whose label matches. Confirm passes currentType to the
 * listener, if one is set, and then closes. Cancel closes without calling the listener.
 */
package app.traffic.cityselect;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.BaseDialog;
import app.permission.notice.ClickHelper;
import app.permission.notice.ClickHelper.ClickCallback;

import com.cyretra.hzlc.driving.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlateTypeDialog extends BaseDialog {
    /**
     * Layout inflated for this dialog, handed to BaseDialog through getLayoutId.
     */
    public final int layoutId = R.layout.dialog_select_plate_type;

    @Nullable
    public OnTypeSelectListener listener;
    @NotNull
    public String initialType;
    @NotNull
    public String currentType;

    public interface OnTypeSelectListener {
        void onSelected(@NotNull String type);
    }

    // Kotlin default-argument constructor: bit 2 of the mask means selectedType was omitted.
    public PlateTypeDialog(Activity activity, String selectedType, int mask, DefaultConstructorMarker marker) {
        // For example, a Kotlin call that omits selectedType arrives with mask 2, so the type
        // becomes "", which initView later replaces with the local fuel label.
        this(activity, (mask & 2) != 0 ? "" : selectedType);
    }

    public PlateTypeDialog(@NotNull Activity activity, @NotNull String selectedType) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(selectedType, "selectedType");
        this.initialType = selectedType;
        this.currentType = selectedType;
    }

    public final void setListener(@Nullable OnTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity is set after super.onCreate so that it applies to the window the base dialog has
        // already set up. A null window fails fast in checkNotNull.
        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public float computeWidthRatio() {
        return 1f;
    }

    @Override
    public void initView() {
        // An empty type defaults to the local fuel label, the same default
        // PlateTypes.normalizeType uses. This must run before applyTypeSelection so that one row
        // starts highlighted.
        if (currentType.length() == 0) {
            currentType = "本地燃油车";
        }
        resetTypeViews();
        applyTypeSelection();

        TextView cancel = findViewById(R.id.traffic_tv_cancel);
        cancel.setOnClickListener(v -> dismiss());

        TextView confirm = findViewById(R.id.traffic_tv_confirm);
        // Reports the current pick even if the user never tapped a row, in which case it is the
        // initial or default label.
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(currentType);
            }
            dismiss();
        });

        // Row taps only change currentType and repaint the rows. Nothing reaches the listener
        // until confirm is pressed.
        ClickHelper.INSTANCE.setOnClick(findViewById(R.id.traffic_rl_local_fuel), new ClickCallback() {
            @Override
            public void onClick() {
                currentType = "本地燃油车";
                applyTypeSelection();
            }
        });

        ClickHelper.INSTANCE.setOnClick(findViewById(R.id.traffic_rl_nonlocal_fuel), new ClickCallback() {
            @Override
            public void onClick() {
                currentType = "外地燃油车";
                applyTypeSelection();
            }
        });

        ClickHelper.INSTANCE.setOnClick(findViewById(R.id.traffic_rl_local_truck), new ClickCallback() {
            @Override
            public void onClick() {
                currentType = "本地货车";
                applyTypeSelection();
            }
        });

        ClickHelper.INSTANCE.setOnClick(findViewById(R.id.traffic_rl_nonlocal_truck), new ClickCallback() {
            @Override
            public void onClick() {
                currentType = "外地货车";
                applyTypeSelection();
            }
        });
    }

    private void applyTypeSelection() {
        // Clearing every row first removes the highlight from the previously chosen row, so at
        // most one row is highlighted afterwards.
        resetTypeViews();

        // The highlight text colour is the accent colour from the Baidu OCR UI library's
        // resources, not from this app's R class.
        int title = com.baidu.ocr.ui.R.color.colorAccent;
        // String switch on the label. A label matching none of the cases falls through and leaves
        // all rows in their reset state.
        switch (this.currentType) {
            case "本地燃油车":
                ((RelativeLayout) findViewById(R.id.traffic_rl_local_fuel)).setBackgroundResource(R.drawable.shape_219efe_10_10);
                ((TextView) findViewById(R.id.traffic_tv_local_fuel)).setTextColor(getContext().getColor(title));
                break;
            case "外地燃油车":
                ((RelativeLayout) findViewById(R.id.traffic_rl_nonlocal_fuel)).setBackgroundResource(R.drawable.shape_219efe_10_10);
                ((TextView) findViewById(R.id.traffic_tv_nonlocal_fuel)).setTextColor(getContext().getColor(title));
                break;
            case "本地货车":
                ((RelativeLayout) findViewById(R.id.traffic_rl_local_truck)).setBackgroundResource(R.drawable.shape_219efe_10_10);
                ((TextView) findViewById(R.id.traffic_tv_local_truck)).setTextColor(getContext().getColor(title));
                break;
            case "外地货车":
                ((RelativeLayout) findViewById(R.id.traffic_rl_nonlocal_truck)).setBackgroundResource(R.drawable.shape_219efe_10_10);
                ((TextView) findViewById(R.id.traffic_tv_nonlocal_truck)).setTextColor(getContext().getColor(title));
                break;
        }
    }

    /**
     * Paints all four rows unselected, with color_666666 text on a color_ffffff background. Both
     * initView and every applyTypeSelection call rely on this before a highlight is drawn.
     */
    private void resetTypeViews() {
        ((TextView) findViewById(R.id.traffic_tv_local_fuel)).setTextColor(getContext2().getResources().getColor(R.color.color_666666));
        ((RelativeLayout) findViewById(R.id.traffic_rl_local_fuel)).setBackgroundColor(getContext2().getResources().getColor(R.color.color_ffffff));

        ((TextView) findViewById(R.id.traffic_tv_nonlocal_fuel)).setTextColor(getContext2().getResources().getColor(R.color.color_666666));
        ((RelativeLayout) findViewById(R.id.traffic_rl_nonlocal_fuel)).setBackgroundColor(getContext2().getResources().getColor(R.color.color_ffffff));

        ((TextView) findViewById(R.id.traffic_tv_local_truck)).setTextColor(getContext2().getResources().getColor(R.color.color_666666));
        ((RelativeLayout) findViewById(R.id.traffic_rl_local_truck)).setBackgroundColor(getContext2().getResources().getColor(R.color.color_ffffff));

        ((TextView) findViewById(R.id.traffic_tv_nonlocal_truck)).setTextColor(getContext2().getResources().getColor(R.color.color_666666));
        ((RelativeLayout) findViewById(R.id.traffic_rl_nonlocal_truck)).setBackgroundColor(getContext2().getResources().getColor(R.color.color_ffffff));
    }
}
