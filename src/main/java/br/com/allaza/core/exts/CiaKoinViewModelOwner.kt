/*
 * Combines the Koin component contract with Android's ComponentCallbacks in one interface.
 */
package br.com.allaza.core.exts

import android.content.ComponentCallbacks
import br.com.allaza.core.foundation.CiaKoinComponent

interface CiaKoinViewModelOwner: CiaKoinComponent, ComponentCallbacks
