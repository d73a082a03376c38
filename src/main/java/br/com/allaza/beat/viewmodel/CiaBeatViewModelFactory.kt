/*
 * Builds the beat ViewModels, each with a new repository over an API built from the application on
 * every create call.
 */
package br.com.allaza.beat.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel

import br.com.allaza.beat.data.network.CiaBeatApiBuilder
import br.com.allaza.beat.data.repository.CiaBeatRepository
import br.com.allaza.core.viewmodel.BaseViewModelFactory

class CiaBeatViewModelFactory(application: Application) : BaseViewModelFactory(application) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(vmClass: Class<T>): T {
        val service = CiaBeatApiBuilder.buildApi(application)
        return when {
            // isAssignableFrom is true for CiaBeatViewModel or any supertype of it, so a request
            // for plain ViewModel matches here first.
            vmClass.isAssignableFrom(CiaBeatViewModel::class.java) -> {
                CiaBeatViewModel(CiaBeatRepository(service, application)) as T
            }
            vmClass.isAssignableFrom(CiaBeatWorkoutViewModel::class.java) -> {
                CiaBeatWorkoutViewModel(CiaBeatRepository(service, application)) as T
            }
            else -> throw IllegalArgumentException("ViewModel Class not found!!.")
        }
    }
}
