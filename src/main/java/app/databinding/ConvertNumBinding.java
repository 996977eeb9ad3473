/*
 * Binds the layout_convert_num view tree. Its LinearLayout root holds ten TextViews bound from
 * calc_btn_0 through calc_btn_9, two extra TextViews and a CalcEraseButton. inflate builds the
 * tree without attaching it, optionally adds it to a parent and passes it to bind, and bind may
 * also be called directly on an already inflated tree. bind resolves each child by id in
 * declaration order and stops at the first one missing, throwing with that id's resource name, so
 * any returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.convert.view.CalcEraseButton;

public final class ConvertNumBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned unchanged by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The calcNButton fields map one to one onto the calc_btn_N ids, for N from 0 to 9.
   */
  @NonNull
  public final TextView calc0Button;

  @NonNull
  public final TextView calc1Button;

  @NonNull
  public final TextView calc2Button;

  @NonNull
  public final TextView calc3Button;

  @NonNull
  public final TextView calc4Button;

  @NonNull
  public final TextView calc5Button;

  @NonNull
  public final TextView calc6Button;

  @NonNull
  public final TextView calc7Button;

  @NonNull
  public final TextView calc8Button;

  @NonNull
  public final TextView calc9Button;

  /**
   * extraButtonA is bound from extra_button_a and extraButtonB from extra_button_b.
   */
  @NonNull
  public final TextView extraButtonA;

  @NonNull
  public final TextView extraButtonB;

  /**
   * Typed as CalcEraseButton, so the view with id erase_button must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CalcEraseButton eraseButton;

  public ConvertNumBinding(@NonNull LinearLayout rootView, @NonNull TextView calc0Button,
      @NonNull TextView calc1Button, @NonNull TextView calc2Button, @NonNull TextView calc3Button,
      @NonNull TextView calc4Button, @NonNull TextView calc5Button, @NonNull TextView calc6Button,
      @NonNull TextView calc7Button, @NonNull TextView calc8Button, @NonNull TextView calc9Button,
      @NonNull TextView extraButtonA, @NonNull TextView extraButtonB,
      @NonNull CalcEraseButton eraseButton) {
    this.rootView = rootView;
    this.calc0Button = calc0Button;
    this.calc1Button = calc1Button;
    this.calc2Button = calc2Button;
    this.calc3Button = calc3Button;
    this.calc4Button = calc4Button;
    this.calc5Button = calc5Button;
    this.calc6Button = calc6Button;
    this.calc7Button = calc7Button;
    this.calc8Button = calc8Button;
    this.calc9Button = calc9Button;
    this.extraButtonA = extraButtonA;
    this.extraButtonB = extraButtonB;
    this.eraseButton = eraseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvertNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent.
    // bind needs that root, since it casts it to LinearLayout.
    View root = inflater.inflate(R.layout.layout_convert_num, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always names the view currently being looked up, so a break leaves it pointing at the
    // first missing child. With calc_btn_0 through calc_btn_4 present and calc_btn_5 absent, the
    // later lookups are skipped and the error names calc_btn_5.
    missingId: {
      id = R.id.calc_btn_0;
      TextView calc0Button = rootView.findViewById(R.id.calc_btn_0);
      if (calc0Button == null) {
        break missingId;
      }

      id = R.id.calc_btn_1;
      TextView calc1Button = rootView.findViewById(R.id.calc_btn_1);
      if (calc1Button == null) {
        break missingId;
      }

      id = R.id.calc_btn_2;
      TextView calc2Button = rootView.findViewById(R.id.calc_btn_2);
      if (calc2Button == null) {
        break missingId;
      }

      id = R.id.calc_btn_3;
      TextView calc3Button = rootView.findViewById(R.id.calc_btn_3);
      if (calc3Button == null) {
        break missingId;
      }

      id = R.id.calc_btn_4;
      TextView calc4Button = rootView.findViewById(R.id.calc_btn_4);
      if (calc4Button == null) {
        break missingId;
      }

      id = R.id.calc_btn_5;
      TextView calc5Button = rootView.findViewById(R.id.calc_btn_5);
      if (calc5Button == null) {
        break missingId;
      }

      id = R.id.calc_btn_6;
      TextView calc6Button = rootView.findViewById(R.id.calc_btn_6);
      if (calc6Button == null) {
        break missingId;
      }

      id = R.id.calc_btn_7;
      TextView calc7Button = rootView.findViewById(R.id.calc_btn_7);
      if (calc7Button == null) {
        break missingId;
      }

      id = R.id.calc_btn_8;
      TextView calc8Button = rootView.findViewById(R.id.calc_btn_8);
      if (calc8Button == null) {
        break missingId;
      }

      id = R.id.calc_btn_9;
      TextView calc9Button = rootView.findViewById(R.id.calc_btn_9);
      if (calc9Button == null) {
        break missingId;
      }

      id = R.id.extra_button_a;
      TextView extraButtonA = rootView.findViewById(R.id.extra_button_a);
      if (extraButtonA == null) {
        break missingId;
      }

      id = R.id.extra_button_b;
      TextView extraButtonB = rootView.findViewById(R.id.extra_button_b);
      if (extraButtonB == null) {
        break missingId;
      }

      id = R.id.erase_button;
      CalcEraseButton eraseButton = rootView.findViewById(R.id.erase_button);
      if (eraseButton == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout, even when
      // every child was found.
      return new ConvertNumBinding((LinearLayout) rootView, calc0Button, calc1Button, calc2Button,
          calc3Button, calc4Button, calc5Button, calc6Button, calc7Button, calc8Button, calc9Button,
          extraButtonA, extraButtonB, eraseButton);
    }
    // Only the break paths arrive here. The id is turned into its resource name for the message,
    // and a NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
