package etalon.sports.ru.ads

import android.view.View
import com.google.android.gms.ads.nativead.NativeAd

/**
 * One loaded ad of a list: a banner whose view already exists, or a native ad that a holder draws.
 */
data class Ad(
    val adView: View? = null,
    val nativeAd: NativeAd? = null,
)
