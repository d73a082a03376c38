package br.com.allaza.fast.training.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Define as restrições (constraints) de posicionamento e dimensão para o elemento abaixo da subcaixa de título
 * dentro de um layout com ConstraintLayout.
 *
 * Esta classe implementa a interface de função `(ConstrainScope) -> Unit` e estabelece as seguintes regras:
 * - O elemento deve ser posicionado abaixo de [subTitleBox] (seu topo liga-se à base do elemento [subTitleBox]).
 * - Deve estender horizontalmente a largura do layout pai (do início ao fim).
 * - Deve ocupar todo o espaço vertical disponível até a base do layout pai.
 * - Ambas as dimensões (largura e altura) são determinadas pelas restrições (`fillToConstraints`).
 *
 * @param subTitleBox A referência ao elemento de layout que antecede este elemento na hierarquia da interface.
 */
private class SubTitleBoxConstraint(
    private val subTitleBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Define as restrições de layout usando a DSL do ConstraintLayout conforme descrito acima.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        // Top is linked to subTitleBox and bottom to the parent, so together they bound the
        // vertical space.
        constrainAs.top.linkTo(subTitleBox.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Without this bottom link, the fillToConstraints height below would have no lower bound.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.width = Dimension.fillToConstraints
        // The height fills whatever remains between subTitleBox and the parent's bottom, so this
        // element takes up the leftover space.
        constrainAs.height = Dimension.fillToConstraints
    }
}
