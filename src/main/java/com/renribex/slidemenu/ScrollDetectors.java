package com.renribex.slidemenu;

/**
 * Holder of the scroll detector type that a ScrollDetectorFactory creates.
 */
public class ScrollDetectors {

    /**
     * The Interface ScrollDetector.
     */
    public interface ScrollDetector {
    }

}
