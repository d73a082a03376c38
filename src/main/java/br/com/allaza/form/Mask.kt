/*
 * Mask patterns where each '#' takes one letter or digit and other characters are separators.
 */
package br.com.allaza.form

enum class Mask(val value: String) {

    DATE("##/##/####"),
    CPF("###.###.###-##"),
    PHONE("(##) # ####-####"),
    ZIPCODE("#####-###"),

    HEIGHT("#,##"),
    WEIGHT("###,#"),
    MEDIUM_WEIGHT("##,#"),
    SMALL_WEIGHT("#,#")
}
