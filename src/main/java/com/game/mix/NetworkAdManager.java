package com.game.mix;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/**
 * Manages loading and display of admob ads
 */
class NetworkAdManager {
    /**
     * ad is non-null only between a successful load and the ad being closed or failing to show;
     * isAdLoaded and show depend on that.
     */
    private u1.a_2 ad;          //admob ad class
    private String adUnitId = "";
    private boolean initialized = false;
    private ConsentManager consentHelper = new ConsentManager();
    
    // Is there a loaded ad to display?
    boolean isAdLoaded() {
        return ad != null;
    }
    
    /**
     * Loads only when the consent status is 1 or 3. Otherwise it shows the consent form and calls
     * itself again after a successful result. If ConsentManager has no instance, it logs and loads
     * nothing.
     */
    void loadAd() {
        ConsentManager instance = ConsentManager.instance;
        
        if (instance == null) {
            Log.d("[Monkey NetworkAdManager]", "User messaging platform is not initialized");
            return;
        }
        
        //If we can load (consent status 1 or 3) load the ad now
        int status = instance.getStatus();
        if ((status != 1) && (status != 3)) {
            //If we cannot load ad ask for entitlements
            ConsentManager.instance.showForm(new ConsentCallback() {
                @Override
                public void onResult(boolean success) {
                    // A failed or declined form result ends here, so nothing is loaded and nothing
                    // retries.
                    if (success) {
                        loadAd();
                    }
                }
            });
            return;
        }
        
        // The request is built and started on the activity's handler, not on the caller's thread.
        Activity2.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                // adUnitId stays empty until init runs, so a loadAd before init loads nothing.
                if (adUnitId.length() > 0) {
                    j1.f_2 request = new j1.f_2.a_2().c();
                    
                    u1.a_2.b(Activity2.getInstance().getContext(),
                            adUnitId,
                            request,
                            new u1.b_2() {
                                @Override
                                public void a(j1.l_2 adError) {
                                    Log.d("[Monkey NetworkAdManager]", "Ad failed to load: " + adError.toString());
                                    
                                    // Clearing ad keeps isAdLoaded false after a failed load.
                                    ad = null;
                                }
                                
                                @Override
                                public void b(Object loadedAd) {
                                    onAdLoaded((u1.a_2) loadedAd);
                                }
                                
                                public void onAdLoaded(u1.a_2 interstitialAd) {
                                    ad = interstitialAd;
                                    // Both callbacks clear ad, so a closed or unshowable ad is
                                    // never shown again.
                                    ad.c(new j1.k_2() {
                                        @Override
                                        public void b() {
                                            //close: cleanup
                                            ad = null;
                                        }
                                        
                                        @Override
                                        public void c(j1.a_2 adError) {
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
        // This is set on the calling thread before the post, so a loadAd issued right after init
        // sees the unit id.
        this.adUnitId = adUnitId;
        
        Activity2.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                MobileAds.a(Activity2.getInstance().getContext(),
                        new p1.c_2() {
                            @Override
                            public void a(p1.b_2 initStatus) {
                            }
                        });
            }
        });
    }
    
    /**
     * Display the loaded ad, if there is one
     */
    void show() {
        // Without a loaded ad this does nothing; it does not start a load.
        if (ad == null) {
            return;
        }
        Activity2.getInstance().getHandler().post(new Runnable() {
            @Override
            public void run() {
                ad.e(Activity2.getInstance().getContext());
            }
        });
    }
}
