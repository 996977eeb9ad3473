/*
 * Gives code typed access to the views of the activity_scan_camera_new layout, whose root is a
 * FrameLayout. inflate builds the view tree from that layout and passes its root to bind. bind
 * finds each required child by id in a fixed order and passes them to the constructor, which only
 * stores them. One child is an included sub-layout, so bind wraps it in its own
 * ScanTopBlackBinding rather than keeping a plain View. If any lookup fails, bind throws and no
 * binding is created. All fields are final, so a binding stays tied to the one tree it was built
 * from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.widget.ScanGridView;
import com.cyretra.hzlc.driving.view.customview.roundview.RoundTextView;

/**
 * Every field is final and marked non-null, so once bind has returned, callers can use any view
 * without a null check.
 */
public final class ActivityScanCameraNewBinding implements ViewBinding {
   @NonNull
   public final FrameLayout root;
   @NonNull
   public final PreviewView cameraPreview;
   @NonNull
   public final LinearLayout bottomBar;
   @NonNull
   public final ImageView albumIcon;
   @NonNull
   public final FrameLayout gridContainer;
   @NonNull
   public final TextView hintText;
   @NonNull
   public final LinearLayout leftPanel;
   @NonNull
   public final LinearLayout rightPanel;
   @NonNull
   public final RecyclerView recyclerList;
   @NonNull
   public final ScanGridView scanGrid;
   @NonNull
   public final ImageView backIcon;
   @NonNull
   public final RadioButton torchToggle;
   @NonNull
   public final ImageView flashIcon;
   /**
    * This is a nested binding, not a View; reach the included views through its fields. Its root
    * is the view found under this layout's id for the included panel.
    */
   @NonNull
   public final ScanTopBlackBinding includedPanel;
   @NonNull
   public final RoundTextView roundButton;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final TextView tipText;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final RelativeLayout topBar;
   @NonNull
   public final TextView labelOne;
   @NonNull
   public final TextView labelTwo;
   @NonNull
   public final TextView labelThree;

   /**
    * Only stores references and does no lookups. The parameter order differs from the field
    * declaration order, and bind must pass arguments in this parameter order. Many parameters
    * share a type, such as the seven TextViews, so swapping two of them would still compile but
    * would wire the wrong views.
    */
   public ActivityScanCameraNewBinding(@NonNull FrameLayout root, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull PreviewView cameraPreview, @NonNull FrameLayout gridContainer, @NonNull ScanGridView scanGrid, @NonNull ImageView flashIcon, @NonNull ImageView backIcon, @NonNull RelativeLayout topBar, @NonNull LinearLayout bottomBar, @NonNull ScanTopBlackBinding includedPanel, @NonNull RadioButton torchToggle, @NonNull TextView hintText, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel, @NonNull RecyclerView recyclerList, @NonNull ImageView albumIcon, @NonNull TextView tipText, @NonNull RoundTextView roundButton, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree) {
      this.root = root;
      this.cameraPreview = cameraPreview;
      this.bottomBar = bottomBar;
      this.albumIcon = albumIcon;
      this.gridContainer = gridContainer;
      this.hintText = hintText;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.recyclerList = recyclerList;
      this.scanGrid = scanGrid;
      this.backIcon = backIcon;
      this.torchToggle = torchToggle;
      this.flashIcon = flashIcon;
      this.includedPanel = includedPanel;
      this.roundButton = roundButton;
      this.subtitleText = subtitleText;
      this.tipText = tipText;
      this.titleText = titleText;
      this.topBar = topBar;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
   }

