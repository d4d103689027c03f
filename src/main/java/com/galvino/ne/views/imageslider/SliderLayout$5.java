/*
 * Builds a table that maps each SliderLayout.Transformer ordinal to a fixed number from 1 to 16,
 * filled once when the class is first loaded. Indexing by ordinal gives numbers that do not depend
 * on where each constant sits in the enum's declaration order. A slot that is never assigned keeps
 * the int default 0. Each assignment has its own try, so a constant that cannot be resolved at
 * runtime (NoSuchFieldError) only leaves its own slot at 0 and does not stop the rest of the table
 * from being filled.
 */
package com.galvino.ne.views.imageslider;

public class SliderLayout$5 {
    // Maps each Transformer ordinal to its switch case number
    public static final int[] $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer = new int[SliderLayout.Transformer.values().length];

    static {
        // The array is sized from Transformer.values().length, so every ordinal is a valid index.
        // Whatever Default's ordinal is, that slot holds 1 after this step.
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.Default.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // The catch is per entry, so an unresolvable constant above does not skip this or any
        // later assignment.
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.Accordion.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.Background2Foreground.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.CubeIn.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.DepthPage.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.Fade.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.FlipHorizontal.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.FlipPage.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.Foreground2Background.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.RotateDown.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.RotateUp.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.Stack.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.Tablet.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.ZoomIn.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.ZoomOutSlide.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // ZoomOut gets the highest number, 16. Each number is written explicitly, so
            // reordering the enum's constants changes which slot is used but not the value stored
            // for that constant.
            $SwitchMap$com$ash$ne$views$imageslider$SliderLayout$Transformer[SliderLayout.Transformer.ZoomOut.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
    }
}
