/*
 * Turns a raw JSON response string into a ModalityV2 in two passes. Gson first binds the whole
 * response, using only @Expose fields. Then the response.message object is walked key by key. Its
 * unidade, modalidades and aulas members are parsed again by hand and appended to the matching
 * lists reached through getResponse().getModalityMessageV2(). Each of those members, and each
 * nested list inside a modality or a class, may be sent as a JSON array or as a single object. The
 * result is held in one field and read through getModalityV2 once the constructor has returned.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;
import android.util.Log;

import br.com.allaza.ciaon.dto.ModalityV2.AdvantageModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.ClassGroup;
import br.com.allaza.ciaon.dto.ModalityV2.GoalModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.ModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.ModalityV2;
import br.com.allaza.ciaon.dto.ModalityV2.MuscleModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.PhysicalQualitiesModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.ProfilesModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.RoomsModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.TeachersClassGroup;
import br.com.allaza.ciaon.dto.ModalityV2.TeachersModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.TimeModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.UnidGroup;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All parsing happens in the constructor, and the instance afterwards only carries the result, so
 * one instance is built per response string.
 */
public class OnModalityV2Loaded {
    private static final String TAG = "OnModalityV2Loaded";
    /**
     * Stays null when the response string is null or when an exception is thrown before the first
     * Gson pass completes. If a later step fails, it keeps whatever the first pass and any earlier
     * appends produced.
     */
    private ModalityV2 modalityV2;

