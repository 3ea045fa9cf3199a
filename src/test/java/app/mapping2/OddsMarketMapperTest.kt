package app.mapping2

import app.model.BettingOdd
import app.model.Position
import betting.BettingOddsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A match's stored betting markets become the odds the betting block shows through OddsMarketMapper.
 */
class OddsMarketMapperTest {

    private val mapper = OddsMarketMapper(OddsMapper())

    @Test
    fun oddsAreCopiedAndAMarketWithoutOddsKeepsNone() {
        val models = mapper.mapAll(listOf(BettingOdd(Position(1.5f, 3.2f, 4.1f)), null, BettingOdd(null)))

        assertEquals(2, models.size)
        assertEquals(BettingOddsModel(1.5f, 3.2f, 4.1f), models[0].bettingOdds)
        assertNull(models[1].bettingOdds)
    }
}
