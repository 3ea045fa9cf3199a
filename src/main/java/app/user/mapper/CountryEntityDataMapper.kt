/*
 * Turns a nullable country fragment into a country entity, copying name, code and iso2 and keeping
 * only the main picture address as the entity's picture url.
 */
package app.user.mapper

import app.base.DataMapper
import app.fragments.CountryFragment
import app.user.entity.CountryEntity
import app.user.entity.PictureEntity

class CountryEntityDataMapper : DataMapper<CountryFragment, CountryEntity>() {
    private fun mapCountry(
        country: CountryFragment,
    ): CountryEntity = CountryEntity(
        name = country.name,
        code = country.code,
        iso2 = country.iso2,
        picture = PictureEntity(
            url = country.picture.main
        )
    )

    /**
     * Null input yields null and builds nothing.
     */
    override fun transform(data: CountryFragment?): CountryEntity? =
        data?.let { nonNull -> mapCountry(nonNull) }
}
