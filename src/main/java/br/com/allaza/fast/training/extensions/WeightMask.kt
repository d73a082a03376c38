package br.com.allaza.fast.training.extensions

/**
 * Máscara de entrada de peso. O formato depende da quantidade de dígitos:
 * 2 dígitos `#.#`, 3 dígitos `##.#`, 4 dígitos `###.#`; nos demais casos apenas o
 * primeiro dígito é mantido.
 */
object WeightMask {

    // ---------------------------------------------------------------------------------------------------
    //  MÁSCARA INTELIGENTE  # : Dígito
    // ---------------------------------------------------------------------------------------------------
    private const val SMALL_WEIGHT = "#.#"
    private const val MEDIUM_WEIGHT = "##.#"
    private const val WEIGHT = "###.#"

    /**
     * Remove qualquer caractere que não seja dígito.
     * @param s String a ser limpa da mascara
     * @return String apenas com os números, na ordem em que aparecem
     */
    fun unmask(s: String): String = s.replace("[^0-9]*".toRegex(), "")

    /**
     * Aplica mascara a String informada
     * @param str String a ser mascarada
     * @return String mascarada conforme o padrão escolhido pelo tamanho da String
     */
    fun applyMask(str: String): String {
        // Expects unmasked digits, as returned by unmask: "725" gives "72.5" and "1234" gives
        // "123.4". Any other length keeps only the first digit.
        val mask = when (str.length) {
            2 -> SMALL_WEIGHT
            3 -> MEDIUM_WEIGHT
            4 -> WEIGHT
            else -> "#"
        }
        var s = ""
        var i = 0
        for (m in mask.toCharArray()) {
            // A literal such as '.' is emitted only while digits remain at index i, so a mask
            // never ends with a dangling separator.
            if (m != '#' && str.length > i) {
                s += m
            } else {
                // The index check keeps an empty input from failing on the "#" mask, which then
                // returns "".
                if (i < str.length) {
                    s += str[i]
                }
                i++
            }
        }
        return s
    }
}
