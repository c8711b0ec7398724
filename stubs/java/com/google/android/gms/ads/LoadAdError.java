// Stand-in for Google Mobile Ads (not usable here): an ad load error (native loads fail only while a test sets AdLoader.loadError).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) { super(code, message); }
}
