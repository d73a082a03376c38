package br.com.allaza.fast.training.ui

import androidx.compose.runtime.MutableFloatState

/**
 * Classe responsável por fornecer o valor do progresso em porcentagem para a exibição
 * do indicador de progresso na interface de usuário.
 *
 * Implementa a interface `Function0<Float>`, retornando o valor atual do progresso
 * armazenado em [percent].
 *
 * @param percent Estado mutável contendo o valor do progresso em porcentagem.
 */
class ProgressPercentProvider(
    private val percent: MutableFloatState
) : Function0<Float> {
    /**
     * Obtém a porcentagem de progresso armazenado em [percent].
     *
     * @return O valor do progresso em porcentagem
     */
    override fun invoke(): Float {
        // Reading floatValue inside the lambda lets a progress indicator read the current value
        // each time it calls this, instead of a value captured once.
        return percent.floatValue
    }
}
