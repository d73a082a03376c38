/*
 * Turns a JSON reply string into a DetailModality object, then fills its DATAPACK lists by hand.
 * The constructor first maps the whole message with a Gson that reads only @Expose fields. It then
 * walks response.message.DATAPACK and, for each of seven sections, accepts either a JSON array of
 * rows or an object whose "<SECTION>_ROW" member holds a single row, appending the rows to the
 * matching list on the mapped DetailModality. Class rows (ASITTURMAS) get a second pass that
 * attaches each class's nested teacher rows, and the finished object is read back through
 * getDetailModality.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;
import android.util.Log;

import br.com.allaza.ciaon.dto.DetailModality.ASITBENEFICIOSMODALIDADE;
import br.com.allaza.ciaon.dto.DetailModality.ASITGRUPOSMUSCULARESMODALIDADE;
import br.com.allaza.ciaon.dto.DetailModality.ASITOBJETIVO;
import br.com.allaza.ciaon.dto.DetailModality.ASITPROFESSORES;
import br.com.allaza.ciaon.dto.DetailModality.ASITPROFESSORESTURMA;
import br.com.allaza.ciaon.dto.DetailModality.ASITSALAS;
import br.com.allaza.ciaon.dto.DetailModality.ASITTURMA;
import br.com.allaza.ciaon.dto.DetailModality.DetailModality;
import br.com.allaza.ciaon.dto.DetailModality.ITPERFISTURMA;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnSuccessDetailModality {

    /**
     * Built once in the constructor and only read afterwards; it stays null when the message is
     * null.
     */
    private DetailModality detailModality;

    private static final String TAG = "OnSuccessDetailModality";

    public OnSuccessDetailModality(String message) {

        // This instance maps only fields marked @Expose, and every section below is deserialised
        // with it, so unannotated DTO fields keep their default values.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        Gson gsonExpose = new GsonBuilder().create();

        JsonParser parser = new JsonParser();

        // A null message skips all parsing and leaves detailModality null, with the case only
        // logged.
        if (message != null) {

            // Parsing throws a Gson exception on malformed text, and the cast throws
            // ClassCastException when the top level is not a JSON object.
            JsonObject jsonObject = (JsonObject) parser.parse(message);

            // The later steps call getResponse().getMessage().getDATAPACK() and the list getters
            // on this mapped object, so those must return non-null values for the appends below to
            // work.
            detailModality = gson.fromJson(message,DetailModality.class);

            JsonObject response = parser.parse(jsonObject.get("response").toString()).getAsJsonObject();
            // toString keeps the value as JSON text: an object becomes its serialised form, which
            // is re-parsed below, while a JSON null becomes the four-letter text "null", which the
            // next check filters out.
            String mensagem = response.get("message").toString();

            // Both an empty string and a JSON null skip all section handling, leaving the lists as
            // the first mapping produced them.
            if(!TextUtils.isEmpty(mensagem) && !mensagem.equals("null")){
                JsonObject message2 = parser.parse(mensagem).getAsJsonObject();

                // Each section below is looked up on this object; a missing key gives null from
                // get, and that section is skipped.
                JsonObject dataPack = parser.parse(message2.get("DATAPACK").toString()).getAsJsonObject();

                /*BENEFICIOS*/
                if(dataPack.get("ASITBENEFICIOSMODALIDADE") != null) {
                    // The section's shape picks the path: an array is read as a list of rows in
                    // one call, and an object is treated as a wrapper around one row. Any other
                    // kind, such as a primitive, falls through both branches and adds nothing.
                    if (dataPack.get("ASITBENEFICIOSMODALIDADE") instanceof JsonArray) {
                        List<ASITBENEFICIOSMODALIDADE> beneficios = gson.fromJson(
                                dataPack.get("ASITBENEFICIOSMODALIDADE").toString(),
                                new TypeToken<List<ASITBENEFICIOSMODALIDADE>>() {
                                }.getType());
                        // fromJson returns null for the text "null"; this check keeps that null
                        // out of addAll.
                        if (beneficios != null) {//BENEFICIOS
                            // The rows are appended, so any rows the first mapping already placed
                            // in the list stay ahead of them.
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITBENEFICIOSMODALIDADE().addAll(beneficios);
                        }
                    }
                    else if (dataPack.get("ASITBENEFICIOSMODALIDADE") instanceof JsonObject) {
                        JsonObject types = parser.parse(dataPack.get("ASITBENEFICIOSMODALIDADE").toString()).getAsJsonObject();
                        // A wrapper object without the _ROW member adds nothing.
                        if (types.get("ASITBENEFICIOSMODALIDADE_ROW") != null && !types.get("ASITBENEFICIOSMODALIDADE_ROW").equals("null")) {
                            // Example: {"ASITBENEFICIOSMODALIDADE_ROW":{...}} yields one object,
                            // so the list grows by one, the same as with a one-element array.
                            ASITBENEFICIOSMODALIDADE beneficios = gson.fromJson(types.get("ASITBENEFICIOSMODALIDADE_ROW").toString(), ASITBENEFICIOSMODALIDADE.class);
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITBENEFICIOSMODALIDADE().add(beneficios);
                        }
                    }
                }
                /*GRUPOS MUSCULARES*/
                if(dataPack.get("ASITGRUPOSMUSCULARESMODALIDADE") != null) {
                    // Uses the same array-or-wrapper handling as the benefits section, keyed on
                    // ASITGRUPOSMUSCULARESMODALIDADE and its _ROW member.
                    if (dataPack.get("ASITGRUPOSMUSCULARESMODALIDADE") instanceof JsonArray) {
                        List<ASITGRUPOSMUSCULARESMODALIDADE> gruposmusculares = gson.fromJson(
                                dataPack.get("ASITGRUPOSMUSCULARESMODALIDADE").toString(),
                                new TypeToken<List<ASITGRUPOSMUSCULARESMODALIDADE>>() {
                                }.getType());
                        if (gruposmusculares != null) {
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITGRUPOSMUSCULARESMODALIDADE().addAll(gruposmusculares);
                        }
                    }
                    else if (dataPack.get("ASITGRUPOSMUSCULARESMODALIDADE") instanceof JsonObject) {
                        JsonObject grupos = parser.parse(dataPack.get("ASITGRUPOSMUSCULARESMODALIDADE").toString()).getAsJsonObject();
                        if (grupos.get("ASITGRUPOSMUSCULARESMODALIDADE_ROW") != null && !grupos.get("ASITGRUPOSMUSCULARESMODALIDADE_ROW").equals("null")) {
                            ASITGRUPOSMUSCULARESMODALIDADE gruposmusculares = gson.fromJson(grupos.get("ASITGRUPOSMUSCULARESMODALIDADE_ROW").toString(), ASITGRUPOSMUSCULARESMODALIDADE.class);
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITGRUPOSMUSCULARESMODALIDADE().add(gruposmusculares);
                        }
                    }
                }
                /*ASITOBJETIVO*/
                if(dataPack.get("ASITOBJETIVO") != null){
                    // Uses the same two shapes; the rows go into the list returned by
                    // getASITOBJETIVOS.
                    if(dataPack.get("ASITOBJETIVO") instanceof JsonArray) {
                        List<ASITOBJETIVO> asitobjetivos = gson.fromJson(dataPack.get("ASITOBJETIVO").toString(), new TypeToken<List<ASITOBJETIVO>>() {
                        }.getType());
                        if (asitobjetivos != null) {
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITOBJETIVOS().addAll(asitobjetivos);
                        }
                    }
                    else if(dataPack.get("ASITOBJETIVO") instanceof JsonObject){
                        JsonObject asitobjetivos = parser.parse(dataPack.get("ASITOBJETIVO").toString()).getAsJsonObject();
                        if(asitobjetivos.get("ASITOBJETIVO_ROW") != null && !asitobjetivos.get("ASITOBJETIVO_ROW").equals("null")) {
                            ASITOBJETIVO objetivo = gson.fromJson(asitobjetivos.get("ASITOBJETIVO_ROW").toString(), ASITOBJETIVO.class);
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITOBJETIVOS().add(objetivo);
                        }
                    }
                }
                /*ITPERFISTURMA*/
                if(dataPack.get("ITPERFISTURMA") != null){
                    // Uses the same two shapes; the rows go into the list returned by
                    // getITPERFISTURMAS.
                    if(dataPack.get("ITPERFISTURMA") instanceof JsonArray) {
                        List<ITPERFISTURMA> itperfisturmas = gson.fromJson(dataPack.get("ITPERFISTURMA").toString(), new TypeToken<List<ITPERFISTURMA>>() {
                        }.getType());
                        if (itperfisturmas != null) {
                            this.detailModality.getResponse().getMessage().getDATAPACK().getITPERFISTURMAS().addAll(itperfisturmas);
                        }
                    }
                    else if(dataPack.get("ITPERFISTURMA") instanceof JsonObject){
                        JsonObject perfisturmas = parser.parse(dataPack.get("ITPERFISTURMA").toString()).getAsJsonObject();
                        if(perfisturmas.get("ITPERFISTURMA_ROW") != null && !perfisturmas.get("ITPERFISTURMA_ROW").equals("null")) {
                            ITPERFISTURMA perfistrurma = gson.fromJson(perfisturmas.get("ITPERFISTURMA_ROW").toString(), ITPERFISTURMA.class);
                            this.detailModality.getResponse().getMessage().getDATAPACK().getITPERFISTURMAS().add(perfistrurma);
                        }
                    }
                }
                /*ASITSALAS*/
                if(dataPack.get("ASITSALAS") != null){
                    // Uses the same two shapes for ASITSALAS and its ASITSALAS_ROW member.
                    if(dataPack.get("ASITSALAS") instanceof JsonArray) {
                        List<ASITSALAS> svReturn = gson.fromJson(dataPack.get("ASITSALAS").toString(), new TypeToken<List<ASITSALAS>>() {
                        }.getType());
                        if (svReturn != null) {
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITSALAS().addAll(svReturn);
                        }
                    }
                    else if(dataPack.get("ASITSALAS") instanceof JsonObject){
                        JsonObject asitSalas = parser.parse(dataPack.get("ASITSALAS").toString()).getAsJsonObject();
                        if(asitSalas.get("ASITSALAS_ROW") != null && !asitSalas.get("ASITSALAS_ROW").equals("null")) {
                            ASITSALAS svReturn = gson.fromJson(asitSalas.get("ASITSALAS_ROW").toString(), ASITSALAS.class);
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITSALAS().add(svReturn);
                        }
                    }
                }
                /*ASITPROFESSORES*/
                if(dataPack.get("ASITPROFESSORES") != null){
                    // Uses the same two shapes for ASITPROFESSORES and its ASITPROFESSORES_ROW
                    // member.
                    if(dataPack.get("ASITPROFESSORES") instanceof JsonArray) {
                        List<ASITPROFESSORES> professores = gson.fromJson(dataPack.get("ASITPROFESSORES").toString(), new TypeToken<List<ASITPROFESSORES>>() {
                        }.getType());
                        if (professores != null) {
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITPROFESSORES().addAll(professores);
                        }
                    }
                    else if(dataPack.get("ASITPROFESSORES") instanceof JsonObject){
                        JsonObject professores = parser.parse(dataPack.get("ASITPROFESSORES").toString()).getAsJsonObject();
                        if(professores.get("ASITPROFESSORES_ROW") != null && !professores.get("ASITPROFESSORES_ROW").equals("null")) {
                            ASITPROFESSORES professor = gson.fromJson(professores.get("ASITPROFESSORES_ROW").toString(), ASITPROFESSORES.class);
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITPROFESSORES().add(professor);
                        }
                    }
                }

                /*PROFESSORES da TURMA*/
                if(dataPack.get("ASITTURMAS") != null){
                    // Class rows need more than the list mapping: each class carries its own
                    // ASITPROFESSORESTURMA member, again in either shape, and that member is
                    // handled separately below.
                    if(dataPack.get("ASITTURMAS") instanceof JsonArray) {
                        List<ASITTURMA> turmas = gson.fromJson(dataPack.get("ASITTURMAS").toString(), new TypeToken<List<ASITTURMA>>() {
                        }.getType());
                        if (turmas != null) {
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITTURMAS().addAll(turmas);
                            // The DATAPACK text is re-read with org.json so that each raw class
                            // record can be inspected by position alongside the mapped list.
                            try {
                                JSONObject jsonObject2 = new JSONObject(message2.get("DATAPACK").toString());
                                JSONArray jsonArray = jsonObject2.getJSONArray("ASITTURMAS");
                                // Index i pairs raw record i with mapped class i. This holds when
                                // the class list was empty before the addAll above, since the
                                // appended rows then sit at the same positions.
                                for (int i = 0; i < jsonArray.length(); ++i) {

                                    JSONObject rec = jsonArray.getJSONObject(i);

                                    // Each class gets a fresh list, so a class whose teacher
                                    // member has neither shape ends up with an empty list.
                                    List<ASITPROFESSORESTURMA> professoresturma = new ArrayList<>();

                                    // org.json's get throws JSONException when the key is absent,
                                    // which ends the whole loop through the catch below; classes
                                    // handled before that point keep the lists already set.
                                    if(rec.get("ASITPROFESSORESTURMA")instanceof JSONArray) {
                                        List<ASITPROFESSORESTURMA> aux = gson.fromJson(rec.get("ASITPROFESSORESTURMA").toString(), new TypeToken<List<ASITPROFESSORESTURMA>>() {
                                        }.getType());
                                        if (aux != null) {
                                            professoresturma.addAll(aux);
                                        }
                                    }
                                    else if(rec.get("ASITPROFESSORESTURMA")instanceof JSONObject){
                                        JSONObject aux = rec.getJSONObject("ASITPROFESSORESTURMA");
                                        // aux.get also throws JSONException when the _ROW key is
                                        // missing, which ends the loop the same way.
                                        if(aux != null && aux.get("ASITPROFESSORESTURMA_ROW") != null && !aux.get("ASITPROFESSORESTURMA_ROW").equals("null")) {
                                            ASITPROFESSORESTURMA professorTurma = gson.fromJson(aux.get("ASITPROFESSORESTURMA_ROW").toString(), ASITPROFESSORESTURMA.class);
                                            professoresturma.add(professorTurma);
                                        }
                                    }
                                    ASITTURMA turma = this.detailModality.getResponse().getMessage().getDATAPACK().getASITTURMAS().get(i);
                                    // Replaces the class's teacher list wholesale instead of
                                    // appending to it.
                                    turma.setASITPROFESSORESTURMA(professoresturma);
                                }
                            } catch (JSONException e) {
                                // The error is only printed; the object is still built with
                                // whatever was attached so far.
                                e.printStackTrace();
                            }
                        }
                    }
                    else if(dataPack.get("ASITTURMAS") instanceof JsonObject){
                        // Single-class wrapper: the class row is added to the list, and then its
                        // nested teachers are added to that class's own teacher list.
                        JsonObject turmas = parser.parse(dataPack.get("ASITTURMAS").toString()).getAsJsonObject();
                        if(turmas.get("ASITTURMAS_ROW") != null && !turmas.get("ASITTURMAS_ROW").equals("null")) {
                            ASITTURMA turma = gson.fromJson(turmas.get("ASITTURMAS_ROW").toString(), ASITTURMA.class);
                            this.detailModality.getResponse().getMessage().getDATAPACK().getASITTURMAS().add(turma);

                            // The same row is reopened as a JsonObject to reach its nested
                            // ASITPROFESSORESTURMA member.
                            JsonObject rowTurma = turmas.get("ASITTURMAS_ROW").getAsJsonObject();

                            if(rowTurma.get("ASITPROFESSORESTURMA")instanceof JsonArray){
                                List<ASITPROFESSORESTURMA> aux = gson.fromJson(rowTurma.get("ASITPROFESSORESTURMA").toString(), new TypeToken<List<ASITPROFESSORESTURMA>>() {
                                }.getType());
                                if (aux != null) {
                                    // Index 0 is taken as this class, which holds when the class
                                    // list was empty before the add above. The teachers are
                                    // appended to the list the mapped class already has, so that
                                    // getter must return a non-null list.
                                    ASITTURMA turmaAux = this.detailModality.getResponse().getMessage().getDATAPACK().getASITTURMAS().get(0);
                                    turmaAux.getASITPROFESSORESTURMA().addAll(aux);
                                }
                            }
                            else if(rowTurma.get("ASITPROFESSORESTURMA")instanceof JsonObject){
                                // A null anywhere in this chain is caught and printed, and the
                                // class is then left without this teacher.
                                try {
                                    JsonObject professoresturmas = parser.parse(rowTurma.get("ASITPROFESSORESTURMA").toString()).getAsJsonObject();
                                    if (professoresturmas.get("ASITPROFESSORESTURMA_ROW") != null && !professoresturmas.get("ASITPROFESSORESTURMA_ROW").equals("null")) {
                                        ASITTURMA turmaAux = this.detailModality.getResponse().getMessage().getDATAPACK().getASITTURMAS().get(0);
                                        ASITPROFESSORESTURMA teste = gson.fromJson(professoresturmas.get("ASITPROFESSORESTURMA_ROW").toString(), ASITPROFESSORESTURMA.class);
                                        turmaAux.getASITPROFESSORESTURMA().add(teste);
                                    }
                                }catch(NullPointerException e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The case is only logged; getDetailModality then returns null.
            Log.e(TAG,"NULL return");
        }
    }

    public DetailModality getDetailModality() {
        return detailModality;
    }
}
