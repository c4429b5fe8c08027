/*
 * Builds request URLs, either by adding the logged-in user's token as a query parameter or by
 * filling a format string with arguments.
 */
package com.torvavel.holybiblelite.base;

import com.torvavel.holybiblelite.utils.UserManager;

public final class UrlHelper {

    public static String withToken(String url, boolean withTokenToParam) {
        // The token is added only when requested and a user is logged in; otherwise the URL is
        // returned unchanged.
        if (withTokenToParam && UserManager.getInstance().isLoggedIn()) {
            String token = UserManager.getInstance().getUserData().getToken();
            return String.format("%s?token=%s", url, token);
        }

        return url;
    }

    public static String formatUrl(String format, Object... args) {
        return String.format(format, args);
    }
}
