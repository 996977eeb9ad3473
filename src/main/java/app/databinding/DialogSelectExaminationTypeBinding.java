/*
 * Binds the examination type dialog: a LinearLayout root holding a title, a container frame, a car
 * image, four option images, four option layouts and eight text values. Both inflate overloads
 * funnel into bind, which resolves all nineteen children one after another. bind fails on the
 * first missing view with an exception naming its resource. The binding keeps no other state; its
 * fields are final and set once by the constructor, so callers read views from it directly after
 * inflate or bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class DialogSelectExaminationTypeBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCar;

  /**
   * ivOption1 through ivOption4 are separate fields with separate lookups. Adding a fifth option
   * means a new field, a new constructor parameter and a new lookup step, all in matching order.
   */
  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption4;

  @NonNull
  public final RelativeLayout layoutOption1;

  @NonNull
  public final RelativeLayout layoutOption2;

  @NonNull
  public final RelativeLayout layoutOption3;

  @NonNull
  public final RelativeLayout layoutOption4;

  /**
   * textValue1 through textValue8 are each required. Removing one from the layout makes bind throw
   * rather than leave the field null.
   */
  @NonNull
  public final TextView textValue1;

  @NonNull
  public final TextView textValue2;

  @NonNull
  public final TextView textValue3;

  @NonNull
  public final TextView textValue4;

  @NonNull
  public final TextView textValue5;

  @NonNull
  public final TextView textValue6;

  @NonNull
  public final TextView textValue7;

  @NonNull
  public final TextView textValue8;

  /**
   * The constructor takes views that are already resolved and does no checks of its own. Callers
   * other than bind must pass non-null views themselves, in the parameter order shown.
   */
  public DialogSelectExaminationTypeBinding(@NonNull LinearLayout root, @NonNull TextView textTitle,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivCar, @NonNull ImageView ivOption1,
      @NonNull ImageView ivOption2, @NonNull ImageView ivOption3, @NonNull ImageView ivOption4,
      @NonNull RelativeLayout layoutOption1, @NonNull RelativeLayout layoutOption2,
      @NonNull RelativeLayout layoutOption3, @NonNull RelativeLayout layoutOption4,
      @NonNull TextView textValue1, @NonNull TextView textValue2, @NonNull TextView textValue3,
      @NonNull TextView textValue4, @NonNull TextView textValue5, @NonNull TextView textValue6,
      @NonNull TextView textValue7, @NonNull TextView textValue8) {
    this.root = root;
    this.textTitle = textTitle;
    this.flContainer = flContainer;
    this.ivCar = ivCar;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.layoutOption1 = layoutOption1;
    this.layoutOption2 = layoutOption2;
    this.layoutOption3 = layoutOption3;
    this.layoutOption4 = layoutOption4;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textValue5 = textValue5;
    this.textValue6 = textValue6;
    this.textValue7 = textValue7;
    this.textValue8 = textValue8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectExaminationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectExaminationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the dialog's own root because attach is false. addView then runs only
    // for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_examination_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectExaminationTypeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error path, with id holding the lookup that just
    // failed. For example, if layoutOption3 is absent, the nine views before it were found and its
    // id is reported.
    missingId: {
      // Lookups mix numeric ids and named R.id constants. Both are recorded in id the same way, so
      // the error message resolves either form.
      id = 2131296365;
      TextView textTitle = rootView.findViewById(2131296365);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = rootView.findViewById(R.id.iv_car);
      if (ivCar == null) {
        break missingId;
      }

      id = 2131296567;
      ImageView ivOption1 = rootView.findViewById(2131296567);
      if (ivOption1 == null) {
        break missingId;
      }

      id = 2131296583;
      ImageView ivOption2 = rootView.findViewById(2131296583);
      if (ivOption2 == null) {
        break missingId;
      }

      id = 2131296586;
      ImageView ivOption3 = rootView.findViewById(2131296586);
      if (ivOption3 == null) {
        break missingId;
      }

      id = 2131296595;
      ImageView ivOption4 = rootView.findViewById(2131296595);
      if (ivOption4 == null) {
        break missingId;
      }

      id = 2131296773;
      RelativeLayout layoutOption1 = rootView.findViewById(2131296773);
      if (layoutOption1 == null) {
        break missingId;
      }

      id = 2131296776;
      RelativeLayout layoutOption2 = rootView.findViewById(2131296776);
      if (layoutOption2 == null) {
        break missingId;
      }

      id = 2131296777;
      RelativeLayout layoutOption3 = rootView.findViewById(2131296777);
      if (layoutOption3 == null) {
        break missingId;
      }

      id = 2131296779;
      RelativeLayout layoutOption4 = rootView.findViewById(2131296779);
      if (layoutOption4 == null) {
        break missingId;
      }

      id = 2131297325;
      TextView textValue1 = rootView.findViewById(2131297325);
      if (textValue1 == null) {
        break missingId;
      }

      id = 2131297326;
      TextView textValue2 = rootView.findViewById(2131297326);
      if (textValue2 == null) {
        break missingId;
      }

      id = 2131297362;
      TextView textValue3 = rootView.findViewById(2131297362);
      if (textValue3 == null) {
        break missingId;
      }

      id = 2131297363;
      TextView textValue4 = rootView.findViewById(2131297363);
      if (textValue4 == null) {
        break missingId;
      }

      id = 2131297373;
      TextView textValue5 = rootView.findViewById(2131297373);
      if (textValue5 == null) {
        break missingId;
      }

      id = 2131297374;
      TextView textValue6 = rootView.findViewById(2131297374);
      if (textValue6 == null) {
        break missingId;
      }

      id = 2131297400;
      TextView textValue7 = rootView.findViewById(2131297400);
      if (textValue7 == null) {
        break missingId;
      }

      id = 2131297401;
      TextView textValue8 = rootView.findViewById(2131297401);
      if (textValue8 == null) {
        break missingId;
      }

      // This line is reached only after all nineteen child lookups return non-null. The cast
      // additionally needs the layout root to be a LinearLayout.
      return new DialogSelectExaminationTypeBinding((LinearLayout) rootView, textTitle, flContainer,
          ivCar, ivOption1, ivOption2, ivOption3, ivOption4, layoutOption1, layoutOption2,
          layoutOption3, layoutOption4, textValue1, textValue2, textValue3, textValue4, textValue5,
          textValue6, textValue7, textValue8);
    }
    // getResourceName turns the failing id into its package:type/name form, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
