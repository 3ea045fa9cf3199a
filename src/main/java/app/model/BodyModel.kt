package app.model

/**
 * A block of a news or blog post body: paragraph, subtitle, image, embed and the like.
 */
interface BodyModel
