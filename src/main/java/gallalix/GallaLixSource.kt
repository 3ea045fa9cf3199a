/*
 * Suspending source of embed data for a status id; null means unavailable.
 */
package gallalix

import app.content.TwitterEntity

interface GallaLixSource {

  suspend fun fetchEmbed(statusId: String): TwitterEntity?
}
