package br.com.allaza.ciaon.util;

import android.content.Context;
import android.widget.EditText;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.AppMask;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Classe com métodos de validações de EditText
 */
public class EditTextValidation {

    public static final String TYPE_VALIDATION_EMPTY = "empty";
    public static final String TYPE_VALIDATION_CPF = "cpf";
    public static final String TYPE_VALIDATION_CONFIRM_EMAIL = "email";
    public static final String TYPE_VALIDATION_CONFIRM_EMAIL_CAN_BE_EMPTY = "email_EMPTY";
    public static final String TYPE_VALIDATION_CONFIRM_PASSWORD = "confirm_password";
    public static final String TYPE_VALIDATION_NUMBER = "number";
    public static final String TYPE_VALIDATION_NUMBER_REQUIRED = "number_REQUIRED";

    private static final String EMAIL_REGEX =
            "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

    private static final String PHONE_REGEX = "\\d{10,11}";


    /**
     * Each field mapped to one of the TYPE_VALIDATION_* keys.
     */
    HashMap<EditText, String> fieldsHash;
    Context context;

    //Variável é setada para falso assim que houver algum campo preenchido indevidamente
    private boolean fieldIsValid = true;


    public EditTextValidation(HashMap<EditText, String> fieldsHash, Context context) {
        this.fieldsHash = fieldsHash;
        this.context = context;
    }

    /**
     * Valida o campo como e-mail
     */
    private boolean isEmailAddress(EditText Field, boolean isRequired) {


        return isValid(Field, EMAIL_REGEX, context.getString(R.string.error_invalid_email), isRequired);
    }

    private boolean isPhoneNumber(EditText Field, boolean isRequired) {


        return isValidWithMak(Field, PHONE_REGEX, context.getString(R.string.error_invalid_number), isRequired);
    }


    /**
     * Same as isValid, except that mask characters are removed before the regex test.
     */
    private boolean isValidWithMak(EditText Field, String mRegex, String errorMsg, boolean isRequired) {
        String text = AppMask.unmask(Field.getText().toString().trim());
        Field.setError(null);

        //Primeiro verifica se o usuário digitou alguma coisa que não contenha apenas espaços em branco
        if (isRequired && !hasText(Field)) {
            fieldIsValid = false;
            return false;
        }

        //Se passou na validação acima então compara o conteúdo com a expressão regular
        if ((isRequired || !text.isEmpty()) && !Pattern.matches(mRegex, text)) {
            Field.setError(errorMsg);
            fieldIsValid = false;
            return false;
        }


        return true;
    }

    private boolean cpfIsValid(EditText mField) {
        String mText;
        boolean result = false;
        if (hasText(mField)) {
            mText = AppMask.unmask(mField.getText().toString());
            result = CPFValidator.isValid(mText);
            if (!result) {
                fieldIsValid = false;
                mField.setError(context.getString(R.string.msg_error_invalid_cpf));
            }
        } else {
            fieldIsValid = false;
        }
        return result;
    }

    /**
     * Valida o campo com Regex
     */
    private boolean isValid(EditText editText, String mRegex, String errorMsg, boolean isRequired) {
        String text = editText.getText().toString().trim();
        editText.setError(null);

        //Primeiro verifica se o usuário digitou alguma coisa que não contenha apenas espaços em branco
        if (isRequired && !hasText(editText)) {
            fieldIsValid = false;
            return false;
        }

        //Se passou na validação acima então compara o conteúdo com a expressão regular
        if ((isRequired || !text.isEmpty()) && !Pattern.matches(mRegex, text)) {
            editText.setError(errorMsg);
            fieldIsValid = false;
            return false;
        }


        return true;
    }


    /**
     * Verifica se o campo está preenchido
     */
    private boolean hasText(EditText editText) {
        String text = editText.getText().toString().trim();
        editText.setError(null);

        if (text.length() == 0) {
            editText.setError(context.getString(R.string.error_field_required));
            fieldIsValid = false;
            return false;
        }


        return true;
    }


    /**
     * Verifica se os textfields password estão nos  mesmos valores.
     *
     * @return True se ambas forem iguais
     */
    private boolean verifyPasswords(EditText password, EditText confirmPassword) {
        //Nunca entrará no primeiro caso a menos que haja um erro de programação
        if (confirmPassword == null)
            return false;

        else if (hasText(password) && hasText(confirmPassword)) {
            if (!password.getText().toString().equals(confirmPassword.getText().toString())) {
                confirmPassword.setError(context.getString(R.string.error_confirm_password));
                fieldIsValid = false;
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * Método Auxliar para invocar outros métodos que validarão cada campo
     */
    public boolean validateFieldsByHash() {
        for (EditText key : fieldsHash.keySet()) {
            if (fieldsHash.get(key).equals(TYPE_VALIDATION_EMPTY)) {
                hasText(key);
            }


            if (fieldsHash.get(key).equals(TYPE_VALIDATION_CONFIRM_EMAIL)) {
                isEmailAddress(key, true);
            }

            if (fieldsHash.get(key).equals(TYPE_VALIDATION_CONFIRM_EMAIL_CAN_BE_EMPTY)) {
                isEmailAddress(key, false);
            }

            if (fieldsHash.get(key).equals(TYPE_VALIDATION_CPF)) {
                cpfIsValid(key);
            }

            if (fieldsHash.get(key).equals(TYPE_VALIDATION_NUMBER)) {
                isPhoneNumber(key, false);
            }
            if (fieldsHash.get(key).equals(TYPE_VALIDATION_NUMBER_REQUIRED)) {
                isPhoneNumber(key, true);
            }
            if (fieldsHash.get(key).equals(TYPE_VALIDATION_CONFIRM_PASSWORD)) {
                verifyPasswords(key, getPasswordByConfirm(key));
            }
        }
        return fieldIsValid;
    }

    /**
     * Finds the other field marked confirm_password; returns null when there is no second field.
     */
    private EditText getPasswordByConfirm(EditText confirmPasswordED) {

        for (EditText key : fieldsHash.keySet()) {
            if (fieldsHash.get(key).equals(TYPE_VALIDATION_CONFIRM_PASSWORD) && !key.equals(confirmPasswordED)) {
                return key;
            }
        }
        return null;
    }
}
