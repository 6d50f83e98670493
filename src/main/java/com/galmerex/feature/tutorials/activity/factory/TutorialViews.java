package com.galmerex.feature.tutorials.activity.factory;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.galmerex.R;
import com.galmerex.ui.adapter.TabsPagerAdapter;

/**
 * Static helper that looks up the animation view inside a tutorial page's fragment.
 */
public final class TutorialViews {

    // Returns the page's animation view, or null while the adapter, page or its view is missing.
    public static LottieAnimationView findImageView(TabsPagerAdapter adapter, int position) {
        LottieAnimationView imageView = null;
        // A null adapter, a null page or a page whose view is not created yet all end in a null
        // result instead of an exception.
        Fragment page = adapter != null ? adapter.getItem(position) : null;
        View pageView = page != null ? page.getView() : null;
        if (pageView != null) {
            // The cast assumes the view with this id is a LottieAnimationView; a different widget
            // type under the id throws ClassCastException.
            imageView = (LottieAnimationView) pageView.findViewById(R.id.imageLAV);
        }
        return imageView;
    }

}
