/*
 * Lists the two sign-in kinds, each mapped to a matching LoginMethod.
 */
package app.auth3

enum class SignInType {
    EMAIL_LINK,
    PHONE
}
