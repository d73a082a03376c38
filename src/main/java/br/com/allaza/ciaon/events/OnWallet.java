/*
 * Reads a JSON reply string into a WalletGroup taken from response.message.carteirinha, using only
 * @Expose fields. The raw reply is logged to Crashlytics before the message is inspected. wallet
 * stays null when the message is empty or JSON null, or when carteirinha is missing or of another
 * kind.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.Wallet.WalletGroup;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

public class OnWallet {

    private WalletGroup wallet;

    private static final String TAG = "OnWallet";

    public OnWallet(String message) {

        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        JsonParser parser = new JsonParser();

        JsonObject jsonObject = (JsonObject) parser.parse(message);

        JsonObject response = parser.parse(jsonObject.get("response").toString()).getAsJsonObject();

        String mensagem = response.get("message").toString();

        // Logged before the emptiness check, so every reply, including empty ones, is recorded
        // with the class tag.
        FirebaseCrashlytics.getInstance().log(TAG+" [response]:"+message);

        if(!TextUtils.isEmpty(mensagem) && !mensagem.equals("null")){
            JsonObject message2 = parser.parse(mensagem).getAsJsonObject();

            JsonElement carteirinha = message2.get("carteirinha");

            // Both an array and an object are read into WalletGroup; the array path passes a
            // TypeToken for that same type.
            if(carteirinha instanceof JsonArray) {
                this.wallet = gson.fromJson(carteirinha.toString(), new TypeToken<WalletGroup>(){}.getType());
            }
            else if(carteirinha instanceof JsonObject){
                this.wallet = gson.fromJson(carteirinha.toString(), WalletGroup.class);
            }
        }

    }

    public WalletGroup getWallet() {
        return wallet;
    }

}
