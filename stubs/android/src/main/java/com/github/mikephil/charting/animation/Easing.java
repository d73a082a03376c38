// Stand-in for MPAndroidChart (v2 API), which is served at no version. Written from the app's
// callers (ciaon ProgressActivity, its view binder and ContentProgressBinding): only the members
// they call, plus what LineChart needs to draw the data on a Canvas.
package com.github.mikephil.charting.animation;

/** Easing curves for chart animations. */
public final class Easing {

    private Easing() {
    }

    /** Named easing curves; each maps animation time 0..1 to progress 0..1. */
    public enum EasingOption {
        /**
         * Only four curves exist here; the library's EasingOption also has in-only and out-only
         * variants and sine, exponential, elastic and bounce curves, among others.
         */
        Linear,
        EaseInOutQuad,
        EaseInOutCubic,
        EaseInOutQuart;

        /** Progress at time {@code t} (0..1). */
        public float ease(float t) {
            switch (this) {
                case EaseInOutQuad:
                    return inOut(t, 2);
                case EaseInOutCubic:
                    return inOut(t, 3);
                case EaseInOutQuart:
                    return inOut(t, 4);
                case Linear:
                default:
                    return t;
            }
        }

        /** Symmetric in-out polynomial of the given power. */
        private static float inOut(float t, int power) {
            if (t < 0.5f) {
                return (float) (Math.pow(2 * t, power) / 2);
            }
            return (float) (1 - Math.pow(2 * (1 - t), power) / 2);
        }
    }
}
