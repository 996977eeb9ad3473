/*
 * Builds a typed holder for the fragment_drive_tool layout: a NestedScrollView root with one
 * FrameLayout and ten ImageViews. Callers either use an inflate overload, which always ends in
 * bind, or pass a view they already inflated straight to bind. bind looks up each child by id in a
 * fixed order and constructs the holder only when all eleven lookups succeed; otherwise it throws,
 * naming the first id it could not find. Every field is final and set once by the constructor, so
 * the holder keeps the view references found at bind time.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyretra.hzlc.driving.R;

public final class DriveToolFragmentBinding implements ViewBinding {
    /**
     * bind supplies this as the view it was given, cast to NestedScrollView, and getRoot returns
     * it unchanged.
     */
    @NonNull
    public final NestedScrollView root;
    /**
     * Filled from the view found under R.id.driver_fl_n_a.
     */
    @NonNull
    public final FrameLayout flContainer;
    /**
     * imageOne through imageTen are filled, in order, from the ids image_one through image_ten
     * that bind looks up.
     */
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final ImageView imageSix;
    @NonNull
    public final ImageView imageSeven;
    @NonNull
    public final ImageView imageEight;
    @NonNull
    public final ImageView imageNine;
    @NonNull
    public final ImageView imageTen;

    /**
     * Stores the references as given, with no checks. Ten of the parameters are ImageView, so
     * passing two of them in the wrong order still compiles and silently swaps those fields.
     */
    public DriveToolFragmentBinding(@NonNull NestedScrollView root, @NonNull FrameLayout flContainer,
            @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
            @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull ImageView imageSix,
            @NonNull ImageView imageSeven, @NonNull ImageView imageEight, @NonNull ImageView imageNine,
            @NonNull ImageView imageTen) {
        this.root = root;
        this.flContainer = flContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.imageNine = imageNine;
        this.imageTen = imageTen;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static DriveToolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams for the root, so
        // the root's layout_ attributes take effect only once it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DriveToolFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and parent is passed only so the inflater can
        // build the root's LayoutParams. With attachToRoot set, inflate would return the parent
        // instead of the root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.fragment_drive_tool, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; the root is added as the parent's last
            // child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException carrying the resource name of the first missing id. A view of
     * the wrong class under one of the ids, or a root that is not a NestedScrollView, fails
     * instead with ClassCastException from the casts.
     */
    @NonNull
    public static DriveToolFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The lookups run in this order, so when several views are missing the message names
            // the earliest one; for example, if image_two and image_five are both absent, only
            // image_two is reported.
            id = R.id.driver_fl_n_a;
            FrameLayout flContainer = (FrameLayout) rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.image_one;
            ImageView imageOne = (ImageView) rootView.findViewById(id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.image_two;
            ImageView imageTwo = (ImageView) rootView.findViewById(id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.image_three;
            ImageView imageThree = (ImageView) rootView.findViewById(id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.image_four;
            ImageView imageFour = (ImageView) rootView.findViewById(id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.image_five;
            ImageView imageFive = (ImageView) rootView.findViewById(id);
            if (imageFive == null) {
                break missingId;
            }

            id = R.id.image_six;
            ImageView imageSix = (ImageView) rootView.findViewById(id);
            if (imageSix == null) {
                break missingId;
            }

            id = R.id.image_seven;
            ImageView imageSeven = (ImageView) rootView.findViewById(id);
            if (imageSeven == null) {
                break missingId;
            }

            id = R.id.image_eight;
            ImageView imageEight = (ImageView) rootView.findViewById(id);
            if (imageEight == null) {
                break missingId;
            }

            id = R.id.image_nine;
            ImageView imageNine = (ImageView) rootView.findViewById(id);
            if (imageNine == null) {
                break missingId;
            }

            id = R.id.image_ten;
            ImageView imageTen = (ImageView) rootView.findViewById(id);
            if (imageTen == null) {
                break missingId;
            }

            // Reached only when all eleven lookups return a view.
            return new DriveToolFragmentBinding((NestedScrollView) rootView, flContainer, imageOne,
                    imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight,
                    imageNine, imageTen);
        }
        // id still holds the value assigned just before the lookup that failed; getResourceName
        // turns it into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
