package br.com.allaza.fast.training.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import br.com.allaza.fast.training.data.model.FastTrainingState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Ação executada ao clicar no botão de voltar na tela de treinamento rápido.
 *
 * Se a página atual do [PagerState] for a primeira, chama o callback [onBackButtonClicked].
 * Caso contrário, rola para a página anterior usando coroutines, atualizando o
 * estado do botão de habilitação ([enableButton]) de acordo com a resposta presente em
 * [trainingUiState] para a página atual.
 *
 * @param pagerState Estado do pager que controla as páginas do treinamento.
 * @param onBackButtonClicked Callback chamado quando não há páginas anteriores para voltar.
 * @param scope Escopo de coroutine usado para rolar até a página anterior.
 * @param enableButton Estado que habilita ou desabilita o botão de ação.
 * @param trainingUiState Estado atual da UI do treinamento, contendo as respostas das perguntas.
 */
class BackButtonClick(
    private val pagerState: PagerState,
    private val onBackButtonClicked: () -> Unit,
    private val scope: CoroutineScope,
    private val enableButton: MutableState<Boolean>,
    private val trainingUiState: State<FastTrainingState>
) : () -> Unit {
    /**
     * Verifica se a página atual é a primeira (índice 0).
     * Se for, chama o callback [onBackButtonClicked].
     * Caso contrário, rola para a página anterior do treinamento.
     */
    override fun invoke() {
        // Page 0 has no previous page, so the back action leaves the flow through the callback
        // instead of scrolling.
        if (pagerState.currentPage == 0)
            onBackButtonClicked()
        else
            scope.launch {
                scrollToPreviousPage(
                    pagerState = pagerState,
                    enableButton = enableButton,
                    trainingUiState = trainingUiState
                )
            }
    }
}
