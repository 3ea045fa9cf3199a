/*
 * Gson-mapped reaction: the target's class and ID, the reaction type, a summary of the target, and
 * a nullable user.
 */
package reaction

import com.google.gson.annotations.SerializedName
import etalon.tribuna.com.enums.ObjectType
import app.user.entity.UserEntity
import reaction.UserReaction

data class ReactEntity(
    @SerializedName("objectClass")
    val objectClass: ObjectType,
    @SerializedName("objectID")
    val objectID: String,
    @SerializedName("reactionType")
    val reactionType: UserReaction,
    @SerializedName("object")
    val objectEntity: ReactObjectEntity,
    @SerializedName("user")
    val user: UserEntity?
)
