// Stand-in for the Google Mobile Ads SDK's query info (not served by any registry here): only the type
// that Unity's adapter for Google ads caches. None is ever made.
package com.google.android.gms.ads.query;

public class QueryInfo {
}
