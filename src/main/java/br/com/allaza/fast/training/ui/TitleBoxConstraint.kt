package br.com.allaza.fast.training.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Define as restrições (constraints) de posicionamento para o elemento abaixo da caixa de título,
 * utilizando o sistema de constraints do Compose Constraint Layout.
 *
 * Esta classe especifica que o elemento:
 * - Deve ser posicionado abaixo do componente referenciado por [titleBox].
 * - Deve se alinhar à largura do layout pai (do início ao fim).
 * - Deve ajustar sua altura automaticamente ao conteúdo.
 *
 * @param titleBox Referência à caixa de título à qual o elemento será restrito verticalmente.
 */
private class TitleBoxConstraint(
    private val titleBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    /**
     * Define as restrições do [ConstrainScope] para posicionar o elemento abaixo de [titleBox],
     * alinhado às bordas do layout pai, e permitir expansão horizontal e ajuste automático de altura.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        // With no margin, this element sits flush against the bottom of titleBox.
        constrainAs.top.linkTo(titleBox.bottom)
        // Start and end are both linked so that fillToConstraints can fill the parent's width.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The width comes from the start/end constraints, not from the content.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.wrapContent
    }
}
