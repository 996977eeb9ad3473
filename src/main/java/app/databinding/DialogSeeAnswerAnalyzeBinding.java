/*
 * Binds the dialog_see_answer_analyze layout: a LinearLayout root holding two TextViews, a
 * FrameLayout and a further TextView. inflate loads the layout and delegates to bind. bind looks
 * the four children up in order, mixing literal numeric ids with the R.id.fl_container constant,
 * and throws naming the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class DialogSeeAnswerAnalyzeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * bind only checks that this FrameLayout exists; it adds no children to it and leaves its
   * contents as the layout defines them.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView analyzeText;

  /**
   * The arguments are stored as given; bind is the path that checks them for null first.
   */
  public DialogSeeAnswerAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull FrameLayout container,
      @NonNull TextView analyzeText) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightText = rightText;
    this.container = container;
    this.analyzeText = analyzeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeeAnswerAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeeAnswerAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.dialog_see_answer_analyze, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeeAnswerAnalyzeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return. Finding all four views builds
    // the binding.
    missingId: {
      id = 2131296360;
      TextView leftText = rootView.findViewById(id);
      if (leftText == null) {
        break missingId;
      }

      id = 2131296362;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131297333;
      TextView analyzeText = rootView.findViewById(id);
      if (analyzeText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new DialogSeeAnswerAnalyzeBinding((LinearLayout) rootView, leftText, rightText,
          container, analyzeText);
    }
    // id is left at the failed lookup's value, so the message names the missing view's resource
    // rather than the last successful one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
