/*
 * Binds the dialog_scan_edit_content layout: a ConstraintLayout root plus six required children,
 * among them two RoundTextViews, an EditText and a TextView. The inflate overloads build the tree
 * and pass it to bind. bind finds each child by id in a fixed order and throws naming the first
 * missing one, so callers get either a complete binding or an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundFrameLayout;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundLinearLayout;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

public final class DialogScanEditContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * roundFrameLayout is bound from bottom_layout and roundLinearLayout from bottom_layout_content.
   */
  @NonNull
  public final RoundFrameLayout roundFrameLayout;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  /**
   * roundTextViewA is bound from btn_cancel and roundTextViewB from btn_ok.
   */
  @NonNull
  public final RoundTextView roundTextViewA;

  @NonNull
  public final RoundTextView roundTextViewB;

  /**
   * editText is bound from edit_text and textView from tv_title.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView;

  public DialogScanEditContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundFrameLayout roundFrameLayout, @NonNull RoundLinearLayout roundLinearLayout,
      @NonNull RoundTextView roundTextViewA, @NonNull RoundTextView roundTextViewB,
      @NonNull EditText editText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.roundFrameLayout = roundFrameLayout;
    this.roundLinearLayout = roundLinearLayout;
    this.roundTextViewA = roundTextViewA;
    this.roundTextViewB = roundTextViewB;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root rather than the parent, so the
    // ConstraintLayout cast in bind holds.
    View root = inflater.inflate(R.layout.dialog_scan_edit_content, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanEditContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order bottom_layout, bottom_layout_content, btn_cancel, btn_ok,
    // edit_text, tv_title. The id is assigned before each lookup, so the exception below reports
    // the first one in this order that findViewById cannot find in the tree.
    missingId: {
      id = R.id.bottom_layout;
      RoundFrameLayout roundFrameLayout = rootView.findViewById(R.id.bottom_layout);
      if (roundFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout_content;
      RoundLinearLayout roundLinearLayout = rootView.findViewById(R.id.bottom_layout_content);
      if (roundLinearLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      RoundTextView roundTextViewA = rootView.findViewById(R.id.btn_cancel);
      if (roundTextViewA == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      RoundTextView roundTextViewB = rootView.findViewById(R.id.btn_ok);
      if (roundTextViewB == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(R.id.edit_text);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView = rootView.findViewById(R.id.tv_title);
      if (textView == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogScanEditContentBinding((ConstraintLayout) rootView, roundFrameLayout,
          roundLinearLayout, roundTextViewA, roundTextViewB, editText, textView);
    }
    // Maps the numeric id left by the break back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
