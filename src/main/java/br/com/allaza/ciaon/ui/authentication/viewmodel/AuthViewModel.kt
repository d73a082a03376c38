/*
 * Holds the text of the login, registration and password-recovery forms, validates it, and sends
 * requests through the repository. Each field setter posts `DataValidated(false, field)` to the
 * action streams of the forms that show that field. Each `request*` method first posts LOADING to
 * its own stream, then subscribes to a repository call after the core `io()` extension. It posts
 * SUCCESS or ERROR from the callbacks and adds the subscription to `disposables`, which
 * `onCleared` clears. `unit` must hold a numeric id before any `request*` call except
 * `requestUnits`, because those calls run `unit.toInt()`.
 */
package br.com.allaza.ciaon.ui.authentication.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.allaza.ciaon.ui.dashboard.data.repository.CiaRepository
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.model.RegisterResponse
import br.com.allaza.core.data.store.SessionOrigin
import br.com.allaza.core.exts.io
import br.com.allaza.core.exts.isValidCPF
import br.com.allaza.core.exts.isValidEmail
import br.com.allaza.core.exts.isValidPhone
import br.com.allaza.core.viewmodel.Field
import br.com.allaza.core.viewmodel.SingleLiveEvent
import br.com.allaza.core.viewmodel.ViewModelAction
import br.com.allaza.core.viewmodel.ViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Date

class AuthViewModel(private val repository: CiaRepository) : ViewModel() {

    val authData = SingleLiveEvent<ViewState<List<GymLocality>>>()
    val forgotAuthData = SingleLiveEvent<ViewState<List<GymLocality>>>()
    val registerAuthData = SingleLiveEvent<ViewState<List<GymLocality>>>()
    val registerData = SingleLiveEvent<ViewState<RegisterResponse>>()
    val forgotData = SingleLiveEvent<ViewState<RegisterResponse>>()
    val codeData = SingleLiveEvent<ViewState<Any>>()
    val codeAndBackData = SingleLiveEvent<ViewState<Any>>()
    /**
     * Unlike the other streams, this one is a plain `MutableLiveData`, because `getSelectedUnit`
     * reads its current `value` after the unit list has loaded.
     */
    val unitData = MutableLiveData<ViewState<List<GymLocality>>>()
    val loginFieldsData = SingleLiveEvent<ViewModelAction>()
    val registerFieldsData = SingleLiveEvent<ViewModelAction>()
    val forgotFieldsData = SingleLiveEvent<ViewModelAction>()
    private val disposables = CompositeDisposable()
    val birthDateState = SingleLiveEvent<Date>()

    /**
     * Writing a field never validates it; it only posts a `DataValidated(false, ...)` action, here
     * to both the login stream and the register stream, so each screen can react to the edit.
     */
    var name: String = ""
        set(value) {
            field = value

            loginFieldsData.postValue(ViewModelAction.DataValidated(false, Field.NAME))
            registerFieldsData.postValue(ViewModelAction.DataValidated(false, Field.NAME))
        }

    var birth: String = ""
        set(value) {
            field = value

            registerFieldsData.postValue(ViewModelAction.DataValidated(false, Field.BIRTH))
        }

    var phone: String = ""
        set(value) {
            field = value

            registerFieldsData.postValue(ViewModelAction.DataValidated(false, Field.PHONE))
        }

    var document: String = ""
        set(value) {
            field = value

            registerFieldsData.postValue(ViewModelAction.DataValidated(false, Field.CPF))
            forgotFieldsData.postValue(ViewModelAction.DataValidated(false, Field.CPF))
        }

    var email: String = ""
        set(value) {
            field = value

            loginFieldsData.postValue(ViewModelAction.DataValidated(false, Field.EMAIL))
            registerFieldsData.postValue(ViewModelAction.DataValidated(false, Field.EMAIL))
            forgotFieldsData.postValue(ViewModelAction.DataValidated(false, Field.EMAIL))
        }

    var pwd: String = ""
        set(value) {
            field = value

            loginFieldsData.postValue(ViewModelAction.DataValidated(false, Field.PWD))
            registerFieldsData.postValue(ViewModelAction.DataValidated(false, Field.PWD))
            forgotFieldsData.postValue(ViewModelAction.DataValidated(false, Field.PWD))
        }

    var pwd2: String = ""
        set(value) {
            field = value

            registerFieldsData.postValue(ViewModelAction.DataValidated(false, Field.PWD2))
            forgotFieldsData.postValue(ViewModelAction.DataValidated(false, Field.PWD2))
        }

    var gender: String = ""
        set(value) {
            field = value

            registerFieldsData.postValue(ViewModelAction.DataValidated(false, Field.GENDER))
        }

    /**
     * Clearing or choosing a unit reports `Field.CODE` on the login stream only.
     */
    var unit: String = ""
        set(value) {
            field = value

            loginFieldsData.postValue(ViewModelAction.DataValidated(false, Field.CODE))
        }

