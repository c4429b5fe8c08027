package com.torvavel.holybiblelite.ad;

/**
 * 广告分级工具类：把等级值映射为分级名称。
 */
public final class AdLevelHelper {

    /**
     * 根据等级值返回分级名称。
     *
     * @param level 等级值：1=high, 2=mid, 其他=low
     * @return "high" / "mid" / "low"
     */
    public static final String getLevelName(int level) {
        return mapLevelToName(level);
    }

    /**
     * 将等级值映射为分级名称。
     *
     * @param level 等级值：1=high, 2=mid, 其他=low
     * @return "high" / "mid" / "low"
     */
    private static final String mapLevelToName(int level) {
        // Any value other than 1 or 2, including 0 and negatives, maps to "low". An unknown level
        // still yields a name.
        return switch (level) {
            case 1 -> "high";
            case 2 -> "mid";
            default -> "low";
        };
    }
}
