/* Stand-in for AppsFlyer's AppsFlyerConversionListener: the app passes none. */
package com.appsflyer;

public interface AppsFlyerConversionListener {
}
