/*
 * Wraps one inflated activity_start_practicting layout. It holds typed references to its
 * RelativeLayout root and twelve required child views, so callers avoid repeated lookups. Either
 * inflate overload creates the view tree and hands it to bind, or a caller passes an existing tree
 * straight to bind. bind looks up each child by id in a fixed order and either builds the binding
 * or throws if any child is absent, so a constructed instance never holds a null field. All fields
 * are final and set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class ActivityStartPractictingBinding implements ViewBinding {
  /**
   * The same view that bind received; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from iv_setting.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Bound from rl_questions.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Bound from tv_all_count. The lettered TextView fields follow the lookup order in bind, with B
   * through J matching tv_bd, tv_collect_count, tv_ctj, tv_q, tv_s, tv_science_content, tv_sct,
   * tv_t and tv_time.
   */
  @NonNull
  public final TextView textViewA;

  @NonNull
  public final TextView textViewB;

  @NonNull
  public final TextView textViewC;

  @NonNull
  public final TextView textViewD;

  @NonNull
  public final TextView textViewE;

  @NonNull
  public final TextView textViewF;

  @NonNull
  public final TextView textViewG;

  @NonNull
  public final TextView textViewH;

  @NonNull
  public final TextView textViewI;

  @NonNull
  public final TextView textViewJ;

  public ActivityStartPractictingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textViewA, @NonNull TextView textViewB, @NonNull TextView textViewC,
      @NonNull TextView textViewD, @NonNull TextView textViewE, @NonNull TextView textViewF,
      @NonNull TextView textViewG, @NonNull TextView textViewH, @NonNull TextView textViewI,
      @NonNull TextView textViewJ) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.textViewA = textViewA;
    this.textViewB = textViewB;
    this.textViewC = textViewC;
    this.textViewD = textViewD;
    this.textViewE = textViewE;
    this.textViewF = textViewF;
    this.textViewG = textViewG;
    this.textViewH = textViewH;
    this.textViewI = textViewI;
    this.textViewJ = textViewJ;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartPractictingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartPractictingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root
    // itself. The parent, when given, only supplies layout params, and attaching happens below so
    // the same root goes to bind either way.
    View root = inflater.inflate(R.layout.activity_start_practicting, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartPractictingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before calling findViewById, so a break carries the id of exactly the
    // view that was not found. For example, if tv_bd is absent, id holds R.id.tv_bd and every
    // check after it is skipped.
    missingId: {
      id = R.id.iv_setting;
      ImageView imageView = rootView.findViewById(R.id.iv_setting);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rl_questions;
      RelativeLayout relativeLayout = rootView.findViewById(R.id.rl_questions);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView textViewA = rootView.findViewById(R.id.tv_all_count);
      if (textViewA == null) {
        break missingId;
      }

      id = R.id.tv_bd;
      TextView textViewB = rootView.findViewById(R.id.tv_bd);
      if (textViewB == null) {
        break missingId;
      }

      id = R.id.tv_collect_count;
      TextView textViewC = rootView.findViewById(R.id.tv_collect_count);
      if (textViewC == null) {
        break missingId;
      }

      id = R.id.tv_ctj;
      TextView textViewD = rootView.findViewById(R.id.tv_ctj);
      if (textViewD == null) {
        break missingId;
      }

      id = R.id.tv_q;
      TextView textViewE = rootView.findViewById(R.id.tv_q);
      if (textViewE == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView textViewF = rootView.findViewById(R.id.tv_s);
      if (textViewF == null) {
        break missingId;
      }

      id = R.id.tv_science_content;
      TextView textViewG = rootView.findViewById(R.id.tv_science_content);
      if (textViewG == null) {
        break missingId;
      }

      id = R.id.tv_sct;
      TextView textViewH = rootView.findViewById(R.id.tv_sct);
      if (textViewH == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView textViewI = rootView.findViewById(R.id.tv_t);
      if (textViewI == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView textViewJ = rootView.findViewById(R.id.tv_time);
      if (textViewJ == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityStartPractictingBinding((RelativeLayout) rootView, imageView,
          relativeLayout, textViewA, textViewB, textViewC, textViewD, textViewE, textViewF,
          textViewG, textViewH, textViewI, textViewJ);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
