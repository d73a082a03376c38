/*
 * Declares a ViewModel subclass that holds no state or behavior yet.
 */
package br.com.allaza.weightloss.ui.active.viewmodel

import androidx.lifecycle.ViewModel

class AcitiveProgramViewModel : ViewModel() {
}
