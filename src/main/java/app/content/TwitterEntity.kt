/*
 * Block content for a tweet given by id, with its embed markup empty unless supplied.
 */
package app.content

data class TwitterEntity(
        val twitId: String,
        val twitEmbed: String = ""
) : BlockContent
