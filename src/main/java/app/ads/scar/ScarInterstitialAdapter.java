/*
 * Loads two kinds of query-based ads for a placement and registers each one once its load
 * succeeds. The constructor builds a QueryInfoGenerator over a private cache and stores it in the
 * inherited field a. Both loading methods then read that same cache by placement id, so an ad gets
 * whatever the cache holds for its id when the method runs. Each method builds its ad object,
 * hands the load to k_2.a as a Runnable, and on load success puts the ad into b_4 under the
 * placement id.
 */
package app.ads.scar;

import android.content.Context;

import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.scar.adapter.common.j_2;
import com.unity3d.scar.adapter.common.k_2;
import com.unity3d.scar.adapter.common.l_2;

import scarads.BlogAuthorViewHolder;

import scarads.InterstitialAd;

import signals.QueryInfoGenerator;

import app.ads3.AdLoadListener;

import ads.MatchInteractor;

import storage.BlogAuthorInfoModel;

public class ScarInterstitialAdapter extends j_2 {
    /**
     * Shared by the generator built in the constructor and by both loading methods; neither method
     * writes to it here.
     */
    private BlogAuthorInfoModel<QueryInfo> queryInfoCache = new BlogAuthorInfoModel<>();

    public ScarInterstitialAdapter(d_2<l_2> configLoader) {
        super(configLoader);
        this.a = new QueryInfoGenerator(this.queryInfoCache);
    }

    @Override
    public void d(final Context context, final MatchInteractor matchInteractor, final g_2 loadListener) {
        // The query info is read when d is called, not when the Runnable runs, so a later cache
        // update is not seen by this ad.
        final InterstitialAd interstitialAd = new InterstitialAd(context, this.queryInfoCache.getQueryInfo(matchInteractor.getPlacementId()), matchInteractor, this.d, loadListener);
        // Once loaded, the ad is kept under its placement id
        k_2.a(new Runnable() {
            @Override
            public void run() {
                interstitialAd.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        ScarInterstitialAdapter.this.b_4.put(matchInteractor.getPlacementId(), interstitialAd);
                    }
                });
            }
        });
    }

    @Override
    public void e(final Context context, final MatchInteractor matchInteractor, final h_2 rewardedListener) {
        final BlogAuthorViewHolder rewardedAd = new BlogAuthorViewHolder(context, this.queryInfoCache.getQueryInfo(matchInteractor.getPlacementId()), matchInteractor, this.d, rewardedListener);
        k_2.a(new Runnable() {
            @Override
            public void run() {
                rewardedAd.load(new AdLoadListener() {
                    @Override
                    public void onAdLoaded() {
                        // Goes into b_4 under the placement id just as in d, with no check for an
                        // entry already there.
                        ScarInterstitialAdapter.this.b_4.put(matchInteractor.getPlacementId(), rewardedAd);
                    }
                });
            }
        });
    }
}
