/*
 * Pairs a user reaction with the object it targets and that object's details.
 */
package app.reaction

import etalon.tribuna.com.enums.ObjectType
import reaction.UserReaction

data class ReactModel(

        val objectClass: ObjectType,
        val objectID: String,
        val reactionType: UserReaction,
        val reactObject: ReactObjectModel
)