   @NonNull
   public static ActivityScanCameraNewBinding bind(@NonNull View rootView) {
      // id of the view currently looked up, reported if it is missing
      int missingId = 2131296795;
      TextView titleText = (TextView)rootView.findViewById(2131296795);
      if(titleText != null) {
         missingId = 2131296796;
         TextView subtitleText = (TextView)rootView.findViewById(2131296796);
         if(subtitleText != null) {
            missingId = 2131296801;
            PreviewView cameraPreview = (PreviewView)rootView.findViewById(2131296801);
            if(cameraPreview != null) {
               missingId = 2131296810;
               FrameLayout gridContainer = (FrameLayout)rootView.findViewById(2131296810);
               if(gridContainer != null) {
                  missingId = 2131296812;
                  ScanGridView scanGrid = (ScanGridView)rootView.findViewById(2131296812);
                  if(scanGrid != null) {
                     missingId = 2131296837;
                     ImageView flashIcon = (ImageView)rootView.findViewById(2131296837);
                     if(flashIcon != null) {
                        missingId = 2131296842;
                        ImageView backIcon = (ImageView)rootView.findViewById(2131296842);
                        if(backIcon != null) {
                           missingId = 2131296845;
                           RelativeLayout topBar = (RelativeLayout)rootView.findViewById(2131296845);
                           if(topBar != null) {
                              missingId = 2131296850;
                              LinearLayout bottomBar = (LinearLayout)rootView.findViewById(2131296850);
                              if(bottomBar != null) {
                                 missingId = 2131296855;
                                 // The included panel is first fetched as a plain View and then
                                 // bound. Any exception from ScanTopBlackBinding.bind propagates
                                 // out of this method before torchToggle and the remaining views
                                 // are looked up.
                                 View includedPanelView = rootView.findViewById(2131296855);
                                 if(includedPanelView != null) {
                                    ScanTopBlackBinding includedPanel = ScanTopBlackBinding.bind(includedPanelView);
                                    missingId = 2131296864;
                                    RadioButton torchToggle = (RadioButton)rootView.findViewById(2131296864);
                                    if(torchToggle != null) {
                                       missingId = 2131296865;
                                       TextView hintText = (TextView)rootView.findViewById(2131296865);
                                       if(hintText != null) {
                                          missingId = 2131296867;
                                          LinearLayout leftPanel = (LinearLayout)rootView.findViewById(2131296867);
                                          if(leftPanel != null) {
                                             missingId = 2131296874;
                                             LinearLayout rightPanel = (LinearLayout)rootView.findViewById(2131296874);
                                             if(rightPanel != null) {
                                                missingId = 2131296875;
                                                RecyclerView recyclerList = (RecyclerView)rootView.findViewById(2131296875);
                                                if(recyclerList != null) {
                                                   missingId = 2131296884;
                                                   ImageView albumIcon = (ImageView)rootView.findViewById(2131296884);
                                                   if(albumIcon != null) {
                                                      missingId = 2131296891;
                                                      TextView tipText = (TextView)rootView.findViewById(2131296891);
                                                      if(tipText != null) {
                                                         missingId = 2131296911;
                                                         RoundTextView roundButton = (RoundTextView)rootView.findViewById(2131296911);
                                                         if(roundButton != null) {
                                                            missingId = 2131296915;
                                                            TextView labelOne = (TextView)rootView.findViewById(2131296915);
                                                            if(labelOne != null) {
                                                               missingId = 2131296920;
                                                               TextView labelTwo = (TextView)rootView.findViewById(2131296920);
                                                               if(labelTwo != null) {
                                                                  missingId = 2131296935;
                                                                  TextView labelThree = (TextView)rootView.findViewById(2131296935);
                                                                  if(labelThree != null) {
                                                                     // All 21 child lookups succeeded, and rootView
                                                                     // itself becomes the root field.
                                                                     return new ActivityScanCameraNewBinding((FrameLayout)rootView, titleText, subtitleText, cameraPreview, gridContainer, scanGrid, flashIcon, backIcon, topBar, bottomBar, includedPanel, torchToggle, hintText, leftPanel, rightPanel, recyclerList, albumIcon, tipText, roundButton, labelOne, labelTwo, labelThree);
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This line is reached only after some lookup returned null. getResourceName turns missingId
      // into the resource name for the message, and it throws Resources.NotFoundException if these
      // resources do not define that id. For example, if titleText and subtitleText are found but
      // cameraPreview is not, missingId still holds the value assigned just before the
      // cameraPreview lookup, and that name is reported.
      String resourceName = rootView.getResources().getResourceName(missingId);
      // The method throws rather than returning null, so callers never receive a partly filled
      // binding.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityScanCameraNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityScanCameraNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false is always passed, so the inflater returns the layout's own root and not the parent.
      // A non-null parent is still used to build the root's layout params. With true, the inflater
      // would return the parent, and bind would then search from the parent and cast it to
      // FrameLayout.
      View root = inflater.inflate(R.layout.activity_scan_camera_new, parent, false);
      // When attachToParent is true, parent must be non-null. The root is added as the parent's
      // last child.
      if(attachToParent) {
         parent.addView(root);
      }

      // bind runs after the root is attached. If a required view is missing, the exception is
      // thrown with the root already added to the parent.
      return bind(root);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.root;
   }
}
