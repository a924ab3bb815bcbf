package com.renribex.slidemenu;

import android.view.View;

/**
 * The Interface ScrollDetectorFactory.
 */
public interface ScrollDetectorFactory {

    /**
     * New scroll detector.
     *
     * @param view the view
     * @return the scroll detector
     */
    public ScrollDetectors.ScrollDetector newScrollDetector(View view);

}
