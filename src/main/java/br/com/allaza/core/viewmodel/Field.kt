/*
 * Enumerates twelve field identifiers, one of them NONE, with no state or behaviour.
 */
package br.com.allaza.core.viewmodel

enum class Field {
    CODE, CPF, EMAIL, NAME, BIRTH, NONE, PHONE, PWD, PWD2, GENDER, APP_TERMS, USER_TERMS
}
