/*
 * Checks which row class TeamUiDataMapper picks for each TagFeedType, and that mapAll skips null
 * entries.
 */
package app.mapper5

import etalon.tribuna.com.enums.TagFeedType
import feed.tag.TagFeedClub
import feed.tag.TagFeedLeague
import feed.tag.TagFeedWorldFootball
import model.Tag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The personal feed's tags become the rows of the tag picker through TeamUiDataMapper.
 */
class TeamUiDataMapperTest {

    private val mapper = TeamUiDataMapper()

    /**
     * Every field gets a distinct value, so a swapped title, short name or image shows up in the
     * TagFeedClub comparison.
     */
    private fun tag(type: TagFeedType) =
        Tag(id = "t1", title = "Title", smallName = "Short", image = "img", type = type, isSelected = true, countryName = "Italy")

    @Test
    fun clubKeepsItsCountryAndSelection() {
        val item = mapper.map(tag(TagFeedType.CLUB))

        assertEquals(TagFeedClub("t1", "Title", true, "img", "Italy", "Short"), item)
    }

    @Test
    fun leagueAndOtherTypesGetTheirOwnRows() {
        assertTrue(mapper.map(tag(TagFeedType.LEAGUE)) is TagFeedLeague)
        assertTrue(mapper.map(tag(TagFeedType.UNCATEGORIZED)) is TagFeedWorldFootball)
        // The null entry is dropped, and the NONE tag still yields one row, with id t1.
        assertEquals(listOf("t1"), mapper.mapAll(listOf(null, tag(TagFeedType.NONE))).map { it.id })
    }
}