    /**
     * A null assignment is stored but not forwarded, so `birthDateState` observers only ever
     * receive real dates.
     */
    var birthDate: Date? = null
        set(value) {
            field = value

            if (value != null) {
                birthDateState.postValue(value)
            }
        }

    var acceptedUserTerms: Boolean = false
        set(value) {
            field = value
            registerFieldsData.postValue(ViewModelAction.DataValidated(false, Field.USER_TERMS))
        }

    var acceptedAppTerms: Boolean = false
        set(value) {
            field = value
            registerFieldsData.postValue(ViewModelAction.DataValidated(false, Field.APP_TERMS))
        }

    /**
     * `toInt()` throws `NumberFormatException` for text such as "abc". With "0" this returns
     * false, and with "12" it returns true.
     */
    fun unitIsValid() = unit.isNotEmpty() && unit.toInt() > 0

    fun emailIsValid() = email.isValidEmail()

    /**
     * The password needs at least four characters: "abcd" passes and "abc" fails. `nameIsValid`
     * applies the same length rule to `name`.
     */
    fun pwdIsValid() = pwd.isNotEmpty() && pwd.length > 3

    fun nameIsValid() = name.isNotEmpty() && name.length > 3

    fun docIsValid() = document.isValidCPF()

    /**
     * The confirmation fails whenever `pwd` itself fails, even if both strings match.
     */
    fun pwd2IsValid() = pwdIsValid() && pwd2 == pwd

    /**
     * Only the length is checked: "01021990" passes, while "1/2/1990" (8 chars) also passes and
     * "1021990" fails.
     */
    fun birthIsValid() = birth.isNotEmpty() && birth.length == 8

    fun phoneIsValid() = phone.isValidPhone()

    /**
     * Because `&&` binds tighter than `||`, this reads as `(notEmpty && gender == "M") || gender
     * == "F"`. In practice it is true for exactly "M" or "F".
     */
    fun genderIsValid() = (gender.isNotEmpty()
            && (gender == "M") || (gender == "F")
            )

    /**
     * On success, a null response, message or gym list becomes an empty list. The error branch
     * posts ERROR with null data and does not attach the throwable, unlike the other requests.
     */
    fun requestUnits() {
        unitData.postValue(ViewState(ViewState.Status.LOADING))

        repository
                .requestUnits()
                .io()
                .subscribe(
                        { response ->
                            unitData.postValue(
                                    ViewState(
                                            ViewState.Status.SUCCESS,
                                            response.response?.message?.gyms.orEmpty()
                                    )
                            )
                        },
                        { e ->
                            unitData.postValue(
                                    ViewState(
                                            ViewState.Status.ERROR,
                                            null
                                    )
                            )
                        }
                ).addTo(disposables)
    }

    /**
     * `unit.toInt()` runs while the call is being built, so a non-numeric unit throws here, after
     * LOADING has already been posted and with no ERROR posted. Success carries no data; only the
     * status matters to observers.
     */
    fun requestAuth(pushCode: String, androidVersion: Int, androidModel: String) {
        authData.postValue(ViewState(ViewState.Status.LOADING))

        repository
                .requestAuth(
                        unit.toInt(),
                        email,
                        pwd,
                        pushCode,
                        androidVersion,
                        androidModel,
                        SessionOrigin.LOGIN
                )
                .io()
                .subscribe(
                        {
                            authData.postValue(ViewState(ViewState.Status.SUCCESS, null))
                        },
                        { e ->
                            authData.postValue(ViewState(ViewState.Status.ERROR, null, error = e))
                        }
                )
                .addTo(disposables)
    }

    /**
     * Identical to `requestAuth` except for the target stream and `SessionOrigin.REGISTER`, which
     * lets the repository tell a login after registration apart from a plain login.
     */
    fun requestAuthViaRegister(pushCode: String, androidVersion: Int, androidModel: String) {
        registerAuthData.postValue(ViewState(ViewState.Status.LOADING))

        repository
                .requestAuth(
                        unit.toInt(),
                        email,
                        pwd,
                        pushCode,
                        androidVersion,
                        androidModel,
                        SessionOrigin.REGISTER
                )
                .io()
                .subscribe(
                        {
                            registerAuthData.postValue(ViewState(ViewState.Status.SUCCESS, null))
                        },
                        { e ->
                            registerAuthData.postValue(ViewState(ViewState.Status.ERROR, null, error = e))
                        }
                )
                .addTo(disposables)
    }