    /**
     * A null response skips everything and leaves modalityV2 null. Only JsonSyntaxException, and
     * around the message walk JSONException, are caught. Other runtime exceptions propagate to the
     * caller: a ClassCastException when the top-level JSON is not an object, an
     * IllegalStateException from getAsJsonObject on a non-object, or a NullPointerException when
     * response or message is absent.
     */
    public OnModalityV2Loaded(String response) {
        try {
            // excludeFieldsWithoutExposeAnnotation makes this one Gson instance bind only fields
            // marked @Expose, both in the whole-response pass and in every list parsed later. A
            // DTO field without the annotation keeps its default value.
            Gson gsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            JsonParser jsonParser = new JsonParser();
            if (response != null) {
                // Malformed text throws JsonSyntaxException here, which the outer catch handles.
                // The cast requires the top-level JSON to be an object.
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                // The whole response is bound before any manual step, because every append below
                // goes through getResponse().getModalityMessageV2() on this object and
                // dereferences what this pass created.
                modalityV2 = gsonObject.fromJson(response, ModalityV2.class);
                // Serialising the response member to text and parsing it again yields an equal
                // JsonObject. getAsJsonObject throws IllegalStateException if response is an array
                // or a primitive.
                JsonObject objectResponse = jsonParser.parse(jsonObject.get("response").toString()).getAsJsonObject();
                // toString returns the member's JSON text. An object becomes its serialised form,
                // a JSON null becomes the four letters null, and a string value keeps its
                // surrounding quotes.
                String objectMessage = objectResponse.get("message").toString();

                // Manual parsing is skipped when message is JSON null, which toString rendered as
                // the text null. In that case modalityV2 stays exactly as the first Gson pass
                // built it.
                if(!(TextUtils.isEmpty(objectMessage) || objectMessage.equals("null"))) {
                    try {
                        // org.json is used here only to list the message's top-level keys, and
                        // each case reads the values again with Gson's parser. A message that is
                        // not a JSON object, such as a quoted string, throws JSONException here,
                        // before any case runs.
                        JSONObject res = new JSONObject(objectMessage);
                        Iterator<String> keys = res.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // Only unidade, modalidades and aulas are handled, and any other key
                            // falls through with no effect. Each case re-parses the whole message
                            // text, so no case depends on another having run first or on the order
                            // of the keys.
                            switch (key) {
                                case "unidade":
                                    JsonObject jsonObjectUnid = jsonParser.parse(objectMessage).getAsJsonObject();
                                    JsonElement unidade = jsonObjectUnid.get("unidade");
                                    // An array is bound as a list of UnidGroup and appended, and a
                                    // single object takes the branch below. A JSON null, a
                                    // primitive or a missing member is neither JsonArray nor
                                    // JsonObject, so it adds nothing.
                                    if (unidade instanceof JsonArray) {
                                        List<UnidGroup> unidGroup = gsonObject.fromJson(jsonObjectUnid.get("unidade").toString(),
                                                new TypeToken<List<UnidGroup>>() {}.getType());

                                        if (unidGroup != null) {
                                            // addAll appends at the end, so any units the first
                                            // pass already placed in this list stay ahead of
                                            // these. For example, an array of three units adds
                                            // three UnidGroup entries.
                                            modalityV2.getResponse().getModalityMessageV2().getUnidGroups().addAll(unidGroup);
                                        }
                                    } else if (unidade instanceof JsonObject) {
                                        // The single-object form is read from an inner member of
                                        // the same name. A lone unit must therefore arrive as
                                        // {"unidade":{"unidade":{...}}}, and the inner object
                                        // becomes the one UnidGroup added.
                                        JsonObject jsonObj = jsonParser.parse(jsonObjectUnid.get("unidade").toString()).getAsJsonObject();
                                        modalityV2.getResponse().getModalityMessageV2().getUnidGroups().add(
                                                gsonObject.fromJson(jsonObj.get("unidade").toString(), UnidGroup.class));
                                    }

                                    break;

                                 /**
                                 *   PARSE ARRAY MODALIDADES
                                 **/
                                case "modalidades":
                                    // modalidades gets the same array-or-object handling as
                                    // unidade. The array form also gets a second pass that fills
                                    // each modality's nested lists from the raw JSON.
                                    JsonObject jsonObject2 = jsonParser.parse(objectMessage).getAsJsonObject();
                                    JsonElement modalidades = jsonObject2.get("modalidades");
                                    if ( modalidades instanceof JsonArray) {
                                        List<ModalityGroup> modGroup = gsonObject.fromJson(jsonObject2.get("modalidades").toString(),
                                                new TypeToken<List<ModalityGroup>>() {}.getType());

                                        if (modGroup != null) {
                                            // The loop below pairs raw array element i with list
                                            // entry getModalitiesGroups().get(i). That pairing
                                            // holds only while the list was empty before this
                                            // addAll.
                                            modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().addAll(modGroup);
                                            //INICIO DO LACO MODALIDADES
                                            for (int i=0; i < modalidades.getAsJsonArray().size(); i++){
                                                // Each modality element must be a JSON object, since
                                                // getAsJsonObject throws IllegalStateException
                                                // otherwise. The eight nested members that follow
                                                // all use one rule: an array is bound and appended
                                                // to entry i's list, a single object is read from a
                                                // same-named inner member, and null or absent adds
                                                // nothing.
                                                JsonObject modality = modalidades.getAsJsonArray().get(i).getAsJsonObject();

                                                //BENEFICIOS
                                                JsonElement beneficios = modality.get("beneficios");
                                                // For example, if modality 0 carries beneficios as
                                                // an array of two items, two AdvantageModalityGroup
                                                // objects are appended to
                                                // getModalitiesGroups().get(0).getAdvantageModalityGroup().
                                                if ( beneficios instanceof JsonArray) {
                                                    List<AdvantageModalityGroup> advanGroup = gsonObject.fromJson(modality.get("beneficios").toString(),
                                                            new TypeToken<List<AdvantageModalityGroup>>() {}.getType());

                                                    if (advanGroup != null) {
                                                        modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getAdvantageModalityGroup().addAll(advanGroup);
                                                    }
                                                } else if (beneficios instanceof JsonObject) {
                                                    // As with unidade, a lone benefit is taken from
                                                    // beneficios.beneficios, not from the beneficios
                                                    // object itself.
                                                    JsonObject jsonAdGroup = jsonParser.parse(modality.get("beneficios").toString()).getAsJsonObject();
                                                    modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getAdvantageModalityGroup().add(
                                                            gsonObject.fromJson(jsonAdGroup.get("beneficios").toString(), AdvantageModalityGroup.class));
                                                }

                                                //GRUPOS MUSCULARES
                                                JsonElement gruposmusculares = modality.get("gruposmusculares");
                                                // An explicit "gruposmusculares": null yields
                                                // JsonNull, which matches neither branch, so that
                                                // modality's muscle list is left as the first pass
                                                // made it.
                                                if ( gruposmusculares instanceof JsonArray) {
                                                    List<MuscleModalityGroup> muscleGroup = gsonObject.fromJson(modality.get("gruposmusculares").toString(),
                                                            new TypeToken<List<MuscleModalityGroup>>() {}.getType());

                                                    if (muscleGroup != null) {
                                                        modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getMuscleModalityGroup().addAll(muscleGroup);
                                                    }
                                                } else if (gruposmusculares instanceof JsonObject) {
                                                    JsonObject jsonMuscleGroup = jsonParser.parse(modality.get("gruposmusculares").toString()).getAsJsonObject();
                                                    modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getMuscleModalityGroup().add(
                                                            gsonObject.fromJson(jsonMuscleGroup.get("gruposmusculares").toString(), MuscleModalityGroup.class));
                                                }

                                                //QUALIDADES FISICAS
                                                JsonElement qualidadesFisicas = modality.get("qualidadesfisicas");
                                                // The lookup key is the all-lowercase
                                                // qualidadesfisicas, and get is case-sensitive, so a
                                                // member spelled with other casing is not found and
                                                // nothing is added.
                                                if ( qualidadesFisicas instanceof JsonArray) {
                                                    List<PhysicalQualitiesModalityGroup> physicalQualitiesModalityGroup = gsonObject.fromJson(modality.get("qualidadesfisicas").toString(),
                                                            new TypeToken<List<PhysicalQualitiesModalityGroup>>() {}.getType());

                                                    if (physicalQualitiesModalityGroup != null) {
                                                        modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getPhysicalQualitiesModalityGroup().addAll(physicalQualitiesModalityGroup);
                                                    }
                                                } else if (qualidadesFisicas instanceof JsonObject) {
                                                    JsonObject jsonPHGroup = jsonParser.parse(modality.get("qualidadesfisicas").toString()).getAsJsonObject();
                                                    modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getPhysicalQualitiesModalityGroup().add(
                                                            gsonObject.fromJson(jsonPHGroup.get("qualidadesfisicas").toString(), PhysicalQualitiesModalityGroup.class));
                                                }

                                                //OBJETIVOS
                                                JsonElement objetivos = modality.get("objetivos");
                                                // get(i) is evaluated afresh on every append, so
                                                // each nested list lands on the ModalityGroup built
                                                // from the same array element that supplied its
                                                // data.
                                                if ( objetivos instanceof JsonArray) {
                                                    List<GoalModalityGroup> goalGroup = gsonObject.fromJson(modality.get("objetivos").toString(),
                                                            new TypeToken<List<GoalModalityGroup>>() {}.getType());

                                                    if (goalGroup != null) {
                                                        modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getGoalModalityGroup().addAll(goalGroup);
                                                    }
                                                } else if (objetivos instanceof JsonObject) {
                                                    JsonObject jsonGoalGroup = jsonParser.parse(modality.get("objetivos").toString()).getAsJsonObject();
                                                    modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getGoalModalityGroup().add(
                                                            gsonObject.fromJson(jsonGoalGroup.get("objetivos").toString(), GoalModalityGroup.class));
                                                }

                                                //PERFIS
                                                JsonElement perfis = modality.get("perfis");
                                                // Profiles are appended, not assigned, so any
                                                // entries the first Gson pass placed in
                                                // getProfileModalityGroup stay ahead of the ones
                                                // added here.
                                                if ( perfis instanceof JsonArray) {
                                                    List<ProfilesModalityGroup> profileModalityGroup = gsonObject.fromJson(modality.get("perfis").toString(),
                                                            new TypeToken<List<ProfilesModalityGroup>>() {}.getType());

                                                    if (profileModalityGroup != null) {
                                                        modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getProfileModalityGroup().addAll(profileModalityGroup);
                                                    }
                                                } else if (perfis instanceof JsonObject) {
                                                    JsonObject jsonProfileModalityGroup = jsonParser.parse(modality.get("perfis").toString()).getAsJsonObject();
                                                    modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getProfileModalityGroup().add(
                                                            gsonObject.fromJson(jsonProfileModalityGroup.get("perfis").toString(), ProfilesModalityGroup.class));
                                                }


                                                //SALAS
                                                JsonElement salas = modality.get("salas");
                                                // Rooms follow the same rule. For a single room the
                                                // expected shape is {"salas":{"salas":{...}}} inside
                                                // the modality.
                                                if ( salas instanceof JsonArray) {
                                                    List<RoomsModalityGroup> roomModalityGroup = gsonObject.fromJson(modality.get("salas").toString(),
                                                            new TypeToken<List<RoomsModalityGroup>>() {}.getType());

                                                    if (roomModalityGroup != null) {
                                                        modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getRoomModalityGroup().addAll(roomModalityGroup);
                                                    }
                                                } else if (salas instanceof JsonObject) {
                                                    JsonObject jsonRoomModalityGroup = jsonParser.parse(modality.get("salas").toString()).getAsJsonObject();
                                                    modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getRoomModalityGroup().add(
                                                            gsonObject.fromJson(jsonRoomModalityGroup.get("salas").toString(), RoomsModalityGroup.class));
                                                }


                                                //DURAÇÕES
                                                JsonElement duracoes = modality.get("duracoes");
                                                // Durations are bound to TimeModalityGroup with the
                                                // same array, single-object or skip choice as the
                                                // members above.
                                                if ( duracoes instanceof JsonArray) {
                                                    List<TimeModalityGroup> timeModalityGroup = gsonObject.fromJson(modality.get("duracoes").toString(),
                                                            new TypeToken<List<TimeModalityGroup>>() {}.getType());

                                                    if (timeModalityGroup != null) {
                                                        modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getTimeModalityGroup().addAll(timeModalityGroup);
                                                    }
                                                } else if (duracoes instanceof JsonObject) {
                                                    JsonObject jsonTimeModalityGroup = jsonParser.parse(modality.get("duracoes").toString()).getAsJsonObject();
                                                    modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getTimeModalityGroup().add(
                                                            gsonObject.fromJson(jsonTimeModalityGroup.get("duracoes").toString(), TimeModalityGroup.class));
                                                }

                                                //professores
                                                JsonElement professores = modality.get("professores");
                                                // Modality teachers are bound to
                                                // TeachersModalityGroup, a different type from the
                                                // TeachersClassGroup used for professores inside
                                                // each class under aulas.
                                                if ( professores instanceof JsonArray) {
                                                    List<TeachersModalityGroup> teachersModalityGroup = gsonObject.fromJson(modality.get("professores").toString(),
                                                            new TypeToken<List<TeachersModalityGroup>>() {}.getType());

                                                    if (teachersModalityGroup != null) {
                                                        modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getTeachersModalityGroup().addAll(teachersModalityGroup);
                                                    }
                                                } else if (professores instanceof JsonObject) {
                                                    JsonObject jsonTeachersModalityGroup = jsonParser.parse(modality.get("professores").toString()).getAsJsonObject();
                                                    modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().get(i).getTeachersModalityGroup().add(
                                                            gsonObject.fromJson(jsonTeachersModalityGroup.get("professores").toString(), TeachersModalityGroup.class));
                                                }
                                            }
                                        }
                                    } else if (modalidades instanceof JsonObject) {
                                        // A single modality is read from modalidades.modalidades
                                        // and appended without the nested-list pass. Its benefits,
                                        // muscle groups and other inner lists are therefore only
                                        // what Gson bound for ModalityGroup.
                                        JsonObject jsonModGroup = jsonParser.parse(jsonObject2.get("modalidades").toString()).getAsJsonObject();
                                        modalityV2.getResponse().getModalityMessageV2().getModalitiesGroups().add(
                                                gsonObject.fromJson(jsonModGroup.get("modalidades").toString(), ModalityGroup.class));
                                    }

                                    break;
                                /**
                                 *   PARSE ARRAY AULAS
                                 **/
                                case "aulas":
                                    // aulas repeats the modalities pattern, but with only one
                                    // nested member per class, professores.
                                    JsonObject jsonObject3 = jsonParser.parse(objectMessage).getAsJsonObject();
                                    JsonElement classGroups = jsonObject3.get("aulas");
                                    if (classGroups instanceof JsonArray) {
                                        List<ClassGroup> clGroup = gsonObject.fromJson(jsonObject3.get("aulas").toString(),
                                                new TypeToken<List<ClassGroup>>() {}.getType());
                                        if (clGroup != null) {
                                            modalityV2.getResponse().getModalityMessageV2().getClassGroups().addAll(clGroup);

                                            // As with modalities, raw class i is paired with
                                            // getClassGroups().get(i). That holds only if the list
                                            // was empty before the addAll above.
                                            for (int i=0; i < classGroups.getAsJsonArray().size(); i++){
                                                JsonObject classObj = classGroups.getAsJsonArray().get(i).getAsJsonObject();

                                                // Each class element must be a JSON object. A
                                                // missing or null professores matches neither branch
                                                // and leaves that class's teacher list unchanged.
                                                JsonElement professores = classObj.get("professores");
                                                if ( professores instanceof JsonArray) {
                                                    List<TeachersClassGroup> teachersClGroup = gsonObject.fromJson(classObj.get("professores").toString(),
                                                            new TypeToken<List<TeachersClassGroup>>() {}.getType());

                                                    if (teachersClGroup != null) {
                                                        // For example, a class whose professores is an array
                                                        // of two teachers gets two TeachersClassGroup
                                                        // entries appended to its own getTeachersClassGroups
                                                        // list.
                                                        modalityV2.getResponse().getModalityMessageV2().getClassGroups().get(i).getTeachersClassGroups().addAll(teachersClGroup);
                                                    }
                                                } else if (professores instanceof JsonObject) {
                                                    // A lone teacher is taken from the inner member, so
                                                    // the class must hold
                                                    // {"professores":{"professores":{...}}}.
                                                    JsonObject jsonObjCL = jsonParser.parse(classObj.get("professores").toString()).getAsJsonObject();
                                                    modalityV2.getResponse().getModalityMessageV2().getClassGroups().get(i).getTeachersClassGroups().add(
                                                            gsonObject.fromJson(jsonObjCL.get("professores").toString(), TeachersClassGroup.class));
                                                }
                                            }

                                        }
                                        // This runs after the array branch even when clGroup is
                                        // null, and it prints the whole modalityV2 through its
                                        // toString.
                                        Log.i(TAG, "... modalityV2 (AULAS) = " + modalityV2);
                                    } else if (classGroups instanceof JsonObject) {
                                        // A single class is read from aulas.aulas and, like a
                                        // single modality, gets no teacher pass.
                                        JsonObject jsonObject4 = jsonParser.parse(jsonObject3.get("aulas").toString()).getAsJsonObject();
                                        modalityV2.getResponse().getModalityMessageV2().getClassGroups().add(
                                                gsonObject.fromJson(jsonObject4.get("aulas").toString(), ClassGroup.class));
                                    }

                                    break;
                            }
                        }
                    } catch (JSONException e) {
                        // A JSONException can come only from building the org.json object, before
                        // any case has run, so modalityV2 keeps exactly the first-pass content.
                        e.printStackTrace();
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // A JsonSyntaxException from any parse or bind ends the constructor after the stack
            // trace is printed, and modalityV2 keeps whatever state it had reached.
            e.printStackTrace();
        }
    }

    /**
     * Returns the object built in the constructor. Callers must allow for null when the response
     * was null or failed to parse before the first pass.
     */
    public ModalityV2 getModalityV2() {
        return this.modalityV2;
    }
}
