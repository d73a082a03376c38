/*
 * Unwraps the app settings of the login response. Gson sends every ConfiguracoesAppLogin value
 * through Reader, which accepts either the wrapped form or a bare row and stores the row either
 * way.
 */
package br.com.allaza.ciaon.dto.login;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * Gson wrapper whose only content is the nested "CONFIGURACOESAPP_ROW" object. The new login's
 * "configuracoesapp" has no such wrapper: then the object itself is the row.
 */
@JsonAdapter(ConfiguracoesAppLogin.Reader.class)
public class ConfiguracoesAppLogin {

    @SerializedName("CONFIGURACOESAPP_ROW")
    private ConfiguracoesAppRowLogin configuracoesAppRow;

    public ConfiguracoesAppRowLogin getConfiguracoesAppRow() {
        return configuracoesAppRow;
    }

    public void setConfiguracoesAppRow(ConfiguracoesAppRowLogin configuracoesAppRow) {
        this.configuracoesAppRow = configuracoesAppRow;
    }

    static class Reader implements JsonDeserializer<ConfiguracoesAppLogin> {
        @Override
        public ConfiguracoesAppLogin deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            ConfiguracoesAppLogin config = new ConfiguracoesAppLogin();
            // For example, {"CONFIGURACOESAPP_ROW":{"APELIDO":"x"}} yields the inner object.
            // {"apelido":"x"} has no such key, so it is itself the row, and a non-object value is
            // handed on as is.
            JsonElement row = json.isJsonObject() && json.getAsJsonObject().has("CONFIGURACOESAPP_ROW")
                    ? json.getAsJsonObject().get("CONFIGURACOESAPP_ROW") : json;
            // Reader only deserializes, so writing this class still goes through Gson's reflective
            // adapter and emits the wrapped "CONFIGURACOESAPP_ROW" form.
            config.configuracoesAppRow = context.deserialize(row, ConfiguracoesAppRowLogin.class);
            return config;
        }
    }
}
