/*
 * Shows a dialog with four exam-type options and reports the chosen one when the user confirms.
 * The current choice lives in selectedType: the constructor seeds it, initView highlights the
 * matching option, and each option's click callback repaints the options and stores its own
 * constant. Every repaint calls resetOptions before highlightOption, so at most one option looks
 * selected. Tapping options only changes selectedType; onConfirmClick then passes that value to
 * onTypeSelected and dismisses the dialog.
 */
package app.exam.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.BaseDialog;
import app.permission.notice.ClickHelper;

import com.cyretra.hzlc.driving.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 选择考试类型
 */
public final class SelectExamTypeDialog extends BaseDialog {
    
    /**
     * These type constants are the only values the dialog itself writes into selectedType.
     * initView's switch matches against them with String equality.
     */
    @NotNull
    public static final String TYPE_CAR = "小车";
    @NotNull
    public static final String TYPE_MOTORCYCLE = "摩托车";
    @NotNull
    public static final String TYPE_TRUCK = "货车";
    @NotNull
    public static final String TYPE_PASSENGER_CAR = "客车";
    
    /**
     * The hex colour strings are parsed with Color.parseColor at each use. In an unselected
     * option, the first label gets the normal colour and the second label gets the muted one.
     */
    @NotNull
    public static final String TEXT_COLOR_NORMAL = "#333333";
    @NotNull
    public static final String TEXT_COLOR_MUTED = "#999999";
    /**
     * Applied to both labels of the highlighted option, so they lose the normal/muted contrast.
     */
    @NotNull
    public static final String COLOR_SELECTED = "#0072FF";
    
    /**
     * Holds no members; it exists only as a static holder object.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    
    /**
     * initialType is stored unchecked. If it matches none of the four constants, no option is
     * highlighted, but confirming still reports it.
     */
    public SelectExamTypeDialog(@NotNull Activity activity, @NotNull String initialType) {
        super(activity);
        this.selectedType = initialType;
    }
    
    // Default-argument entry: bit 2 of mask means initialType was omitted
    public SelectExamTypeDialog(Activity activity, String initialType, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 yields TYPE_CAR whatever initialType holds, while mask 0 passes
        // initialType through. The marker argument is ignored.
        this(activity, (mask & 2) != 0 ? TYPE_CAR : initialType);
    }
    
    /**
     * Read by initView for the initial highlight, replaced by each option click and delivered on
     * confirm. Because the field is public, callers can also assign it directly.
     */
    @NotNull
    public String selectedType;
    /**
     * Optional; when null, confirming only dismisses.
     */
    @Nullable
    public Function1<? super String, Unit> onTypeSelected;
    
    @Override
    public int getLayoutId() {
        // Every id looked up below is dereferenced without a null check, so this layout must
        // contain all of them or a NullPointerException follows.
        return R.layout.dialog_select_examination_type;
    }
    
    @Override
    public float computeWidthRatio() {
        // Fixed 0.8 ratio handed to BaseDialog; TestResultDialog returns the same value.
        return 0.8f;
    }
    
