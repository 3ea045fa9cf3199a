package feed.tag

/**
 * The header row of the personalised feed settings; it carries nothing, so any two are the same.
 */
class PersonalizedHeaderModel {

    override fun equals(other: Any?): Boolean = other is PersonalizedHeaderModel

    override fun hashCode(): Int = javaClass.hashCode()
}
