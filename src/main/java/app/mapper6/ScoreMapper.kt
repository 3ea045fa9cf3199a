/*
 * Maps an iframe entity to an IframeModel through mapScore; null gives null.
 */
package app.mapper6

import app.base.DataMapper
import app.content.IframeEntity
import app.model.IframeModel

class ScoreMapper : DataMapper<IframeEntity, IframeModel>() {
    override fun transform(input: IframeEntity?): IframeModel? = input?.mapScore()
}