    @Override
    public void initView() {
        // Clearing all four first means the switch leaves exactly one option highlighted, or none
        // when selectedType matches no case.
        resetOptions();
        
        // A switch on a String calls equals on it, so a null selectedType would throw
        // NullPointerException here despite the annotation.
        switch (selectedType) {
            case TYPE_PASSENGER_CAR:
                highlightOption(
                    (RelativeLayout) this.findViewById(R.id.rl_passenger_car),
                    (TextView) this.findViewById(R.id.tv_passenger_car_1),
                    (TextView) this.findViewById(R.id.tv_passenger_car_2),
                    (ImageView) this.findViewById(R.id.iv_passenger_car_selected)
                );
                break;
            case TYPE_CAR:
                highlightOption(
                    (RelativeLayout) this.findViewById(R.id.rl_car),
                    (TextView) this.findViewById(R.id.tv_car_1),
                    (TextView) this.findViewById(R.id.tv_car_2),
                    (ImageView) this.findViewById(R.id.iv_car_selected)
                );
                break;
            case TYPE_TRUCK:
                highlightOption(
                    (RelativeLayout) this.findViewById(R.id.rl_truck),
                    (TextView) this.findViewById(R.id.tv_truck_1),
                    (TextView) this.findViewById(R.id.tv_truck_2),
                    (ImageView) this.findViewById(R.id.iv_truck_selected)
                );
                break;
            case TYPE_MOTORCYCLE:
                highlightOption(
                    (RelativeLayout) this.findViewById(R.id.rl_motorcycle),
                    (TextView) this.findViewById(R.id.tv_motorcycle_1),
                    (TextView) this.findViewById(R.id.tv_motorcycle_2),
                    (ImageView) this.findViewById(R.id.iv_motorcycle_selected)
                );
                break;
        }
        
        ((TextView) this.findViewById(R.id.bt_sure)).setOnClickListener(this::onConfirmClick);
        
        // All four option callbacks follow the same order: reset everything, highlight the tapped
        // option, then store its type. Tapping the already selected option simply repaints it.
        ClickHelper.INSTANCE.setOnClickCallback(
            (RelativeLayout) this.findViewById(R.id.rl_car),
            new ClickHelper.ClickCallback() {
                @Override
                public void onClick() {
                    resetOptions();
                    highlightOption(
                        (RelativeLayout) findViewById(R.id.rl_car),
                        (TextView) findViewById(R.id.tv_car_1),
                        (TextView) findViewById(R.id.tv_car_2),
                        (ImageView) findViewById(R.id.iv_car_selected)
                    );
                    // No callback fires here; the choice leaves the dialog only through the
                    // confirm button.
                    selectedType = TYPE_CAR;
                }
            }
        );
        
        ClickHelper.INSTANCE.setOnClickCallback(
            (RelativeLayout) this.findViewById(R.id.rl_motorcycle),
            new ClickHelper.ClickCallback() {
                @Override
                public void onClick() {
                    resetOptions();
                    highlightOption(
                        (RelativeLayout) findViewById(R.id.rl_motorcycle),
                        (TextView) findViewById(R.id.tv_motorcycle_1),
                        (TextView) findViewById(R.id.tv_motorcycle_2),
                        (ImageView) findViewById(R.id.iv_motorcycle_selected)
                    );
                    // Same reset, highlight, store order as the car option.
                    selectedType = TYPE_MOTORCYCLE;
                }
            }
        );
        
        ClickHelper.INSTANCE.setOnClickCallback(
            (RelativeLayout) this.findViewById(R.id.rl_truck),
            new ClickHelper.ClickCallback() {
                @Override
                public void onClick() {
                    resetOptions();
                    highlightOption(
                        (RelativeLayout) findViewById(R.id.rl_truck),
                        (TextView) findViewById(R.id.tv_truck_1),
                        (TextView) findViewById(R.id.tv_truck_2),
                        (ImageView) findViewById(R.id.iv_truck_selected)
                    );
                    // Same pattern for the truck option.
                    selectedType = TYPE_TRUCK;
                }
            }
        );
        
        ClickHelper.INSTANCE.setOnClickCallback(
            (RelativeLayout) this.findViewById(R.id.rl_passenger_car),
            new ClickHelper.ClickCallback() {
                @Override
                public void onClick() {
                    resetOptions();
                    highlightOption(
                        (RelativeLayout) findViewById(R.id.rl_passenger_car),
                        (TextView) findViewById(R.id.tv_passenger_car_1),
                        (TextView) findViewById(R.id.tv_passenger_car_2),
                        (ImageView) findViewById(R.id.iv_passenger_car_selected)
                    );
                    // Same pattern for the passenger-car option.
                    selectedType = TYPE_PASSENGER_CAR;
                }
            }
        );
    }
    
