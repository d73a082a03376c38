/*
 * Thin static wrapper around the app's default SharedPreferences for session and settings values,
 * stored as strings under the key constants below. Every method opens the same default preferences
 * file, so a value saved with a given key is visible to every other caller using that key. Writes
 * use apply, which updates memory at once and persists asynchronously.
 */
package br.com.allaza.ciaon.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SessionManager {

    // region Prefs
    static public final String PREFS_LOGOUT = "PREFS_LOGOUT";
    static public final String PREFS_LOGIN_EMAIL = "PREFS_LOGIN_EMAIL";
    /**
     * The stored key string differs from the constant's name. Values already on disk are found
     * only by the literal string, so changing any key text here loses access to data saved under
     * the old one.
     */
    static public final String PREFS_LOGIN_PASSWORD = "PREFS_LOGIN_PASSWORDL";
    static public final String PREFS_LOGIN_PERFIL = "PREFS_LOGIN_PERFIL";

    static public final String PREFS_SCHEDULE = "PREFS_SCHEDULE";
    static public final String PREFS_UNIT = "PREFS_UNIT";

    static public final String JSON_USER = "JSON_USER";
    static public final String JSON_MENU = "JSON_MENU";

    public static final String COD_USER = "COD_USER";
    public static final String COD_UNIT = "COD_UNIT";
    public static final String NICKNAME_UNIT = "NICKNAME_UNIT";
    public static final String NAME_UNIT = "NAME_UNIT";
    public static final String PUSH_KEY = "PUSH_KEY";
    public static final String CONTROLARESERVACESSO = "CONTROLARESERVACESSO";
    public static final String URL_RESERVACESSO = "URL_RESERVACESSO";

    //Variavel que guarda o state do push de modalidades
    public static final String PUSH_MODALITY_STATE = "PUSH_MODALITY_STATE";
    public static final String STARTRELOADMODALITIES = "START_RELOAD_MODALITIES";


    //endregion

    // region Salva no SharedPreference
    public static void saveToPrefs(Context _context, String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(_context);
        SharedPreferences.Editor Ed = sp.edit();
        Ed.putString(key, value);
        // apply does not report failure, so the caller cannot tell whether the value reached disk.
        Ed.apply();
    }
    // endregion

    // region Busca do SharedPreference
    public static String getFromPrefs(Context _contex, String key, String defvalue) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(_contex);
        String value;
        try {
            // getString throws ClassCastException when the key holds a non-string value; the catch
            // then returns the default instead.
            value = settings.getString(key, defvalue);
        } catch (Exception e) {
            e.printStackTrace();
            value = defvalue;
        }
        return value;
    }
    // endregion

    // region Apaga todas as variaveis do SharedPreference
    public static void DeleteAllPrefs(Context _contex) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(_contex);
        SharedPreferences.Editor Ed = sp.edit();
        // Clears every key in the default preferences file, not just the ones declared here.
        Ed.clear();
        Ed.apply();
    }
    // end region

    // region Apaga uma  variaveis do SharedPreference
    public static void DeletePref(Context _contex, String key) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(_contex);
        SharedPreferences.Editor editor = settings.edit();

        // Guards on contains, so no editor commit happens for an absent key.
        if (settings.contains(key)) {
            editor.remove(key);
            editor.apply();
        }
    }
    // end region
}