    /**
     * Both `unit.toInt()` and `phone.toLong()` run before subscribing, so a non-numeric unit or
     * phone throws immediately instead of reaching the error callback. The digits-only
     * "11987654321" converts, while "(11) 98765-4321" throws.
     */
    fun requestRegister() {
        registerData.postValue(ViewState(ViewState.Status.LOADING))

        repository
                .requestRegister(
                        unit.toInt(),
                        document,
                        pwd,
                        name,
                        email,
                        birth,
                        gender,
                        phone.toLong()
                )
                .io()
                .subscribe(
                        { response ->
                            registerData.postValue(ViewState(ViewState.Status.SUCCESS, response))
                        },
                        { e ->
                            registerData.postValue(ViewState(ViewState.Status.ERROR, null, error = e))
                        }
                ).addTo(disposables)
    }

    /**
     * Recovery needs only the unit and the CPF document; the response is posted unchanged on
     * success.
     */
    fun requestRecorvery() {
        forgotData.postValue(ViewState(ViewState.Status.LOADING))

        repository
                .requestRecoverPWD(
                        unit.toInt(),
                        document
                )
                .io()
                .subscribe(
                        { response ->
                            forgotData.postValue(ViewState(ViewState.Status.SUCCESS, response))
                        },
                        { e ->
                            forgotData.postValue(ViewState(ViewState.Status.ERROR, null, error = e))
                        }
                ).addTo(disposables)
    }

    /**
     * `requestValidateCode` and `requestRegisterValidate` make the same token call and differ only
     * in the stream they post to, so two screens can observe the outcome separately.
     */
    fun requestValidateCode(code: String) {
        codeData.postValue(ViewState(ViewState.Status.LOADING))

        repository
                .requestRegisterValidateToken(code)
                .io()
                .subscribe(
                        {
                            this.codeData.postValue(ViewState(ViewState.Status.SUCCESS, it))
                        },
                        { e ->
                            codeData.postValue(ViewState(ViewState.Status.ERROR, null, error = e))
                        }
                ).addTo(disposables)
    }

    fun requestRegisterValidate(code: String) {
        codeAndBackData.postValue(ViewState(ViewState.Status.LOADING))

        repository
                .requestRegisterValidateToken(code)
                .io()
                .subscribe(
                        {
                            this.codeAndBackData.postValue(ViewState(ViewState.Status.SUCCESS, it))
                        },
                        { e ->
                            codeAndBackData.postValue(ViewState(ViewState.Status.ERROR, null, error = e))
                        }
                ).addTo(disposables)
    }

    /**
     * `&&` short-circuits in the order written, so `unitIsValid` runs first and throws on a
     * non-numeric unit before any other field is checked. Both terms flags must also be true.
     */
    fun isValidRegisterForm() = unitIsValid() &&
            nameIsValid() &&
            birthIsValid() &&
            phoneIsValid() &&
            emailIsValid() &&
            docIsValid() &&
            pwdIsValid() &&
            pwd2IsValid() &&
            genderIsValid() &&
            acceptedUserTerms &&
            acceptedAppTerms

    /**
     * This only checks that each field is non-empty and both terms are accepted; `unit` is not
     * checked. Full validation is left to `isValidRegisterForm`.
     */
    fun enableRegisterAction() = name.isNotEmpty() &&
            birth.isNotEmpty() &&
            phone.isNotEmpty() &&
            email.isNotEmpty() &&
            document.isNotEmpty() &&
            pwd.isNotEmpty() &&
            pwd2.isNotEmpty() &&
            gender.isNotEmpty() &&
            acceptedUserTerms &&
            acceptedAppTerms

    /**
     * Recovery is valid only when a positive numeric unit is set and `document` passes the CPF
     * check.
     */
    fun isValidForgotForm() = unitIsValid() &&
            docIsValid()

    /**
     * Only presence is checked; `isValidForgotForm` does the real CPF check.
     */
    fun enableForgotAction() = document.isNotEmpty()

    /**
     * Goes through the `unit` setter, so login observers also receive a `Field.CODE` action.
     */
    fun clearSelectedUnit() {
        unit = ""
    }

    /**
     * Resets the login stream to IDDLE, then empties the credentials through their setters.
     * Because `postValue` calls made before the main thread runs may collapse, `loginFieldsData`
     * observers may see only the `PWD` action.
     */
    fun clearData() {
        authData.postValue(ViewState(ViewState.Status.IDDLE, null, null))
        email = ""
        pwd = ""
    }

    /**
     * Resets only the recovery and code streams; the text fields keep their values.
     */
    fun clearForgotData() {
        forgotData.postValue(ViewState(ViewState.Status.IDDLE, null, null))
        codeData.postValue(ViewState(ViewState.Status.IDDLE, null, null))
    }

    /**
     * Returns null when the units have not loaded, the load failed, or no id matches. The lambda
     * runs once per element, so an empty or non-numeric `unit` throws only when the list has at
     * least one entry.
     */
    fun getSelectedUnit() = unitData.value?.data?.find {
        it.id == unit.toInt()
    }

    /**
     * `clear()` disposes every pending request, so no callback posts to these streams after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
