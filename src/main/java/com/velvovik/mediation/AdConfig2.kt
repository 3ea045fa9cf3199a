/*
 * Wraps a JSON configuration object and turns ad format type codes into the key names used to look
 * up ad unit identifiers in it. The getters are overridden so a missing, zero or empty value
 * raises NotFoundIDException instead of returning a default. The banner, inter and reward helpers
 * prefix the field name before calling getString. getKeyForType builds prefixed keys for each
 * format, and createBidding reads the mediation field to decide whether a cross-mediation bidding
 * unit is created.
 */
package com.velvovik.mediation

import com.velvovik.internal.bidding.CrossMediationUnit
import com.velvovik.mediation.bidding.BidNetwork
import org.json.JSONException
import org.json.JSONObject
import v1.AdSize2

class AdConfig2 : JSONObject {

    constructor() : super()

    @Throws(JSONException::class)
    constructor(json: String) : super(json)

    fun getBannerString(field: String): String {
        return getString("banner_$field")
    }

    fun getRtbKey(type: Int, adSize: AdSize2?): String? {
        return getRtbKeyWithFormats(type, adSize, false, false)
    }

    fun getRtbKeyWithFormats(siteType: Int, maxSize: AdSize2?, mediumRect: Boolean, leaderboard: Boolean): String? {
        return getKeyForType("rtb", siteType, maxSize, mediumRect, leaderboard)
    }

    /**
     * Returns null when mediation is absent, empty or equal to cas; otherwise it wraps the given
     * network info and the exchange name in a CrossMediationUnit.
     */
    fun createBidding(data: NetInfo): BidNetwork? {
        val exchange = optString("mediation")
        if (exchange.isEmpty() || exchange == "cas") {
            return null
        }
        return CrossMediationUnit(data, exchange)
    }

    fun getInterString(field: String): String {
        return getString("inter_$field")
    }

    fun getKeyForType(
        name: String,
        type: Int,
        adSize: AdSize2?,
        mediumRect: Boolean,
        leaderboard: Boolean
    ): String? {
        // Type 1 picks a banner variant by size, checked in the order MREC, leaderboard, standard.
        // With name rtb, a 320 by 50 size with both flags set yields banner_rtb, while height 250
        // with mediumRect set yields banner_rtbMREC. A null size, a height of 49 or less, and
        // unknown types all give null.
        when (type) {
            1 -> {
                adSize ?: return null
                if (mediumRect && adSize.height > 249) {
                    return "banner_$name" + "MREC"
                }
                if (leaderboard && adSize.height > 89 && adSize.width >= AdSize2.LEADERBOARD.width) {
                    return "banner_$name" + "LEAD"
                }
                if (adSize.height > 49) {
                    return "banner_$name"
                }
            }
            2 -> return "inter_$name"

            4 -> return "reward_$name"
        }
        return null
    }

    fun getRtbNativeKey(type: Int): String? {
        return getNativeKey("rtb", type)
    }

    /**
     * A stored zero is treated the same as a missing key, so zero is never returned.
     */
    override fun getInt(name: String): Int {
        val id = optInt(name, 0)
        if (id == 0) {
            throw NotFoundIDException(name)
        }
        return id
    }

    override fun getLong(name: String): Long {
        val id = optLong(name, 0L)
        if (id == 0L) {
            throw NotFoundIDException(name)
        }
        return id
    }

    override fun getString(name: String): String {
        val id = optString(name, "")
        if (id.isEmpty()) {
            throw NotFoundIDException(name)
        }
        return id
    }

    fun getNativeKey(name: String, type: Int): String? {
        when (type) {
            1 -> return "banner_native_$name"
            2 -> return "inter_native_$name"
            4 -> return "reward_native_$name"
        }
        return null
    }

    fun getRewardString(field: String): String {
        return getString("reward_$field")
    }

    override fun opt(key: String?): Any? {
        key ?: return null
        return super.opt(key)
    }

}
