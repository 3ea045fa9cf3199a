/*
 * Turns a nullable country entity into the domain country model field by field, wrapping the
 * picture url in a CountryPicture; it is the second step after CountryEntityDataMapper on the way
 * from fragment to model.
 */
package app.user.mapper

import app.base.DataMapper
import app.user.entity.CountryEntity
import etalon.sports.ru.user.domain.model.CountryModel
import etalon.sports.ru.user.domain.model.CountryPicture

class CountryModelDataMapper : DataMapper<CountryEntity, CountryModel>() {
    private fun mapCountryModel(
        entity: CountryEntity,
    ): CountryModel = CountryModel(
        name = entity.name,
        code = entity.code,
        iso2 = entity.iso2,
        picture = CountryPicture(
            url = entity.picture.url
        )
    )

    override fun transform(entity: CountryEntity?): CountryModel? =
        entity?.let { nonNull -> mapCountryModel(nonNull) }
}
