/*
 * Wraps the inflated feedback layout and gives direct typed references to its root LinearLayout
 * and twenty-six child views, so callers do not repeat lookups. Either inflate overload loads the
 * layout and passes its root to bind. bind resolves each child by id and builds the binding, and
 * it can also be called on a view tree inflated elsewhere. The references are final, so a binding
 * stays tied to the one tree it was built from and never changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

/**
 * Instances built through bind have every reference checked for null before the constructor runs,
 * so each field refers to a view inside the tree under rootView.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final EditText contactEditText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final LinearLayout rowLayoutOne;

  @NonNull
  public final LinearLayout rowLayoutTwo;

  /**
   * This view is looked up through the named constant R.id.ll_rate, while most sibling views are
   * looked up by literal numeric ids.
   */
  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final LinearLayout rowLayoutFour;

  @NonNull
  public final LinearLayout rowLayoutFive;

  @NonNull
  public final LinearLayout rowLayoutSix;

  @NonNull
  public final LinearLayout rowLayoutSeven;

  @NonNull
  public final LinearLayout rowLayoutEight;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView valueTextOne;

  @NonNull
  public final TextView valueTextTwo;

  @NonNull
  public final TextView valueTextThree;

  @NonNull
  public final TextView valueTextFour;

  @NonNull
  public final TextView valueTextFive;

  @NonNull
  public final TextView valueTextSix;

  @NonNull
  public final TextView valueTextSeven;

  @NonNull
  public final TextView valueTextEight;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull EditText inputEditText, @NonNull EditText contactEditText,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix,
      @NonNull LinearLayout rowLayoutOne, @NonNull LinearLayout rowLayoutTwo,
      @NonNull LinearLayout rateLayout, @NonNull LinearLayout rowLayoutFour,
      @NonNull LinearLayout rowLayoutFive, @NonNull LinearLayout rowLayoutSix,
      @NonNull LinearLayout rowLayoutSeven, @NonNull LinearLayout rowLayoutEight,
      @NonNull RelativeLayout footerLayout, @NonNull TextView valueTextOne,
      @NonNull TextView valueTextTwo, @NonNull TextView valueTextThree,
      @NonNull TextView valueTextFour, @NonNull TextView valueTextFive,
      @NonNull TextView valueTextSix, @NonNull TextView valueTextSeven,
      @NonNull TextView valueTextEight) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputEditText = inputEditText;
    this.contactEditText = contactEditText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.rateLayout = rateLayout;
    this.rowLayoutFour = rowLayoutFour;
    this.rowLayoutFive = rowLayoutFive;
    this.rowLayoutSix = rowLayoutSix;
    this.rowLayoutSeven = rowLayoutSeven;
    this.rowLayoutEight = rowLayoutEight;
    this.footerLayout = footerLayout;
    this.valueTextOne = valueTextOne;
    this.valueTextTwo = valueTextTwo;
    this.valueTextThree = valueTextThree;
    this.valueTextFour = valueTextFour;
    this.valueTextFive = valueTextFive;
    this.valueTextSix = valueTextSix;
    this.valueTextSeven = valueTextSeven;
    this.valueTextEight = valueTextEight;
  }

  /**
   * Returns the same root instance on every call; this is the view to hand to setContentView or to
   * attach to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * layout parameters, so the root's layout_ attributes from the XML are dropped.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout parameters
    // that suit that parent while leaving the view detached. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException. The view is added before bind runs, so it remains attached even
    // if a lookup then fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout, including one that was not inflated by
   * this class.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each failed null check breaks out of this labeled block and skips the return inside it,
    // landing on the throw below. Control returns a binding only when all twenty-six views are
    // found.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed,
      // and the error message names exactly that view.
      id = 2131296372;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296493;
      EditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) {
        break missingId;
      }

      id = 2131296494;
      EditText contactEditText = rootView.findViewById(id);
      if (contactEditText == null) {
        break missingId;
      }

      id = 2131296564;
      ImageView iconOne = rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = 2131296587;
      ImageView iconTwo = rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = 2131296588;
      ImageView iconThree = rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = 2131296589;
      ImageView iconFour = rootView.findViewById(id);
      if (iconFour == null) {
        break missingId;
      }

      id = 2131296590;
      ImageView iconFive = rootView.findViewById(id);
      if (iconFive == null) {
        break missingId;
      }

      id = 2131296591;
      ImageView iconSix = rootView.findViewById(id);
      if (iconSix == null) {
        break missingId;
      }

      id = 2131296614;
      LinearLayout rowLayoutOne = rootView.findViewById(id);
      if (rowLayoutOne == null) {
        break missingId;
      }

      id = 2131296618;
      LinearLayout rowLayoutTwo = rootView.findViewById(id);
      if (rowLayoutTwo == null) {
        break missingId;
      }

      // This lookup uses the R constant, but its null check and break behave the same as the
      // numeric-id lookups around it.
      id = R.id.ll_rate;
      LinearLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = 2131296628;
      LinearLayout rowLayoutFour = rootView.findViewById(id);
      if (rowLayoutFour == null) {
        break missingId;
      }

      id = 2131296629;
      LinearLayout rowLayoutFive = rootView.findViewById(id);
      if (rowLayoutFive == null) {
        break missingId;
      }

      id = 2131296630;
      LinearLayout rowLayoutSix = rootView.findViewById(id);
      if (rowLayoutSix == null) {
        break missingId;
      }

      id = 2131296631;
      LinearLayout rowLayoutSeven = rootView.findViewById(id);
      if (rowLayoutSeven == null) {
        break missingId;
      }

      id = 2131296632;
      LinearLayout rowLayoutEight = rootView.findViewById(id);
      if (rowLayoutEight == null) {
        break missingId;
      }

      id = 2131296778;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131297300;
      TextView valueTextOne = rootView.findViewById(id);
      if (valueTextOne == null) {
        break missingId;
      }

      id = 2131297347;
      TextView valueTextTwo = rootView.findViewById(id);
      if (valueTextTwo == null) {
        break missingId;
      }

      id = 2131297379;
      TextView valueTextThree = rootView.findViewById(id);
      if (valueTextThree == null) {
        break missingId;
      }

      id = 2131297380;
      TextView valueTextFour = rootView.findViewById(id);
      if (valueTextFour == null) {
        break missingId;
      }

      id = 2131297381;
      TextView valueTextFive = rootView.findViewById(id);
      if (valueTextFive == null) {
        break missingId;
      }

      id = 2131297382;
      TextView valueTextSix = rootView.findViewById(id);
      if (valueTextSix == null) {
        break missingId;
      }

      id = 2131297383;
      TextView valueTextSeven = rootView.findViewById(id);
      if (valueTextSeven == null) {
        break missingId;
      }

      id = 2131297395;
      TextView valueTextEight = rootView.findViewById(id);
      if (valueTextEight == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only here, after every child is found. A
      // wrongly typed root therefore raises ClassCastException, not the missing-view error.
      return new ActivityFeedbackBinding((LinearLayout) rootView, titleText, inputEditText,
          contactEditText, iconOne, iconTwo, iconThree, iconFour, iconFive, iconSix, rowLayoutOne,
          rowLayoutTwo, rateLayout, rowLayoutFour, rowLayoutFive, rowLayoutSix, rowLayoutSeven,
          rowLayoutEight, footerLayout, valueTextOne, valueTextTwo, valueTextThree, valueTextFour,
          valueTextFive, valueTextSix, valueTextSeven, valueTextEight);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its full
    // package:type/entry name. If the id is unknown to the resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than return null, so callers receive either a fully populated binding or
    // an exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
