// Stand-in for the Google Mobile Ads SDK (not served here): views and calls work, no ad ever loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
