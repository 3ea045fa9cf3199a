package app.common

/**
 * Whether a blog post is out for readers; stored by its constant name.
 */
enum class PublicationStatus {
    PUBLISHED,
    UNPUBLISHED
}
