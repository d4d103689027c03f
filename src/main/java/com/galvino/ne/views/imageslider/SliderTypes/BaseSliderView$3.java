package com.galvino.ne.views.imageslider.SliderTypes;

/**
 * Maps each scale type's ordinal to its switch case number.
 */
public class BaseSliderView$3 {

    /**
     * Indexed by ordinal, and an entry left at 0 matches no switch case.
     */
    public static final int[] scaleTypeSwitchMap = new int[BaseSliderView.ScaleType.values().length];

    static {
        // Each constant is set on its own, so one missing at runtime leaves only its own entry at
        // 0.
        try {
            scaleTypeSwitchMap[BaseSliderView.ScaleType.Fit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // scale type missing at runtime
        }
        try {
            scaleTypeSwitchMap[BaseSliderView.ScaleType.CenterCrop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // scale type missing at runtime
        }
        try {
            scaleTypeSwitchMap[BaseSliderView.ScaleType.CenterInside.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // scale type missing at runtime
        }
    }
}
