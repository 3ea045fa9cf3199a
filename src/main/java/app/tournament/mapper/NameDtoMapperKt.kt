/*
 * Builds a NameDto that carries only the entity's name.
 */
package app.tournament.mapper

import app.tournament.entity.NameEntity
import statistics.NameDto

fun mapNameDto(nameEntity: NameEntity) = with(nameEntity) {
    NameDto(name = name)
}
