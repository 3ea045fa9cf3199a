/*
 * Fits the authorized-user extension conversion to the DataMapper contract: a null entity gives
 * null, and any other entity goes through toUserAuthorized with the injected country model mapper.
 */
package app.user.mapper

import app.base.DataMapper
import app.user.entity.UserAuthorizedEntity
import etalon.sports.ru.user.domain.model.UserAuthorizedModel

class UserAuthorizedModelDataMapper(
    private val mapperCountryModelDataMapper: CountryModelDataMapper
) : DataMapper<UserAuthorizedEntity, UserAuthorizedModel>() {

    override fun transform(entity: UserAuthorizedEntity?): UserAuthorizedModel? {
        return entity?.let { it.toUserAuthorized(mapperCountryModelDataMapper) }
    }
}
