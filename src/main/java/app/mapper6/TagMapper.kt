/*
 * Builds Tag entities from tag fragments and maps Tag entities to TagModel. toTag pairs a
 * TagTypeEnum taken from the object kind with a team, player or tournament entity built from the
 * first fragment that is present. transform passes a Tag and the three per-kind mappers to mapTag,
 * which picks one by the value's runtime type. toSourceType is a separate lookup from search
 * category to target type.
 */
package app.mapper6

import app.base.DataMapper
import app.community.EntityKind
import app.community.TargetType
import app.content.Logo
import app.content.Tag
import app.content.TagEntity
import app.content.TagObjectEntity
import app.content.TagPlayerEntity
import app.content.TagTeamEntity
import app.content.TagTournamentEntity
import app.fragments.TagShortInfoFragment
import app.model.TagModel
import app.search2.SearchCategory
import etalon.tribuna.com.enums.TagTypeEnum

class TagMapper(
    private val tagPlayerMapper: TagPlayerMapper,
    private val tagTeamMapper: TagTeamMapper,
    private val tagTournamentMapper: TagTournamentMapper
) : DataMapper<Tag, TagModel>() {

    /**
     * TEAM, PLAYER and TOURNAMENT carry across; a null or any other kind gives NONE.
     */
    private fun toTagType(tagSource: EntityKind?): TagTypeEnum{
        return when(tagSource){
            EntityKind.TEAM -> TagTypeEnum.TEAM
            EntityKind.PLAYER -> TagTypeEnum.PLAYER
            EntityKind.TOURNAMENT -> TagTypeEnum.TOURNAMENT
            else -> TagTypeEnum.NONE
        }
    }

    /**
     * Checks the fragments in the order team, player, tournament and builds from the first
     * non-null one, so content that holds both team and player data gives a team entity; null
     * content or no fragment gives null.
     */
    private fun toTagContent(content: TagShortInfoFragment.Value.Fragments?): TagEntity?{
        return when {
            content?.statTeamShortInfoFragment !=null -> TagTeamEntity(
                id = content.statTeamShortInfoFragment!!.id,
                logo = Logo(content.statTeamShortInfoFragment!!.logo.main),
                kit = Logo(content.statTeamShortInfoFragment!!.kit.main)
            )
            // showInPlayerScreen is true only if some career has active == 1 and a team whose type
            // is "club"; null careers make find return null, so it is false.
            content?.statPlayerShortInfoFragment !=null -> TagPlayerEntity(
                id = content.statPlayerShortInfoFragment!!.id,
                avatar = Logo(content.statPlayerShortInfoFragment!!.avatar.main),
                name = content.statPlayerShortInfoFragment!!.name,
                lastName = content.statPlayerShortInfoFragment!!.lastName,
                showInPlayerScreen = content.statPlayerShortInfoFragment!!.careers?.find { it?.active == 1 && it.team?.type == "club" } != null
            )
            content?.statTournamentShortInfoFragment != null -> TagTournamentEntity(
                id = content.statTournamentShortInfoFragment!!.id,
                logo = Logo(content.statTournamentShortInfoFragment!!.logo.main)
            )
            else -> null
        }
    }

    /**
     * The type comes from object_.type and the content from the fragments, each mapped separately.
     */
    fun toTag(tag: TagShortInfoFragment): Tag{
        return Tag(
            id = tag.id,
            title = tag.title,
            obj =   TagObjectEntity(
                        toTagType(tag.object_.type),
                        toTagContent(tag.object_.value?.fragments)
            )
        )
    }

    /**
     * There is no else branch, so every SearchCategory value needs a case here for this to
     * compile.
     */
    fun toSourceType(tagSource: SearchCategory): TargetType{
        return when(tagSource){
            SearchCategory.TAG -> TargetType.TAG
            SearchCategory.PLAYER -> TargetType.PLAYER
            SearchCategory.TOURNAMENT -> TargetType.TOURNAMENT
            SearchCategory.TEAM -> TargetType.TEAM
        }
    }

    override fun transform(input: Tag?): TagModel? {
        return input?.mapTag(
            tagPlayerMapper,
            tagTeamMapper,
            tagTournamentMapper
        )
    }

    private companion object
}
