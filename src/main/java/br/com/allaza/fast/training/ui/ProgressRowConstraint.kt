package br.com.allaza.fast.training.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Define as restrições (constraints) para posicionar um elemento logo abaixo de outro componente,
 * especificamente alinhado da largura do layout pai, utilizando um `ConstrainedLayoutReference` como referência.
 *
 * Utilizado em layouts com ConstraintLayout para alinhar um componente abaixo da linha de progresso,
 * ocupando toda a largura disponível do contêiner pai e ajustando a altura conforme o conteúdo.
 *
 * @param progressRow Referência ao componente da linha de progresso ao qual o elemento será restrito verticalmente.
 */
private class ProgressRowConstraint(
    private val progressRow: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Constrói o conjunto de restrições usando [ConstrainScope], alinhando o topo do componente
     * à base do [progressRow], esticando-o horizontalmente entre as bordas do pai e ajustando a altura ao conteúdo.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        // The 12.dp margin separates this element from the progress row above it.
        constrainAs.top.linkTo(progressRow.bottom, margin = 12.dp)
        // Linking both start and end to the parent is what lets fillToConstraints below span the
        // full width.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints takes its width from the start and end links, so removing either link
        // would break the stretch.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
