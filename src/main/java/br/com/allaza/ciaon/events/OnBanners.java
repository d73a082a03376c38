/*
 * Builds a BannerV1 from the JSON response, then appends banner groups read from
 * response.message.banners to its group list. Gson here maps only fields marked with @Expose. The
 * whole response is deserialized first, so the groups gathered below are added after whatever that
 * step produced. A null response leaves bannerV1 null.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.DashboardV2.Banner.BannerGroup;
import br.com.allaza.ciaon.dto.DashboardV2.Banner.BannerV1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class OnBanners {

    private static final String TAG = "OnBanners";

    private BannerV1 bannerV1;

    public OnBanners(String response) {


        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        final JsonParser parser = new JsonParser();
        if(response!=null) {

            final JsonObject jObjRoot = (JsonObject) parser.parse(response);

            // Must run before the banner branches, which go through bannerV1's response and
            // message to reach the group list.
            this.bannerV1 = gson.fromJson(response, BannerV1.class);

            final JsonElement jElemResponse = parser.parse(jObjRoot.get("response").toString());
            final JsonObject jResponse = jElemResponse.getAsJsonObject();
            final String message = jResponse.get("message").toString();
            if ((!TextUtils.isEmpty(message)) && (!message.equals("null"))) {

                final JsonObject jObjMessage = parser.parse(message).getAsJsonObject();


                final JsonElement jArrayMsg = jObjMessage.get("banners");
                // An array is added in full. A single object is read from its own nested banners
                // key, so the expected shape there is banners.banners.
                if (jArrayMsg instanceof JsonArray) {
                    final Type type = new TypeToken<List<BannerGroup>>() {
                    }.getType();
                    try {
                        List<BannerGroup> mybannerGroup = gson.fromJson(jObjMessage.get("banners").toString(), type);
                        if (mybannerGroup != null) {
                            this.bannerV1.getResponse().getBannerMessageV1().getBannerGroups().addAll(mybannerGroup);
                        }
                    }catch (JsonSyntaxException j){
                        j.printStackTrace();
                        this.bannerV1.getResponse().getBannerMessageV1().getBannerGroups().add(new BannerGroup("",""));
                    }

                } else if (jArrayMsg instanceof JsonObject) {
                    final JsonObject jmyObjMessage = parser.parse(jObjMessage.get("banners").toString()).getAsJsonObject();
                    this.bannerV1.getResponse().getBannerMessageV1().getBannerGroups().add(gson.fromJson(jmyObjMessage.get("banners").toString(), BannerGroup.class));

                }
            }
        }

    }


    public BannerV1 getBanner() {return this.bannerV1;}
}
