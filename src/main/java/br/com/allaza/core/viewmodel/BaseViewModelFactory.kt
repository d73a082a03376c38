/*
 * Abstract NewInstanceFactory base that keeps the Application available to subclass factories.
 */
package br.com.allaza.core.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelFactory(protected val application: Application) : ViewModelProvider.NewInstanceFactory()
