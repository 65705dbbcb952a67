/*
 * Holds one mutable static boolean flag, which stays false until some code sets it.
 */
package app.config;

public final class FeatureFlags {
    public static boolean ENABLE_FACEBOOK_FEATURES;
}
