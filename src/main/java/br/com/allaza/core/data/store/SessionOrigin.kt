/*
 * Enumerates four session origins: FORGOT, LOGIN, REGISTER and UNKNOW.
 */
package br.com.allaza.core.data.store

enum class SessionOrigin {
    FORGOT,
    LOGIN,
    REGISTER,
    UNKNOW
}
