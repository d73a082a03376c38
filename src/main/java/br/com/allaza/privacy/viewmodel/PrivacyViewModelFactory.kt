/*
 * Builds PrivacyViewModel instances backed by a PrivacyRepository over the API built from the
 * application, and rejects any other requested class with IllegalArgumentException.
 */
package br.com.allaza.privacy.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel

import br.com.allaza.core.viewmodel.BaseViewModelFactory
import br.com.allaza.privacy.data.network.PrivacyApiBuilder
import br.com.allaza.privacy.data.repository.PrivacyRepository

class PrivacyViewModelFactory(application: Application) : BaseViewModelFactory(application) {

    override fun <T : ViewModel> create(vmClass: Class<T>): T {
        // The API is built on every create call, before the class check, so a rejected class still
        // builds one.
        val api = PrivacyApiBuilder.buildApi(application)
        // True when vmClass is PrivacyViewModel or one of its supertypes.
        if (vmClass.isAssignableFrom(PrivacyViewModel::class.java)) {
            return PrivacyViewModel(PrivacyRepository(api)) as T
        }

        throw IllegalArgumentException("ViewModel Class not found!!.")
    }
}