    /**
     * Restores the unselected look of every option: the default background, normal and muted label
     * colours, and a hidden check icon. Each view is looked up again on every call rather than
     * cached.
     */
    private void resetOptions() {
        RelativeLayout carLayout = this.findViewById(R.id.rl_car);
        carLayout.setBackgroundResource(R.drawable.shape_f8f8f8_10);
        TextView carText1 = this.findViewById(R.id.tv_car_1);
        carText1.setTextColor(Color.parseColor(TEXT_COLOR_NORMAL));
        TextView carText2 = this.findViewById(R.id.tv_car_2);
        carText2.setTextColor(Color.parseColor(TEXT_COLOR_MUTED));
        ImageView carIcon = this.findViewById(R.id.iv_car_selected);
        // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
        carIcon.setVisibility(View.GONE);
        
        RelativeLayout motorcycleLayout = this.findViewById(R.id.rl_motorcycle);
        motorcycleLayout.setBackgroundResource(R.drawable.shape_f8f8f8_10);
        TextView motorcycleText1 = this.findViewById(R.id.tv_motorcycle_1);
        motorcycleText1.setTextColor(Color.parseColor(TEXT_COLOR_NORMAL));
        TextView motorcycleText2 = this.findViewById(R.id.tv_motorcycle_2);
        motorcycleText2.setTextColor(Color.parseColor(TEXT_COLOR_MUTED));
        ImageView motorcycleIcon = this.findViewById(R.id.iv_motorcycle_selected);
        motorcycleIcon.setVisibility(View.GONE);
        
        RelativeLayout truckLayout = this.findViewById(R.id.rl_truck);
        truckLayout.setBackgroundResource(R.drawable.shape_f8f8f8_10);
        TextView truckText1 = this.findViewById(R.id.tv_truck_1);
        truckText1.setTextColor(Color.parseColor(TEXT_COLOR_NORMAL));
        TextView truckText2 = this.findViewById(R.id.tv_truck_2);
        truckText2.setTextColor(Color.parseColor(TEXT_COLOR_MUTED));
        ImageView truckIcon = this.findViewById(R.id.iv_truck_selected);
        truckIcon.setVisibility(View.GONE);
        
        RelativeLayout passengerCarLayout = this.findViewById(R.id.rl_passenger_car);
        passengerCarLayout.setBackgroundResource(R.drawable.shape_f8f8f8_10);
        TextView passengerCarText1 = this.findViewById(R.id.tv_passenger_car_1);
        passengerCarText1.setTextColor(Color.parseColor(TEXT_COLOR_NORMAL));
        TextView passengerCarText2 = this.findViewById(R.id.tv_passenger_car_2);
        passengerCarText2.setTextColor(Color.parseColor(TEXT_COLOR_MUTED));
        ImageView passengerCarIcon = this.findViewById(R.id.iv_passenger_car_selected);
        passengerCarIcon.setVisibility(View.GONE);
    }
    
    /**
     * Only sets the selected appearance and never clears the others, so callers must run
     * resetOptions first. The parameters are typed as View and TextView, so any matching views
     * work.
     */
    private void highlightOption(View layout, TextView text1, TextView text2, View icon) {
        layout.setBackgroundResource(R.drawable.shape_219efe_10_10);
        text1.setTextColor(Color.parseColor(COLOR_SELECTED));
        text2.setTextColor(Color.parseColor(COLOR_SELECTED));
        icon.setVisibility(View.VISIBLE);
    }
    
    private void onConfirmClick(View view) {
        // The listener is optional.
        if (this.onTypeSelected != null) {
            this.onTypeSelected.invoke(selectedType);
        }
        // The dialog dismisses whether or not a listener was set.
        dismiss();
    }
    
    /**
     * The unchecked cast only narrows the parameter bound. A function that accepts a supertype of
     * String can still be invoked with a String.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getOnTypeSelected() {
        return (Function1<String, Unit>) this.onTypeSelected;
    }
    
    /**
     * May be set before or after showing, because it is read only at confirm time.
     */
    public final void setOnTypeSelected(@Nullable Function1<? super String, Unit> function) {
        this.onTypeSelected = function;
    }
    
    /**
     * Empty apart from constructors; the marker overload just delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
