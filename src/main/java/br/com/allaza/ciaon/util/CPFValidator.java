/*
 * Checks a CPF number by recomputing its two check digits from the first nine digits and comparing
 * the rebuilt 11-character string with the input.
 */
package br.com.allaza.ciaon.util;

public class CPFValidator {

    private static final int[] pesoCPF = {11, 10, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * Weights are aligned to the end of the array. A 9-digit string uses weights 10 to 2, and a
     * 10-digit string uses 11 to 2. A non-digit character makes parseInt throw
     * NumberFormatException.
     */
    private static int calcularDigito(String str, final int[] peso) {
        int soma = 0;
        for (int indice = str.length() - 1, digito; indice >= 0; indice--) {
            digito = Integer.parseInt(str.substring(indice, indice + 1));
            soma += digito * peso[peso.length - str.length() + indice];
        }
        // A remainder of 0 or 1 gives 11 or 10, and both map to 0. Example: a weighted sum of 162
        // gives 162 % 11 = 8, and 11 - 8 = 3.
        soma = 11 - soma % 11;
        return soma > 9 ? 0 : soma;
    }

    public static boolean isValid(String strCpf) {
        if (strCpf == null || strCpf.length() != 11) {
            return false;
        }

        String crtvalidacao = strCpf.substring(0, 9);

        Integer digito1;
        Integer digito2;
        try {
            digito1 = calcularDigito(crtvalidacao, pesoCPF);
            // The second digit is computed over the nine digits plus the first check digit, which
            // is why the 10-weight span is needed.
            digito2 = calcularDigito(strCpf.substring(0, 9) + digito1, pesoCPF);
        } catch (NumberFormatException e) {
            return false;
        }

        crtvalidacao = strCpf.substring(0, 9) + digito1.toString() + digito2.toString();

        if (strCpf.equals(crtvalidacao)) {
            return true;
        }

        return false;
    }
}
