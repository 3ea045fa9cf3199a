/*
 * Declares one suspending call that resolves embed blocks into a new list.
 */
package twitter

import app.content.BlockBodyEntity

interface GallaLixResolver {
    suspend fun resolveEmbeds(blocks: List<BlockBodyEntity>, embeds: List<BlockBodyEntity>): List<BlockBodyEntity>
}
