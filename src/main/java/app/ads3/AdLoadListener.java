/*
 * Callback interface with one no-argument method, onAdLoaded, returning nothing.
 */
package app.ads3;

public interface AdLoadListener {
    void onAdLoaded();
}
