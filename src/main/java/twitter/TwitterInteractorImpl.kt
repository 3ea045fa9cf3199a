package twitter

import app.content.BlockBodyEntity
import app.content.TwitterEntity
import gallalix.GallaLixSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class TwitterInteractorImpl(private val repository: GallaLixSource) : GallaLixResolver {

    override suspend fun resolveEmbeds(blocks: List<BlockBodyEntity>, embeds: List<BlockBodyEntity>): List<BlockBodyEntity> = coroutineScope {
        // Every block must hold a TwitterEntity, or the cast throws. Fetches run concurrently, and
        // one failure cancels the rest. Null results are dropped.
        val data = blocks.map { async { repository.fetchEmbed((it.values as TwitterEntity).twitId) } }.awaitAll().filterNotNull()

        // If no fetch returned anything, the Twitter embeds are dropped, as unresolved ones are
        // below, and all other embeds are kept.
        if (data.isEmpty()) embeds.filter { it.values !is TwitterEntity }
        else embeds.mapNotNull {
            // Twitter blocks without a resolved embed are dropped
            if (it.values is TwitterEntity) findEntity(it.values.twitId, data)?.let { entity -> it.copy(values = entity) } else it
        }
    }

    /**
     * If the same id appears more than once, the first match wins.
     */
    private fun findEntity(id: String, data: List<TwitterEntity?>): TwitterEntity? {
        return data.find { it?.twitId == id }
    }
}
