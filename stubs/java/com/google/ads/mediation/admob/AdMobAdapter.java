// Stand-in for the Google Mobile Ads AdMob adapter (not usable here): only named as the extras' key.
package com.google.ads.mediation.admob;

public class AdMobAdapter {}
