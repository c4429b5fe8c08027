package com.torvavel.holybiblelite;

/**
 * Both fields refer to the same Boolean.FALSE object, so == between them is true.
 */
public final class BooleanConstants {
    public static final Boolean FALSE_VALUE = Boolean.FALSE;
    public static final Boolean FALSE_ALIAS = FALSE_VALUE;
    /** Debug logging and the ad logs follow the build type: off in release. */
    public static final boolean LogDebug = BuildConfig.LogDebug;
    public static final boolean ALL_AD_LOGS = false;
}
