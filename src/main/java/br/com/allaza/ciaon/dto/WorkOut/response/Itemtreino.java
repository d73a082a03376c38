/*
 * Holds one exercise entry of a workout as Gson maps it from uppercase JSON keys, and turns two
 * loosely typed parts of it into typed lists. The ITEMPESO and ITEMREGULAGEM values arrive in
 * objectItempeso and objectRegulagem as whatever Gson built for them, either a list or a single
 * wrapped row. parseItempeso and parseItemRegulagem detect which shape it is with isArray, convert
 * it through Gson or org.json, and append the result to itempeso and itemRegulagem. Those parse
 * methods must run before getItempeso, getItemRegulagem or getBanco see any rows. The remaining
 * helpers derive display text from the flags, timers, equipment, method and notes.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Itemtreino {

    /**
     * PAUSASERIES is the only int among the numeric fields; like the long fields, a missing key
     * leaves it at 0.
     */
    @SerializedName("PAUSASERIES")
    private int pausaseries;

    @SerializedName("ID")
    private long id;

    @SerializedName("COD_ITTREINO_PESS")
    private long codIttreinoPess;

    @SerializedName("COD_TREINO_PESS")
    private long codTreinoPess;

    @SerializedName("NUMSET")
    private long numset;

    @SerializedName("SEQUENCIASET")
    private long sequenciaset;

    @SerializedName("COD_EQUIP")
    private long codEquip;

    @SerializedName("EQUIPAMENTO")
    private String equipamento;

    @SerializedName("URLVIDEO")
    private String urlvideo;

    @SerializedName("IDEQUIPAMENTO")
    private long idequipamento;

    /**
     * Boxed Double, so an absent or null SEQUENCIA stays null instead of 0; unboxing it without a
     * check throws.
     */
    @SerializedName("SEQUENCIA")
    private Double sequencia;

    @SerializedName("SUBSEQUENCIA")
    private long subsequencia;

    @SerializedName("PARCELA")
    private String parcela;

    @SerializedName("PARCELAABREVIADA")
    private String parcelaabreviada;

    @SerializedName("REGULAGENS")
    private String regulagens;

    @SerializedName("DESCREGULAGEM1")
    private String descregulagem1;

    /**
     * The REGULAGEM, amplitude and RESTRICAO fields are Object so that either a number or a string
     * deserializes; for an Object field Gson turns a JSON number into a Double, e.g. 12 becomes
     * 12.0.
     */
    @SerializedName("REGULAGEM1")
    private Object regulagem1;

    @SerializedName("DESCREGULAGEM2")
    private String descregulagem2;

    @SerializedName("REGULAGEM2")
    private Object regulagem2;

    @SerializedName("DESCREGULAGEM3")
    private String descregulagem3;

    @SerializedName("REGULAGEM3")
    private Object regulagem3;

    @SerializedName("REGULAGEMAMPLITUDE")
    private Object regulagemamplitude;

    @SerializedName("DESCREGULAGEMAMPLITUDE")
    private Object descregulagemamplitude;

    @SerializedName("LISTAPESOS")
    private String listapesos;

    @SerializedName("ALERTA")
    private String alerta;

    @SerializedName("ALERTACUPOM")
    private String alertacupom;

    @SerializedName("RECOMENDADO")
    private String recomendado;

    @SerializedName("AQUECIMENTO")
    private String aquecimento;

    @SerializedName("TEMPOAQUECIMENTO")
    private long tempoaquecimento;

    @SerializedName("DESAQUECIMENTO")
    private String desaquecimento;

    @SerializedName("TEMPODESAQUECIMENTO")
    private long tempodesaquecimento;

    @SerializedName("SERIESSIMPLES")
    private String seriessimples;

    @SerializedName("ISOMETRIA")
    private String isometria;

    @SerializedName("TEMPOISOMETRIA")
    private long tempoisometria;

    @SerializedName("DESCRICAO")
    private String descricao;

    @SerializedName("METODO")
    private String metodo;

    @SerializedName("RESTRICAO")
    private Object restricao;

    @SerializedName("OBSERVACAO")
    private String observacao;

    @SerializedName("CICLOATUAL")
    private long cicloatual;

    /**
     * Raw ITEMPESO value: Gson builds an ArrayList for a JSON array and a map for a JSON object,
     * which is what isArray and parseItempeso rely on.
     */
    @SerializedName("ITEMPESO")
    private Object objectItempeso;

    /**
     * Raw ITEMREGULAGEM value, with the same two possible shapes; read only by parseItemRegulagem.
     */
    @SerializedName("ITEMREGULAGEM")
    private Object objectRegulagem;


    /**
     * Typed rows built by parseItemRegulagem; null until the first setItemRegulagem call.
     */
    private List<ItemRegulagemRow> itemRegulagem;

    /**
     * Typed weight entries built by parseItempeso; null until the first setItempeso call, so
     * getItempeso can return null.
     */
    private List<Itempeso> itempeso;

    public long getCodIttreinoPess() {
        return codIttreinoPess;
    }

    public void setCodIttreinoPess(long codIttreinoPess) {
        this.codIttreinoPess = codIttreinoPess;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIdequipamento() {
        return idequipamento;
    }

    public void setIdequipamento(long idequipamento) {
        this.idequipamento = idequipamento;
    }

    public String getParcela() {
        return parcela;
    }

    public void setParcela(String parcela) {
        this.parcela = parcela;
    }

    public String getParcelaabreviada() {
        return parcelaabreviada;
    }

    public void setParcelaabreviada(String parcelaabreviada) {
        this.parcelaabreviada = parcelaabreviada;
    }

    public Double getSequencia() {
        return sequencia;
    }

    public void setSequencia(Double sequencia) {
        this.sequencia = sequencia;
    }

    public long getSubsequencia() {
        return subsequencia;
    }

    public void setSubsequencia(long subsequencia) {
        this.subsequencia = subsequencia;
    }

    public long getCicloatual() {
        return cicloatual;
    }

    public void setCicloatual(long cicloatual) {
        this.cicloatual = cicloatual;
    }

    public long getCodTreinoPess() {
        return codTreinoPess;
    }

    public void setCodTreinoPess(long codTreinoPess) {
        this.codTreinoPess = codTreinoPess;
    }

    public long getCodEquip() {
        return codEquip;
    }

    public void setCodEquip(long codEquip) {
        this.codEquip = codEquip;
    }

    public String getDescregulagem1() {
        return descregulagem1;
    }

    public void setDescregulagem1(String descregulagem1) {
        this.descregulagem1 = descregulagem1;
    }

    public Object getRegulagem1() {
        return regulagem1;
    }

    public void setRegulagem1(Object regulagem1) {
        this.regulagem1 = regulagem1;
    }

    public String getDescregulagem2() {
        return descregulagem2;
    }

    public void setDescregulagem2(String descregulagem2) {
        this.descregulagem2 = descregulagem2;
    }

    /**
     * Returns text rather than the raw Object: String.valueOf turns an absent value into the
     * four-letter string "null", and a Gson number 5 into "5.0".
     */
    public String getRegulagem2() {
        return String.valueOf(regulagem2);
    }

    public void setRegulagem2(String regulagem2) {
        this.regulagem2 = regulagem2;
    }

    public String getDescregulagem3() {
        return descregulagem3;
    }

    public void setDescregulagem3(String descregulagem3) {
        this.descregulagem3 = descregulagem3;
    }

    public String getRegulagem3() {
        return String.valueOf(regulagem3);
    }

    public void setRegulagem3(String regulagem3) {
        this.regulagem3 = regulagem3;
    }

    public Object getDescregulagemamplitude() {
        return descregulagemamplitude;
    }

    public void setDescregulagemamplitude(Object descregulagemamplitude) {
        this.descregulagemamplitude = descregulagemamplitude;
    }

    public Object getRegulagemamplitude() {
        return regulagemamplitude;
    }

    public void setRegulagemamplitude(Object regulagemamplitude) {
        this.regulagemamplitude = regulagemamplitude;
    }

    public long getNumset() {
        return numset;
    }

    public void setNumset(long numset) {
        this.numset = numset;
    }

    public long getSequenciaset() {
        return sequenciaset;
    }

    public void setSequenciaset(long sequenciaset) {
        this.sequenciaset = sequenciaset;
    }

    public int getPausaseries() {
        return pausaseries;
    }

    public void setPausaseries(int pausaseries) {
        this.pausaseries = pausaseries;
    }

    public String getRegulagens() {
        return regulagens;
    }

    public void setRegulagens(String regulagens) {
        this.regulagens = regulagens;
    }

    public String getListapesos() {
        return listapesos;
    }

    public void setListapesos(String listapesos) {
        this.listapesos = listapesos;
    }

    public String getEquipamento() {
        return equipamento;
    }

    public void setEquipamento(String equipamento) {
        this.equipamento = equipamento;
    }

    public String getMetodo() {
        return metodo;
    }

    public void setMetodo(String metodo) {
        this.metodo = metodo;
    }

    public Object getRestricao() {
        return restricao;
    }

    public void setRestricao(Object restricao) {
        this.restricao = restricao;
    }

    public String getAlerta() {
        return alerta;
    }

    public void setAlerta(String alerta) {
        this.alerta = alerta;
    }

    public String getAlertacupom() {
        return alertacupom;
    }

    public void setAlertacupom(String alertacupom) {
        this.alertacupom = alertacupom;
    }

    public String getRecomendado() {
        return recomendado;
    }

    public void setRecomendado(String recomendado) {
        this.recomendado = recomendado;
    }

    public String getAquecimento() {
        return aquecimento;
    }

    public void setAquecimento(String aquecimento) {
        this.aquecimento = aquecimento;
    }

    public long getTempoaquecimento() {
        return tempoaquecimento;
    }

    public void setTempoaquecimento(long tempoaquecimento) {
        this.tempoaquecimento = tempoaquecimento;
    }

    public String getDesaquecimento() {
        return desaquecimento;
    }

    public void setDesaquecimento(String desaquecimento) {
        this.desaquecimento = desaquecimento;
    }

    public long getTempodesaquecimento() {
        return tempodesaquecimento;
    }

    public void setTempodesaquecimento(long tempodesaquecimento) {
        this.tempodesaquecimento = tempodesaquecimento;
    }

    public String getSeriessimples() {
        return seriessimples;
    }

    public void setSeriessimples(String seriessimples) {
        this.seriessimples = seriessimples;
    }

    public String getIsometria() {
        return isometria;
    }

    public void setIsometria(String isometria) {
        this.isometria = isometria;
    }

    public long getTempoisometria() {
        return tempoisometria;
    }

    public void setTempoisometria(long tempoisometria) {
        this.tempoisometria = tempoisometria;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getUrlvideo() {
        return urlvideo;
    }

    public void setUrlvideo(String urlvideo) {
        this.urlvideo = urlvideo;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public Object getObjectRegulagem() {
        return objectRegulagem;
    }

    public void setObjectRegulagem(Object objectRegulagem) {
        this.objectRegulagem = objectRegulagem;
    }

    public Object getObjectItempeso() {
        return objectItempeso;
    }

    public void setObjectItempeso(Object objectItempeso) {
        this.objectItempeso = objectItempeso;
    }

    public List<Itempeso> getItempeso() {
        return itempeso;
    }

    /**
     * Appends rather than replaces. The list is created on the first call and each later call adds
     * to it, so running parseItempeso twice holds every row twice. A null argument makes addAll
     * throw.
     */
    public void setItempeso(List<Itempeso> itemPeso) {

        if (this.itempeso == null) {
            this.itempeso = new ArrayList<>();
        }
        this.itempeso.addAll(itemPeso);
    }

    public List<ItemRegulagemRow> getItemRegulagem() {
        // Never returns null. Before any set call it hands back a new empty list each time, so
        // adding to that result does not change this object.
        return itemRegulagem == null ? new ArrayList<>() : itemRegulagem;
    }

    public void setItemRegulagem(List<ItemRegulagemRow> itemRegulagem) {

        if (this.itemRegulagem == null) {
            this.itemRegulagem = new ArrayList<>();
        }

        this.itemRegulagem.addAll(itemRegulagem);
    }

    /**
     * Converts objectRegulagem into ItemRegulagemRow objects and appends them. A list is
     * round-tripped through Gson JSON into typed rows, while a single object must hold its row
     * under ITEMREGULAGEM_ROW and is read by hand. When the raw value is null the method does
     * nothing.
     */
    public void parseItemRegulagem() {
        if (objectRegulagem == null) return;

        List<ItemRegulagemRow> regulagemRows = new ArrayList<>();
        boolean array = isArray(objectRegulagem);
        Gson gson = new Gson();
        String json = "{}";

        try {

            // Re-serializing lets Gson map each map element's keys onto ItemRegulagemRow fields,
            // which a cast of the list of maps could not do.
            if (array) {
                regulagemRows.addAll(gson.fromJson(gson.toJson(objectRegulagem), new TypeToken<ArrayList<ItemRegulagemRow>>() {
                }.getType()));
            } else {
                json = gson.toJson(objectRegulagem);
                JSONObject jsonObject = new JSONObject(json);
                // get throws when the key is missing, and the JSONObject constructor throws when
                // the value is not an object, e.g. an array; both cases land in the catch and add
                // no row.
                JSONObject itemRow = new JSONObject(jsonObject.get("ITEMREGULAGEM_ROW").toString());

                ItemRegulagemRow itemRegulagemRow = parseItemRegulagemRow(itemRow);
                if (itemRegulagemRow != null) {
                    regulagemRows.add(itemRegulagemRow);
                }
            }

        } catch (Exception e) {
            // Errors are only logged. Each branch adds its rows in one step after parsing
            // succeeds, so any failure leaves the list empty.
            Log.d("Error", e.toString());
        }

        // Reached even after a failure, so itemRegulagem becomes a non-null, possibly empty list
        // after the first parse.
        setItemRegulagem(regulagemRows);

    }

    /**
     * Uses the same shape dispatch as parseItemRegulagem, but for ITEMPESO: each ItempesoRow is
     * wrapped in a new Itempeso before it is appended. A single object must hold its row under
     * ITEMPESO_ROW.
     */
    public void parseItempeso() {
        if (objectItempeso == null) return;

        boolean array = isArray(objectItempeso);
        Gson gson = new Gson();
        String json = "{}";
        List<Itempeso> itempesoList = new ArrayList<>();

        try {

            if (array) {
                List<ItempesoRow> values = gson.fromJson(gson.toJson(objectItempeso), new TypeToken<ArrayList<ItempesoRow>>() {
                }.getType());
                for (ItempesoRow value : values) {
                    Itempeso itempeso = new Itempeso();
                    itempeso.setItempesoRow(value);
                    itempesoList.add(itempeso);
                }

            } else {
                json = gson.toJson(objectItempeso);
                JSONObject jsonObject = new JSONObject(json);
                JSONObject itemRow = new JSONObject(jsonObject.get("ITEMPESO_ROW").toString());

                // A null result (no PESO key, or a value that failed to read) is skipped rather
                // than added.
                ItempesoRow itempesoRow = parseItempesoRow(itemRow);

                if (itempesoRow != null) {
                    Itempeso itempeso = new Itempeso();
                    itempeso.setItempesoRow(itempesoRow);
                    itempesoList.add(itempeso);
                }
            }

        } catch (Exception e) {
            // Failures go to standard output rather than the Android log; as in
            // parseItemRegulagem, nothing is added for the failing input.
            System.out.println(e);
        }

        // Always reached, so itempeso is non-null after the first call even when nothing parsed.
        setItempeso(itempesoList);

    }


    /**
     * Builds a row only when both the REGULAGEM and VALOR keys exist. Otherwise, or if reading
     * either value throws, it returns null and the caller adds nothing.
     */
    private ItemRegulagemRow parseItemRegulagemRow(JSONObject itemRow) {
        try {
            if (itemRow.has("REGULAGEM") && itemRow.has("VALOR")) {
                ItemRegulagemRow itemRegulagem = new ItemRegulagemRow();

                String regulagem = itemRow.getString("REGULAGEM");
                String valor = itemRow.getString("VALOR");

                itemRegulagem.setRegulagem(regulagem);
                itemRegulagem.setValor(valor);

                return itemRegulagem;
            }
        } catch (Exception exception) {
            Log.d("Error", exception.toString());
        }

        return null;
    }

    /**
     * Requires only the PESO key. Every other field is copied only when it is present and
     * non-null, because isNull is true both for a missing key and for a JSON null. A PESO that is
     * present but null gives a row with no weight set.
     */
    private ItempesoRow parseItempesoRow(JSONObject itemRow) {

        try {
            if (itemRow.has("PESO")) {
                ItempesoRow itempesoRow = new ItempesoRow();
                if (!itemRow.isNull(("PESO"))) {
                    // getDouble throws on text that does not parse as a number, which discards the
                    // whole row through the catch.
                    itempesoRow.setPeso(itemRow.getDouble("PESO"));
                }
                if (!itemRow.isNull(("METRICA"))) {
                    itempesoRow.setMetrica(itemRow.getString("METRICA"));
                }
                if (!itemRow.isNull(("REPETICAO"))) {
                    // getLong accepts a whole-valued double, so 10.0, as written by Gson's
                    // re-serialization, reads as 10.
                    itempesoRow.setRepeticao(itemRow.getLong("REPETICAO"));
                }
                if (!itemRow.isNull(("SERIES"))) {
                    itempesoRow.setSeries(itemRow.getLong("SERIES"));
                }
                if (!itemRow.isNull(("SEQUENCIA"))) {
                    itempesoRow.setSequencia(itemRow.getLong("SEQUENCIA"));
                }
                if (!itemRow.isNull(("SUBSEQUENCIA"))) {
                    itempesoRow.setSubsequencia(itemRow.getLong("SUBSEQUENCIA"));
                }

                return itempesoRow;
            }
        } catch (Exception exception) {
            Log.d("Error", exception.toString());
        }

        return null;
    }


    /**
     * Only an ArrayList counts as an array. Gson's default for a JSON array in an Object field is
     * ArrayList, and a JSON object becomes a map, which gives false.
     */
    public boolean isArray(Object object) {
        return object instanceof ArrayList;
    }

    /**
     * Turns text in which nested objects were sent as quoted strings into plain JSON. It removes
     * literal backslash-r-backslash-n sequences, then drops the quote before an opening brace and
     * after a closing brace, e.g. "a":"{...}" becomes "a":{...}.
     */
    public String convertStandardJSONString(String json) {
        return json.replaceAll("\\\\r\\\\n", "")
                .replace("\"{", "{")
                .replace("}\",", "},")
                .replace("}\"", "}");
    }

    /**
     * Returns false when both flags are null; if exactly one is null it counts as not "S".
     */
    public boolean showSetting() {
        if (getAquecimento() == null && getDesaquecimento() == null) {
            return false;
        }

        return !"S".equals(getAquecimento()) && !"S".equals(getDesaquecimento());
    }

    /**
     * Follows the same rule as showSetting: true only when at least one of AQUECIMENTO and
     * DESAQUECIMENTO is set and neither equals "S". For example, "N" and null give true, while "S"
     * and "N" give false.
     */
    public boolean showFab() {
        if (getAquecimento() == null && getDesaquecimento() == null) {
            return false;
        }

        return !"S".equals(getAquecimento()) && !"S".equals(getDesaquecimento());
    }

    /**
     * Picks one timer as text, with each later non-zero value overriding the earlier ones:
     * TEMPOISOMETRIA wins over TEMPODESAQUECIMENTO, which wins over TEMPOAQUECIMENTO. For example,
     * 30, 0 and 45 yield "45", and all zeros yield empty text.
     */
    public String getTime() {
        String time = "";
        time = getTempoaquecimento() != 0 ? String.valueOf(getTempoaquecimento()) : "";
        time = getTempodesaquecimento() != 0 ? String.valueOf(getTempodesaquecimento()) : time;
        time = getTempoisometria() != 0 ? String.valueOf(getTempoisometria()) : time;
        return time;
    }

    /**
     * Joins equipment, method and notes with a blank line between the parts that are present, and
     * includes the method only when showFab is true. For example, equipment "A", method "B" and
     * notes "C" give "A\n\nB\n\nObservações: C"; with no equipment the text starts directly with
     * the method.
     */
    public String getDetails() {
        String subTitle = "";
        subTitle = !TextUtils.isEmpty(getEquipamento()) ? getEquipamento() : subTitle;
        if (showFab() && !TextUtils.isEmpty(getMetodo())) {
            if (!TextUtils.isEmpty(subTitle) && !subTitle.equals("\n\n")) {
                subTitle += "\n\n";
            }
            subTitle += getMetodo();
        }
        if (!TextUtils.isEmpty(getObservacao())) {
            if (!TextUtils.isEmpty(subTitle) && !subTitle.equals("\n\n")) {
                subTitle += "\n\n";
            }
            subTitle += "Observações: " + getObservacao();
        }

        return subTitle;
    }

    /**
     * Reads only the first regulation row, because both branches return on the first pass. Double
     * quotes are stripped from its value; if nothing remains, the stored value is also cleared and
     * empty text is returned. With no rows it returns null, e.g. before parseItemRegulagem has
     * run.
     */
    public String getBanco() {

        if (getItemRegulagem() != null) {
            for (ItemRegulagemRow itemRegulagemRow : getItemRegulagem()) {
                if (itemRegulagemRow.getValor().replaceAll("\"", "").isEmpty()){
                    itemRegulagemRow.setValor("");
                    return "";
                }else{
                    return itemRegulagemRow.getValor().replaceAll("\"", "");
                }


            }
        }
        return null;
    }

}
