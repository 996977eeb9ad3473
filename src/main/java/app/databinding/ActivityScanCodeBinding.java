/*
 * Gives code typed access to the views of the activity_scan_code layout, whose root is a
 * ConstraintLayout. inflate builds the tree and hands its root to bind. bind looks up eight
 * children by id, recording each id before it searches. When all eight are found, the constructor
 * stores them in final fields. A missing view is reported by resource name in a
 * NullPointerException, and no binding is created.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.scan.widget.ScanFrameView;
import com.cyretra.hzlc.driving.view.TitleView;

public final class ActivityScanCodeBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout root;
   @NonNull
   public final RelativeLayout contentLayout;
   @NonNull
   public final PreviewView cameraPreview;
   @NonNull
   public final ImageView leftIcon;
   @NonNull
   public final TextView leftLabel;
   @NonNull
   public final ImageView rightIcon;
   @NonNull
   public final TextView rightLabel;
   @NonNull
   public final ScanFrameView scanFrame;
   @NonNull
   public final TitleView titleBar;

   /**
    * bind follows this parameter order, not the field order. leftIcon and rightIcon share a type,
    * as do leftLabel and rightLabel, so swapping a pair would compile yet bind the wrong views.
    */
   public ActivityScanCodeBinding(@NonNull ConstraintLayout root, @NonNull ImageView leftIcon, @NonNull TextView leftLabel, @NonNull ImageView rightIcon, @NonNull TextView rightLabel, @NonNull TitleView titleBar, @NonNull RelativeLayout contentLayout, @NonNull PreviewView cameraPreview, @NonNull ScanFrameView scanFrame) {
      this.root = root;
      this.leftIcon = leftIcon;
      this.leftLabel = leftLabel;
      this.rightIcon = rightIcon;
      this.rightLabel = rightLabel;
      this.titleBar = titleBar;
      this.contentLayout = contentLayout;
      this.cameraPreview = cameraPreview;
      this.scanFrame = scanFrame;
   }

   @NonNull
   public static ActivityScanCodeBinding bind(@NonNull View rootView) {
      // id of the view currently looked up, reported if it is missing
      int missingId = 2131296797;
      ImageView leftIcon = (ImageView)rootView.findViewById(2131296797);
      if(leftIcon != null) {
         missingId = 2131296798;
         TextView leftLabel = (TextView)rootView.findViewById(2131296798);
         if(leftLabel != null) {
            missingId = 2131296799;
            ImageView rightIcon = (ImageView)rootView.findViewById(2131296799);
            if(rightIcon != null) {
               missingId = 2131296800;
               TextView rightLabel = (TextView)rootView.findViewById(2131296800);
               if(rightLabel != null) {
                  missingId = 2131296854;
                  TitleView titleBar = (TitleView)rootView.findViewById(2131296854);
                  if(titleBar != null) {
                     missingId = 2131296857;
                     RelativeLayout contentLayout = (RelativeLayout)rootView.findViewById(2131296857);
                     if(contentLayout != null) {
                        missingId = 2131296862;
                        PreviewView cameraPreview = (PreviewView)rootView.findViewById(2131296862);
                        if(cameraPreview != null) {
                           missingId = 2131296882;
                           ScanFrameView scanFrame = (ScanFrameView)rootView.findViewById(2131296882);
                           if(scanFrame != null) {
                              return new ActivityScanCodeBinding((ConstraintLayout)rootView, leftIcon, leftLabel, rightIcon, rightLabel, titleBar, contentLayout, cameraPreview, scanFrame);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Resolves the failed id against rootView's resources. If that id is not defined there,
      // Resources.NotFoundException is thrown instead.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes the inflater return the layout's own root for bind to search. A
      // non-null parent still supplies the root's layout params.
      View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
      // When attachToParent is true, parent must be non-null.
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.root;
   }
}
