/*
 * Starts the app process: onCreate forces the light theme, loads stored session and unit data into
 * CiaSessionManager, initialises Foundation and injects module configs, and it logs a failure in
 * any of these instead of stopping startup. It also keeps a static context and lazily restores
 * Login and MenuConfig from JSON strings kept in preferences, parsing them with Gson.
 * attachBaseContext resets the font scale before the base context is attached.
 */
package br.com.allaza.ciaon;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import br.com.allaza.ciaon.dto.MenuConfig.MenuConfig;
import br.com.allaza.ciaon.dto.login.Login;
import br.com.allaza.ciaon.util.SessionManager;
import br.com.allaza.core.data.store.CiaSessionManager;
import br.com.allaza.core.foundation.Foundation;
import br.com.allaza.core.foundation.di.ModuleConfigsInjector;

import com.google.gson.Gson;

public class AllaZaApplication extends Application {
    /**
     * Assigned in onCreate, so getAppContext returns null to code that runs before that, such as
     * attachBaseContext.
     */
    private static Context appContext;
    private Login login;
    private MenuConfig menuConfig;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        // The steps run in this order and one try covers them all, so an exception skips every
        // later step while earlier ones keep their effect.
        try {
            // Remove o tema escuro
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            // Configura sessão
            CiaSessionManager.INSTANCE.loadSession(this);
            CiaSessionManager.INSTANCE.loadUnit(this);
            CiaSessionManager.INSTANCE.loadPreferredUnit(this);
            CiaSessionManager.INSTANCE.loadUnits(this);
            Foundation.INSTANCE.init(this);
            // Injeta as dependências
            new ModuleConfigsInjector().inject(this);
        } catch (Exception e) {
            Log.e("TreinoActivity", "onCreate falhou na inicialização", e);
        }
    }

    /**
     * When fontScale differs from 1, for example 1.3, it is set to 1 on the context's current
     * configuration, and the same context is returned.
     */
    private Context adjustFontScale(Context context) {
        final Configuration configuration = context.getResources().getConfiguration();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            context.getResources().getConfiguration().setTo(configuration);
        }
        return context;
    }

    public Login getLogin() {
        // Login stays null when nothing is stored, so each call reads the preferences again until
        // a login is set or saved.
        if (this.login == null) {
            getLoginSession();
        }
        return login;
    }

    public void setLogin(Login login) {
        this.login = login;
    }

    public void getLoginSession() {
        final String jsonLogin = SessionManager.getFromPrefs(AllaZaApplication.this, "JSON_USER", "");
        if (!TextUtils.isEmpty(jsonLogin)) {
            this.login = new Gson().fromJson(jsonLogin, Login.class);
        }
    }

    public void getMenuConfigSession() {
        final String jsonMenu = SessionManager.getFromPrefs(AllaZaApplication.this, "JSON_MENU", "");
        if (!TextUtils.isEmpty(jsonMenu)) {
            this.menuConfig = new Gson().fromJson(jsonMenu, MenuConfig.class);
        }
    }

    public MenuConfig getMenuConfig() {
        if (this.menuConfig == null) {
            getMenuConfigSession();
        }
        return menuConfig;
    }

    public void setMenuConfig(MenuConfig menuConfig) {
        this.menuConfig = menuConfig;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs after super, once the base context is attached.
        super.attachBaseContext(adjustFontScale(base));
        MultiDex.install(this);
    }
}
