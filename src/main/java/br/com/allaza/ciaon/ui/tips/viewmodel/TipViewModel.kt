/*
 * Loads tips for the session's current unit and logs the user out. Each request's progress is
 * exposed as a ViewState through LiveData. Requests run through Rx via the io() extension and post
 * results with postValue. All subscriptions are held in one CompositeDisposable, which is cleared
 * with the view model.
 */
package br.com.allaza.ciaon.ui.tips.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.ciaon.dto.Tips.MessageTips
import br.com.allaza.ciaon.ui.dashboard.data.repository.CiaRepository
import br.com.allaza.core.data.model.People
import br.com.allaza.core.data.network.exception.HttpErrorType
import br.com.allaza.core.data.network.exception.HttpExceptionData
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.io
import br.com.allaza.core.viewmodel.ViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class TipViewModel(private val repository: CiaRepository) : ViewModel() {

  val tipsData = MutableLiveData<ViewState<List<MessageTips>?>>()
  val tipsListData = MutableLiveData<ViewState<List<MessageTips>?>>()
  val logoutData = MutableLiveData<ViewState<String>>()

  /**
   * Set by init. requestLogout reads the user id from here, so if init has not run, logout does
   * nothing.
   */
  private val userData = MutableLiveData<People>()
  private val disposables = CompositeDisposable()

  fun init(people: People?) {
    userData.value = people
  }

  fun requestTips() {
    // With no unit id in the session, nothing is requested and no state is posted.
    CiaSessionManager.unit?.id?.let {
      tipsData.postValue(ViewState(ViewState.Status.LOADING))
      tipsListData.postValue(ViewState(ViewState.Status.LOADING))
      repository.requestTips(it)
          .io()
          .subscribe({
            // For a response of five tips, tipsListData gets all five and tipsData gets the first
            // three. A null message list is posted as null to both.
            tipsListData.postValue(ViewState(ViewState.Status.SUCCESS, it.response?.message))
            // The short list shows at most the first three tips
            tipsData.postValue(ViewState(ViewState.Status.SUCCESS, if(it.response?.message != null && it.response?.message!!.size > 3) it.response?.message!!.take(3) else it.response?.message))

          }, {
            // Only an HttpExceptionData typed SERVER_ERROR_UNAUTHORIZED posts UNAUTHORIZED; any
            // other failure posts ERROR to both streams.
            val isErrorUnauthorized = it.isUnAuthorized()
            if (isErrorUnauthorized == HttpErrorType.SERVER_ERROR_UNAUTHORIZED) {
              tipsData.postValue(ViewState(status = ViewState.Status.UNAUTHORIZED, error = it))
              tipsListData.postValue(ViewState(status = ViewState.Status.UNAUTHORIZED, error = it))
            } else {
              tipsData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
              tipsListData.postValue(ViewState(status = ViewState.Status.ERROR, error = it))
            }
          })
          .addTo(disposables)
    }
  }

  fun requestLogout() {
    userData.value?.id?.let { userId ->
      CiaSessionManager.unit?.id?.let { unitId ->
        logoutData.postValue(ViewState(status = ViewState.Status.LOADING))
        // Both success and failure of the call post SUCCESS with data "1", so observers react the
        // same either way.
        repository.requestLogout(unitId, userId)
                .io()
                .subscribe({ logoutData.postValue(ViewState(status = ViewState.Status.SUCCESS, data = "1")) },
                        { logoutData.postValue(ViewState(status = ViewState.Status.SUCCESS, data = "1")) }
                )
                .addTo(disposables)
      }
    }
  }

  /**
   * Non-HTTP throwables map to NO_CONTENT, which requestTips treats as a plain error.
   */
  private fun Throwable.isUnAuthorized(): HttpErrorType {
    return when (this) {
      is HttpExceptionData -> this.type
      else -> HttpErrorType.NO_CONTENT
    }
  }

  override fun onCleared() {
    // Disposes pending subscriptions so no callback posts after the view model is gone.
    disposables.clear()
    super.onCleared()
  }
}
