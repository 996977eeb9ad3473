/*
 * Binds the dialog_scan_file_bottom layout, a RelativeLayout root with nine required children,
 * including an ImageView, a LinearLayout, a RecyclerView and several text views. Inflation and
 * binding follow one path: inflate creates the tree detached and attaches it if asked. bind then
 * resolves the children by id and either returns a fully populated binding or throws naming the
 * first missing view. All references are final and fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

public final class DialogScanFileBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from iv_close.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * linearLayout is bound from ll and recyclerView from rcy.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * textViewA comes from tv_cancel, textViewB from tv_ok, textViewC from tv_title and textViewD
   * from tv_unselect_all.
   */
  @NonNull
  public final TextView textViewA;

  @NonNull
  public final TextView textViewB;

  /**
   * roundTextViewA is bound from tv_rezip and roundTextViewB from tv_delete, even though their ids
   * share the tv_ prefix with the plain TextViews.
   */
  @NonNull
  public final RoundTextView roundTextViewA;

  @NonNull
  public final RoundTextView roundTextViewB;

  @NonNull
  public final TextView textViewC;

  @NonNull
  public final TextView textViewD;

  public DialogScanFileBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewA,
      @NonNull TextView textViewB, @NonNull RoundTextView roundTextViewA,
      @NonNull RoundTextView roundTextViewB, @NonNull TextView textViewC,
      @NonNull TextView textViewD) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textViewA = textViewA;
    this.textViewB = textViewB;
    this.roundTextViewA = roundTextViewA;
    this.roundTextViewB = roundTextViewB;
    this.textViewC = textViewC;
    this.textViewD = textViewD;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanFileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanFileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root; parent, if present, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_scan_file_bottom, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanFileBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id assignment precedes its lookup, so whichever of the nine lookups returns null first
    // decides the reported id. If iv_close and ll exist but rcy does not, the message names rcy.
    missingId: {
      id = R.id.iv_close;
      ImageView imageView = rootView.findViewById(R.id.iv_close);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout linearLayout = rootView.findViewById(R.id.ll);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView recyclerView = rootView.findViewById(R.id.rcy);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView textViewA = rootView.findViewById(R.id.tv_cancel);
      if (textViewA == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView textViewB = rootView.findViewById(R.id.tv_ok);
      if (textViewB == null) {
        break missingId;
      }

      id = R.id.tv_rezip;
      RoundTextView roundTextViewA = rootView.findViewById(R.id.tv_rezip);
      if (roundTextViewA == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      RoundTextView roundTextViewB = rootView.findViewById(R.id.tv_delete);
      if (roundTextViewB == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textViewC = rootView.findViewById(R.id.tv_title);
      if (textViewC == null) {
        break missingId;
      }

      id = R.id.tv_unselect_all;
      TextView textViewD = rootView.findViewById(R.id.tv_unselect_all);
      if (textViewD == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new DialogScanFileBottomBinding((RelativeLayout) rootView, imageView, linearLayout,
          recyclerView, textViewA, textViewB, roundTextViewA, roundTextViewB, textViewC,
          textViewD);
    }
    // Converts the id left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
