/*
 * Builds a ColorMatrixColorFilter from four slider-style integers by chaining up to four color
 * matrices with postConcat, so they apply in the order hue, contrast, brightness, saturation. Each
 * input is first clamped symmetrically, and any step whose clamped value is zero is skipped, so
 * all-zero input yields an identity filter.
 */
package app.colorfilter;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

public class ColorFilterUtils {

    /**
     * Clamps to the range from -limit to limit, assuming limit is not negative; clamp(250, 100)
     * gives 100 and clamp(-250, 100) gives -100.
     */
    public static float clamp(float value, float limit) {
        return Math.min(limit, Math.max(-limit, value));
    }

    /**
     * Indexed directly by a positive contrast level from 1 to 100; index 50 holds 1.0 and index
     * 100 holds 10.0.
     */
    public static double[] curveTable = {0.0d, 0.01d, 0.02d, 0.04d, 0.05d, 0.06d, 0.07d, 0.08d, 0.1d, 0.11d, 0.12d, 0.14d, 0.15d, 0.16d, 0.17d, 0.18d, 0.2d, 0.21d, 0.22d, 0.24d, 0.25d, 0.27d, 0.28d, 0.3d, 0.32d, 0.34d, 0.36d, 0.38d, 0.4d, 0.42d, 0.44d, 0.46d, 0.48d, 0.5d, 0.53d, 0.56d, 0.59d, 0.62d, 0.65d, 0.68d, 0.71d, 0.74d, 0.77d, 0.8d, 0.83d, 0.86d, 0.89d, 0.92d, 0.95d, 0.98d, 1.0d, 1.06d, 1.12d, 1.18d, 1.24d, 1.3d, 1.36d, 1.42d, 1.48d, 1.54d, 1.6d, 1.66d, 1.72d, 1.78d, 1.84d, 1.9d, 1.96d, 2.0d, 2.12d, 2.25d, 2.37d, 2.5d, 2.62d, 2.75d, 2.87d, 3.0d, 3.2d, 3.4d, 3.6d, 3.8d, 4.0d, 4.3d, 4.7d, 4.9d, 5.0d, 5.5d, 6.0d, 6.5d, 6.8d, 7.0d, 7.3d, 7.5d, 7.8d, 8.0d, 8.4d, 8.7d, 9.0d, 9.4d, 9.6d, 9.8d, 10.0d};

    public static ColorFilter buildColorFilter(int brightness, int saturation, int contrast, int hue) {
        ColorMatrix colorMatrix = new ColorMatrix();
        // Hue is clamped to plus or minus 180 degrees and converted to radians, so hue 90 gives
        // about 1.571.
        float hueAngle = clamp(hue, 180.0f) / 180.0f * (float) Math.PI;
        if (hueAngle != 0.0f) {
            float cos = (float) Math.cos(hueAngle);
            float sin = (float) Math.sin(hueAngle);
            float greenBase = (cos * -0.715f) + 0.715f;
            float blueBase = (-0.072f * cos) + 0.072f;
            float redBase = (-0.213f * cos) + 0.213f;
            // Hue rotation around the luminance axis
            colorMatrix.postConcat(new ColorMatrix(new float[]{(-0.213f * sin) + ((0.787f * cos) + 0.213f), (-0.715f * sin) + greenBase, (sin * 0.928f) + blueBase, 0.0f, 0.0f, (0.143f * sin) + redBase, (0.14f * sin) + ((0.28500003f * cos) + 0.715f), (-0.283f * sin) + blueBase, 0.0f, 0.0f, (-0.787f * sin) + redBase, (0.715f * sin) + greenBase, (sin * 0.072f) + ((cos * 0.928f) + 0.072f), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
        }
        int contrastLevel = (int) clamp(contrast, 100.0f);
        if (contrastLevel != 0) {
            float contrastValue;
            if (contrastLevel < 0) {
                contrastValue = contrastLevel / 100.0f;
            } else {
                float fraction = contrastLevel % 1;
                // For a whole-number level the fraction is zero and the table entry is used as it
                // is, so contrast 50 reads curveTable[50] = 1.0.
                contrastValue = fraction == 0.0f ? (float) curveTable[contrastLevel] : ((1.0f - fraction) * ((float) curveTable[contrastLevel])) + (((float) curveTable[contrastLevel + 1]) * fraction);
            }
            // A contrast value of 1.0 gives contrastScale 254, scale 2 and offset -63.5; a value
            // of -0.5 gives scale 0.5 and offset 31.75. In both cases a channel of 63.5 maps to
            // itself.
            float contrastScale = (contrastValue * 127.0f) + 127.0f;
            float scale = contrastScale / 127.0f;
            float offset = (127.0f - contrastScale) * 0.5f;
            colorMatrix.postConcat(new ColorMatrix(new float[]{scale, 0.0f, 0.0f, 0.0f, offset, 0.0f, scale, 0.0f, 0.0f, offset, 0.0f, 0.0f, scale, 0.0f, offset, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
        }
        float brightnessValue = brightness;
        // After clamping, brightness is added to each of red, green and blue in 0 to 255 channel
        // units, so an input of 150 adds 100.
        if (clamp(brightnessValue, 100.0f) != 0.0f) {
            colorMatrix.postConcat(new ColorMatrix(new float[]{1.0f, 0.0f, 0.0f, 0.0f, clamp(brightnessValue, 100.0f), 0.0f, 1.0f, 0.0f, 0.0f, clamp(brightnessValue, 100.0f), 0.0f, 0.0f, 1.0f, 0.0f, clamp(brightnessValue, 100.0f), 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
        }
        float saturationValue = clamp(saturation, 100.0f);
        int signum = saturationValue > 0.0f ? 1 : saturationValue == 0.0f ? 0 : -1;
        if (signum != 0) {
            // Positive saturation is tripled before scaling: 50 gives saturationScale 2.5, -50
            // gives 0.5 and -100 gives 0, where every row gets the same weights and the image
            // turns gray.
            float saturationScale = (signum > 0 ? saturationValue * 3.0f : saturationValue) / 100.0f + 1.0f;
            float inverse = 1.0f - saturationScale;
            float red = 0.3086f * inverse;
            float green = 0.6094f * inverse;
            float blue = inverse * 0.082f;
            colorMatrix.postConcat(new ColorMatrix(new float[]{red + saturationScale, green, blue, 0.0f, 0.0f, red, green + saturationScale, blue, 0.0f, 0.0f, red, green, blue + saturationScale, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f}));
        }
        return new ColorMatrixColorFilter(colorMatrix);
    }
}
