/*
 * Maps a Logo fragment to a Score via toScore; a null logo gives null.
 */
package app.mapper

import app.base.DataMapper
import app.fragments.Logo
import app.model.Score

class ScoreMapper : DataMapper<Logo, Score>() {

    override fun transform(logo: Logo?): Score? {
        return logo?.toScore()
    }
}
