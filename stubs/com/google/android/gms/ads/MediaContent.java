// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads is not served).
package com.google.android.gms.ads;

public interface MediaContent {
}
