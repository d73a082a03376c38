package br.com.allaza.ciaon.ui.dashboard.domain.model

/**
 * A drawer row. A null or non-positive counter shows no count; a row that is not visible is left
 * out of the drawer.
 */
class DrawerItem (val icon: Int,
                  val name: String,
                  val counter: Int? = null,
                  val type: DrawerType,
                  val enabled: Boolean = true,
                  val showLetIcon: Boolean = false,
                  val isVisible: Boolean = true)
