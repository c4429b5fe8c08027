/*
 * Supplies the ad unit ids that AdControl loads: each getter returns the test id when Debug is
 * true and the release id otherwise, so flipping the single Debug flag switches every ad type at
 * once.
 */
package com.torvavel.holybiblelite.ad;

/**
 * 广告相关配置，区分release和debug设置不同广告id
 */
public class AdConstant {

    // 测试中打开 Debug 模式，请在发布前记得关闭
    public static final boolean Debug = false;

    public static final String TEST_BANNER_AD = "ca-app-pub-3940256099942544/6300978111";
    public static final String TEST_INTERSTITIAL_AD = "ca-app-pub-3940256099942544/1033173712";


    public static final String RELEASE_INTERSTITIAL_AD = "ca-app-pub-0000000000000000/1111111111";
    /**
     * 已被删除，目前用【主页小横幅】广告替代
     */
    public static final String RELEASE_MIDDLE_BANNER_AD = "ca-app-pub-0000000000000000/2222222222";
    public static final String RELEASE_SMALL_BANNER_AD = "ca-app-pub-0000000000000000/2222222222";
    public static final String RELEASE_HOME_OPEN_APP_AD = "ca-app-pub-0000000000000000/3333333333";

    /**
     * AdControl.loadInterstitialAd uses this id both for the load request and as its key in the
     * last-load timestamp map.
     */
    public static String getInterstitialId() {
        return Debug? TEST_INTERSTITIAL_AD: RELEASE_INTERSTITIAL_AD;
    }

    /**
     * 已删除，用小横幅广告代替
     */
    public static String getMiddleBannerId() {
        // In debug mode the middle and small banners both resolve to the same test banner id.
        return Debug? TEST_BANNER_AD: RELEASE_MIDDLE_BANNER_AD;
    }


    public static String getSmallBannerId() {
        return Debug? TEST_BANNER_AD: RELEASE_SMALL_BANNER_AD;
    }

    /************    首页OpenApp   *************/
    public static final String TEST_HOME_OPEN_APP_AD = "/6499/example/app-open";
    /**
     * The open-app test id is declared just above this getter, apart from the other test ids, but
     * follows the same Debug switch.
     */
    public static String getOpenAppId() {
        return Debug? TEST_HOME_OPEN_APP_AD: RELEASE_HOME_OPEN_APP_AD;
    }
}
