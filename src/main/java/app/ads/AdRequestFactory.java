/*
 * Builds AdMob ad requests from one shared builder that sets the request agent and the network
 * extras for the AdMob adapter from the injected config. The two build methods differ only in
 * whether an ad string is set before building.
 */
package app.ads;

import app.config.AdConfig;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    private AdConfig adConfig;

    public AdRequestFactory(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public AdRequest createDefaultRequest() {
        return createRequestBuilder().build();
    }

    public AdRequest createRequestWithAdString(String adString) {
        return createRequestBuilder()
                .setAdString(adString)
                .build();
    }

    /**
     * Returned unbuilt so callers can add more options; the config getters are called again each
     * time.
     */
    public AdRequest.Builder createRequestBuilder() {
        return new AdRequest.Builder()
                .setRequestAgent(adConfig.getRequestAgent())
                .addNetworkExtrasBundle(AdMobAdapter.class, adConfig.getNetworkExtras());
    }
}
