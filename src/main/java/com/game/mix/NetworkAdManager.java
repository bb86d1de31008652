/*
 * Wraps Google Mobile Ads interstitials behind one shared field, ad. init stores the ad unit ID
 * and posts MobileAds.initialize to the activity's handler. loadAd first checks consent through
 * ConsentManager.instance, shows the consent form and retries after a successful result, then
 * posts the load to the handler. The load callback fills ad, and failure, dismissal or a failed
 * show clear it. isAdLoaded and show both read that field, so an ad can be shown once per
 * successful load.
 */
package com.game.mix;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Manages loading and display of admob ads
 */
class NetworkAdManager {
    /**
     * Filled only by a later load callback, so isAdLoaded is still false right after loadAd
     * returns.
     */
    private InterstitialAd ad;          //admob ad class
    /**
     * While this is empty, the posted load task does nothing.
     */
    private String adUnitId = "";
    private boolean initialized = false;
    private ConsentManager consentHelper = new ConsentManager();
    
    // Is there a loaded ad to display?
    boolean isAdLoaded() {
        return ad != null;
    }
    
    void loadAd() {
        ConsentManager instance = ConsentManager.instance;
        
        // Without a consent manager, nothing is loaded and no retry is scheduled.
        if (instance == null) {
            Log.d("[Monkey NetworkAdManager]", "User messaging platform is not initialized");
            return;
        }
        
        //If we can load (consent status 1 or 3) load the ad now
        int status = instance.getStatus();
        // Only statuses 1 and 3 allow a load. For any other status the form is shown, and a
        // successful result calls loadAd again, which shows the form once more if the status still
        // does not allow a load.
        if ((status != 1) && (status != 3)) {
            //If we cannot load ad ask for entitlements
            ConsentManager.instance.showForm(new ConsentCallback() {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        loadAd();
                    }
                }
            });
            return;
        }
        
        Activity2.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                // adUnitId is read when the posted task runs, not when loadAd is called.
                if (adUnitId.length() > 0) {
                    AdRequest request = new AdRequest.Builder().build();
                    
                    InterstitialAd.load(Activity2.getInstance().getContext(),
                            adUnitId,
                            request,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    Log.d("[Monkey NetworkAdManager]", "Ad failed to load: " + adError.toString());
                                    
                                    // A failed load is not retried here; the caller has to call
                                    // loadAd again.
                                    ad = null;
                                }
                                
                                @Override
                                public void onAdLoaded(InterstitialAd interstitialAd) {
                                    ad = interstitialAd;
                                    // The content callback is attached as soon as the ad arrives,
                                    // so every outcome of a later show clears the field.
                                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            //close: cleanup
                                            ad = null;
                                        }
                                        
                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            //Failed to show: cleanup
                                            ad = null;
                                            
                                            Log.d("[Monkey NetworkAdManager]", "Ad failed to show: " + adError.toString());
                                        }
                                    });
                                }
                            });
                }
            }
        });
    }
    
    /**
     * Initialize the ad manager
     */
    void init(String googleVendorId, String adUnitId, InitCallback callback) {
        // The ID is stored before initialization is posted, so a later loadAd can use it even if
        // initialization has not finished.
        this.adUnitId = adUnitId;
        
        Activity2.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobileAds.initialize(Activity2.getInstance().getContext(),
                        new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus initStatus) {
                            }
                        });
            }
        });
    }
    
    /**
     * Display the loaded ad, if there is one
     */
    void show() {
        // With no loaded ad, show returns at once; otherwise the display itself runs in a task
        // posted to the handler.
        if (ad == null) {
            return;
        }
        Activity2.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                ad.show(Activity2.getInstance().getContext());
            }
        });
    }
}
