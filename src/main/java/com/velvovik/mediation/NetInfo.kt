/*
 * Describes one ad network entry: its name, identifier, priority and configuration, where reading
 * config may throw JSONException.
 */
package com.velvovik.mediation

import org.json.JSONException

interface NetInfo {
    val networkName: String
    val identifier: String

    @get:Throws(JSONException::class)
    val config: AdConfig2
    val priority: Int
}
