/*
 * Loads and caches banner and interstitial ads through the Google Mobile Ads SDK from one lazily
 * created shared instance. Each banner kind keeps its own list of loaded AdView objects: a call
 * with show true moves the first cached view into the given container, and otherwise, or when the
 * cache is empty, it creates a new view whose listener either displays it or caches it. Cache
 * refills chain silent loads until three views are held. A map of last-load times lets the next
 * call discard anything older than 50 minutes. Interstitials hold a single loaded ad, preload the
 * next one after dismissal, and report failures through AdCallback.
 */
package com.torvavel.holybiblelite.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.view.dialog.AppLoadingDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class AdControl {

    /**
     * Created on the first get() call and returned by every later one; the public constructor
     * still allows separate instances, each with its own caches.
     */
    private static AdControl mAdControl;
    /**
     * Loaded small banners waiting for display, consumed from index 0 and refilled toward three
     * entries.
     */
    private List<AdView> mSmallBannerViewList = Collections.synchronizedList(new ArrayList<>());
    /**
     * The two middle-banner methods draw from separate lists, so each one hands out different
     * views.
     */
    private List<AdView> mMiddleBannerViewList1 = Collections.synchronizedList(new ArrayList<>());
    private List<AdView> mMiddleBannerViewList2 = Collections.synchronizedList(new ArrayList<>());
    /**
     * The one ready interstitial; null when none has loaded yet, or when it was dismissed after
     * showing or dropped as expired.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Preloads stop retrying once mRetryCount reaches this limit.
     */
    private final static int RETRY_COUNT = 1;
    /**
     * Consecutive load failures, reset to zero on success and when a failure is reported; while it
     * is nonzero, no loading dialog is shown.
     */
    private int mRetryCount;
    /**
     * Time of the last successful load per key: banners use the ad id plus "small" or "middle",
     * interstitials use the bare id, and 0 marks an interstitial as already shown.
     */
    private HashMap<String, Long> MlastAdTimeInMillMap = new HashMap<>();

    public static AdControl get() {
        if (mAdControl == null) {
            mAdControl = new AdControl();
        }
        return mAdControl;
    }

    public AdControl() {}

    /**
     * Shows a small banner in viewGroup, or with show false only loads one into the cache;
     * viewGroup is read only when show is true. Example: three cached views and show true, so the
     * first is added and removed, leaving two, which starts one background load whose listener
     * caches it and brings the count back to three.
     */
    public void loadSmallBannerAd(ViewGroup viewGroup, final boolean show) {
        final String adId = AdConstant.getSmallBannerId();
        String index = adId + "small";

        long currentTimeMillis = System.currentTimeMillis();
        if (MlastAdTimeInMillMap.get(index) != null) {
            long lasAdTime = MlastAdTimeInMillMap.get(index);
            // Expiry is 3000 * 1000 ms, i.e. 3,000,000 ms or 50 minutes since the last successful
            // load, and it clears the whole list, not just the oldest views.
            long diff = currentTimeMillis - lasAdTime;
            //if ads has expired, empty the cache
            if (diff > 3000 * 1000) {
                mSmallBannerViewList.clear();
            }
        }

        // A cached view is taken only when the caller wants to display now; preload calls skip
        // this and always start a network load.
        if (mSmallBannerViewList.size() > 0 && show) {
            AdView adView = mSmallBannerViewList.get(0);
            viewGroup.addView(mSmallBannerViewList.get(0));
            viewGroup.setVisibility(View.VISIBLE);
            // The view is removed so it is not handed out again, because Android rejects adding a
            // view that already has a parent.
            mSmallBannerViewList.remove(adView);
            if (mSmallBannerViewList.size() < 3) {
                this.loadSmallBannerAd(viewGroup, false);
            }
            return;
        }

        // Built on the application context, like the middle banners.
        final AdView adView = new AdView(BibleApp.instance);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adId);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // With show true, the fresh view goes straight into the container and never enters
                // the cache.
                if (show) {
                    viewGroup.addView(adView);
                    viewGroup.setVisibility(View.VISIBLE);
                } else {
                    mSmallBannerViewList.add(adView);
                }
                // Every load resets the clock for the whole list, so the 50-minute check counts
                // from the newest view, not the oldest.
                MlastAdTimeInMillMap.put(index, System.currentTimeMillis());
                // Chains another silent load until three views are cached; only onAdLoaded is
                // overridden, so a failed load ends the chain until the next call.
                if (mSmallBannerViewList.size() < 3) {
                    loadSmallBannerAd(viewGroup,false);
                }
                Log.i(getClass().getSimpleName(), "banner onAdLoaded");
            }
        });

        adView.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Same flow as loadSmallBannerAd for medium-rectangle banners in mMiddleBannerViewList1; the
     * activity argument is only passed on to the recursive refill and is not otherwise read.
     */
    public void loadMiddleBannerAd(final Activity activity, ViewGroup viewGroup, final boolean show) {
        final String adId = AdConstant.getMiddleBannerId();
        String index = adId + "middle";


        long currentTimeMillis = System.currentTimeMillis();
        if (MlastAdTimeInMillMap.get(index) != null) {
            long lasAdTime = MlastAdTimeInMillMap.get(index);
            long diff = currentTimeMillis - lasAdTime;
            //if ads has expired, empty the cache
            if (diff > 3000 * 1000) {
                mMiddleBannerViewList1.clear();
            }
        }

        if (mMiddleBannerViewList1.size() > 0 && show) {
            final AdView adView = mMiddleBannerViewList1.get(0);

            // A failing addView, for example when the view already has a parent, is only logged;
            // the view then stays cached, and the refill check below still runs.
            try{
                viewGroup.addView(adView);
                viewGroup.setVisibility(View.VISIBLE);
                mMiddleBannerViewList1.remove(adView);
            }catch (Exception exception){
                exception.printStackTrace();
            }
            if (mMiddleBannerViewList1.size() < 3) {
                // The container is passed as null; with show false, neither the cache path nor the
                // load listener reads viewGroup.
                this.loadMiddleBannerAd(activity,null, false);
            }

            return;
        }
        final AdView adView = new AdView(BibleApp.instance);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adId);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (show) {
                    viewGroup.addView(adView);
                    viewGroup.setVisibility(View.VISIBLE);
                }else{
                    mMiddleBannerViewList1.add(adView);
                }
                MlastAdTimeInMillMap.put(index, System.currentTimeMillis());
                if (mMiddleBannerViewList1.size() < 3) {
                    loadMiddleBannerAd(null, null, false);
                }
                Log.e(getClass().getSimpleName(), "banner onAdLoaded");
            }
        });

        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Works like loadMiddleBannerAd with its own list, mMiddleBannerViewList2, but unlike it lets
     * an addView exception propagate.
     */
    public void loadMiddleBannerAd2(final Activity activity, ViewGroup viewGroup, final boolean show) {
        final String adId = AdConstant.getMiddleBannerId();
        // Same "middle" key as loadMiddleBannerAd, so a load in either method refreshes the expiry
        // time of both lists.
        String index = adId + "middle";

        long currentTimeMillis = System.currentTimeMillis();
        if (MlastAdTimeInMillMap.get(index) != null) {
            long lasAdTime = MlastAdTimeInMillMap.get(index);
            long diff = currentTimeMillis - lasAdTime;
            //if ads has expired, empty the cache
            if (diff > 3000 * 1000) {
                mMiddleBannerViewList2.clear();
            }
        }

        if (mMiddleBannerViewList2.size() > 0 && show) {
            AdView adView = mMiddleBannerViewList2.get(0);
            viewGroup.addView(adView);
            viewGroup.setVisibility(View.VISIBLE);
            mMiddleBannerViewList2.remove(adView);

            if (mMiddleBannerViewList2.size() < 3) {
                this.loadMiddleBannerAd2(activity,null, false);
            }
            return;
        }
        final AdView adView = new AdView(BibleApp.instance);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(adId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (show) {
                    viewGroup.addView(adView);
                    viewGroup.setVisibility(View.VISIBLE);
                } else {
                    mMiddleBannerViewList2.add(adView);
                }
                MlastAdTimeInMillMap.put(index, System.currentTimeMillis());
                if (mMiddleBannerViewList2.size() < 3) {
                    loadMiddleBannerAd2(null, null,false);
                }
                Log.e(getClass().getSimpleName(), "banner onAdLoaded");
            }
        });

        adView.loadAd(new AdRequest.Builder().build());
    }



    /**
     * Fetches an interstitial into mInterstitialAd without a dialog or display; since it passes
     * null callbacks, it also clears both stored callback fields.
     */
    public void preLoadInterstitialAd(final Activity activity) {
        loadInterstitialAd(activity, false, null, null);
    }

    /**
     * Shows the ready interstitial when show is true and one exists, and otherwise requests one,
     * showing it on arrival if show is true. The callbacks are written to fields first, and every
     * listener reads those fields when it fires. A later call, including the automatic preload
     * after dismissal, therefore replaces what an earlier listener will invoke.
     */
    public void loadInterstitialAd(final Activity activity,
                                   final boolean show,
                                   final FullScreenContentCallback callback,
                                   final AdCallback adCallback) {
        final String adId = AdConstant.getInterstitialId();
        mAdCallback = adCallback;
        mCallback = callback;

        long currentTimeMillis = System.currentTimeMillis();
        if (MlastAdTimeInMillMap.get(adId) != null) {
            long lasAdTime = MlastAdTimeInMillMap.get(adId);
            long diff = currentTimeMillis - lasAdTime;
            //if ads has expired, empty the cache
            if (diff > 3000 * 1000) {
                // Dropping the expired ad makes the branch below fetch a fresh one instead of
                // showing the old one.
                mInterstitialAd = null;
            }
        }

        if (mInterstitialAd != null && show) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Log.i("loadInterstitialAd", "onAdShowedFullScreenContent");
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    Log.e("loadInterstitialAd", "onAdFailedToShowFullScreenContent");
                    if (mAdCallback != null) {
                        mAdCallback.onAdFail(show);
                    }

                }

                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Log.i("loadInterstitialAd", "onAdDismissedFullScreenContent");
                    // Clearing the ad and storing time 0 prevents reuse; the zero also makes the
                    // next expiry check treat the entry as long expired.
                    mInterstitialAd = null;
                    MlastAdTimeInMillMap.put(adId, 0L);
                    if (mCallback != null) {
                        mCallback.onAdDismissedFullScreenContent();
                    }
                    // Preloads the next interstitial right after mCallback has been notified; this
                    // call nulls both callback fields.
                    loadInterstitialAd(activity, false, null, null);
                }
            });
            mInterstitialAd.show(activity);
        } else {
            AppLoadingDialog loadingDialog = null;
            // A visible request shows the loading dialog only while mRetryCount is zero, so a
            // retry does not open a second dialog.
            if (show && mRetryCount == 0){
                loadingDialog = new AppLoadingDialog(new WeakReference<Context>(activity));
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.show();
            }
            // Final copy so the load callbacks can dismiss the dialog created by this call, or
            // skip it when none was shown.
            final AppLoadingDialog finalLoadingDialog = loadingDialog;

            //5 second timeout for the ad request
            AdRequest adRequest = new AdRequest.Builder()
                    .setHttpTimeoutMillis(5000)
                    .build();

            // activity must be non-null here because its application context is requested; the
            // activity itself is needed again only to show the ad.
            InterstitialAd.load(activity.getApplicationContext(), adId,
                    adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            if (show && finalLoadingDialog != null) {
                                finalLoadingDialog.dismiss();
                            }
                            // The ad is stored even when shown at once, so it stays in
                            // mInterstitialAd until the dismissal handler clears it.
                            mRetryCount = 0;
                            mInterstitialAd = interstitialAd;
                            MlastAdTimeInMillMap.put(adId, System.currentTimeMillis());
                            if (show) {
                                // Same failure and dismissal handling as the cached path,
                                // including the zeroed timestamp and the follow-up preload.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                    }
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        if (mAdCallback != null) {
                                            mAdCallback.onAdFail(show);
                                        }
                                    }
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        mInterstitialAd = null;
                                        MlastAdTimeInMillMap.put(adId, 0L);
                                        if (mCallback != null) {
                                            mCallback.onAdDismissedFullScreenContent();
                                        }
                                        loadInterstitialAd(activity, false, null, null);
                                    }
                                });
                                interstitialAd.show(activity);
                            }
                            Log.i("AdControl", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.e("AdControl", "onAdFailedToLoad:" + loadAdError.toString());
                            mRetryCount++;
                            // Only preloads retry, and only while mRetryCount stays below
                            // RETRY_COUNT; a request meant for display reports the failure at
                            // once.
                            if (!show && mRetryCount < RETRY_COUNT) {
                                // Retry silently while preloading
                                loadInterstitialAd(activity, show, callback, adCallback);
                            } else {
                                // Retries used up or ad was meant to be shown: report the failure
                                mRetryCount = 0;
                                // The show flag lets the receiver tell a failed display request
                                // from a failed preload.
                                if (mAdCallback != null) {
                                    mAdCallback.onAdFail(show);
                                }
                                if (show && finalLoadingDialog != null) {
                                    finalLoadingDialog.dismiss();
                                }
                            }

                        }
                    });
        }
    }

    /**
     * Failure hook for interstitials; show is true when the failing request was meant to display
     * the ad.
     */
    public interface AdCallback {
        public void onAdFail(boolean show);
    }

    /**
     * Both fields are overwritten by each loadInterstitialAd call and read by its listeners when
     * events arrive; being public, other code can also set them.
     */
    public AdCallback mAdCallback;
    public FullScreenContentCallback mCallback;

}
