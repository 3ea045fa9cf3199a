/*
 * Round-trips article bodies and tags through BodyConverters and TagConverter, both built on the
 * Gson that the running app's Koin context provides. Most tests write a list with listToString and
 * parse it back with stringToList. One test parses hand-written JSON instead. Each test then
 * checks that nested values come back as their own classes. Koin is global, so it is stopped after
 * every test.
 */
package app.di2

import app.content.BlockBodyEntity
import app.content.BlockElementEntity
import app.content.ImageEntity
import app.content.LinkEntity
import app.content.Logo
import app.content.ParagraphEntity
import app.content.Tag
import app.content.TagObjectEntity
import app.content.TagPlayerEntity
import app.content.TagTeamEntity
import app.content.TextEntity
import app.content.UnknownBodyEntity
import com.google.gson.Gson
import etalon.tribuna.com.db_module.converters.BodyConverters
import etalon.tribuna.com.db_module.converters.TagConverter
import etalon.tribuna.com.enums.TagTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The offline store keeps bodies and tags as the app's Gson writes them; read back, each block,
 * run and tag value is again of its own class.
 */
@RunWith(RobolectricTestRunner::class)
class GsonModuleTest {

    /** Robolectric makes a new App, which starts Koin, for each test. */
    @After
    fun stopApp() {
        // The next test's App starts Koin again, and startKoin fails while a context is still
        // running.
        stopKoin()
    }

    /**
     * This is a getter, not a stored field, so it resolves Gson from the global context at each
     * use and always reads the context of the current test's app.
     */
    private val gson: Gson get() = GlobalContext.get().get()

    @Test
    fun storedBodyReadsBackEachBlockAndRunByItsType() {
        val converters = BodyConverters(gson)
        val body = arrayListOf(
            BlockBodyEntity(
                "paragraph", "Derby", ParagraphEntity(
                    listOf(
                        BlockElementEntity("TEXT", "Derby ", TextEntity("Derby ")),
                        BlockElementEntity("LINK", "won", LinkEntity("won", "https://example.org/n1"))
                    )
                )
            ),
            BlockBodyEntity("image", "", ImageEntity("Stadium", 640, 480, "https://example.org/a.png")),
            BlockBodyEntity("quote", "A quote", UnknownBodyEntity("A quote"))
        )

        // The value is written, then read back; the !! requires stringToList to give a non-null
        // list for JSON that listToString wrote.
        val stored = converters.stringToList(converters.listToString(body))!!

        // Equality covers the values, and the is-checks below also pin the paragraph's first run
        // to TextEntity and its second to LinkEntity.
        assertEquals(body, stored)
        val runs = (stored[0].values as ParagraphEntity).elements
        assertTrue(runs[0].values is TextEntity)
        assertTrue(runs[1].values is LinkEntity)
    }

    @Test
    fun blockOfAnUnknownTypeKeepsOnlyItsRawText() {
        // Neither block type is modelled: gallery has raw text and a value object, while twitter
        // has empty raw text and no value key at all.
        val json = """[{"type":"gallery","raw":"three photos","value":{"source":"x"}},{"type":"twitter","raw":""}]"""

        val stored = BodyConverters(gson).stringToList(json)!!

        // The gallery's value object is dropped; only its raw text survives, in an
        // UnknownBodyEntity.
        assertEquals(UnknownBodyEntity("three photos"), stored[0].values)
        // With no value key, values reads back as null, not as an UnknownBodyEntity of the empty
        // raw text.
        assertNull(stored[1].values)
    }

    @Test
    fun storedTagsReadBackTheirObjectByItsType() {
        val converter = TagConverter(gson)
        val tags = arrayListOf(
            Tag("p1", "Forward", TagObjectEntity(TagTypeEnum.PLAYER, TagPlayerEntity("p1", Logo("a.png"), "Ivan", "Petrov", true))),
            Tag("t1", "Home", TagObjectEntity(TagTypeEnum.TEAM, TagTeamEntity("t1", Logo("l.png"), Logo("k.png")))),
            Tag("n1", "Other", TagObjectEntity(TagTypeEnum.NONE))
        )

        // The list holds a player, a team and a NONE tag with no object, and each must come back
        // with the entity class that matches its TagTypeEnum.
        val stored = converter.stringToList(converter.listToString(tags))!!

        assertEquals(tags, stored)
    }
}
