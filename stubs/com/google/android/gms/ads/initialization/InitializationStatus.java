package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK InitializationStatus; carries nothing.
 */
public class InitializationStatus {
}
