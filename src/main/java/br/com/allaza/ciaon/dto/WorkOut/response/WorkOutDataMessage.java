/*
 * Represents one workout record as Gson maps it from uppercase JSON keys: header data such as
 * dates, cycle and session counters and progress, plus the list of exercise items. Values are
 * stored as received; dates stay as strings, and only getDatasessao changes what it returns. The
 * ITEMTREINO entries are bound as Itemtreino objects whose ITEMPESO and ITEMREGULAGEM parts stay
 * raw until parseItempeso and parseItemRegulagem are called on each item, which nothing here does.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Plain mutable bean. Gson sets its fields by reflection, so no setter runs during
 * deserialization, and every key missing from the JSON leaves its field at the Java default.
 */
public class WorkOutDataMessage {


    /**
     * Boxed Long, so a missing ID is null rather than 0, unlike the primitive counters below.
     */
    @SerializedName("ID")
    private Long id;
    /**
     * Nested JSON object bound to its own type by Gson; a JSON string or number at this key makes
     * deserialization fail.
     */
    @SerializedName("IDPESSOA")
    private Idpessoa idpessoa;
    /**
     * Dates are kept as the raw strings sent; no format is checked or parsed here.
     */
    @SerializedName("DATAINC")
    private String datainc;
    @SerializedName("DATASINC")
    private String datasinc;
    @SerializedName("IDPROFESSOR")
    private Idprofessor idprofessor;
    @SerializedName("OBJETIVO")
    private String objetivo;
    @SerializedName("MODALIDADE")
    private String modalidade;
    @SerializedName("PARCELAMENTO")
    private String parcelamento;
    @SerializedName("PARCELAMENTOABREVIADO")
    private String parcelamentoabreviado;
    @SerializedName("NUMPARCELAS")
    private long numparcelas;
    @SerializedName("DATAFIM")
    private String datafim;
    @SerializedName("DATAINI")
    private String dataini;
    @SerializedName("NIVEL")
    private String nivel;
    @SerializedName("ETAPA")
    private String etapa;
    /**
     * CICLOS, DURACAO and the session counters are primitives, so an absent key and a real zero
     * look the same.
     */
    @SerializedName("CICLOS")
    private  long ciclos;
    @SerializedName("DURACAO")
    private long duracao;
    @SerializedName("SESSAOATUAL")
    private long sessaoatual;
    @SerializedName("CICLOATUAL")
    private long cicloatual;
    @SerializedName("DATACICLO")
    private String dataciclo;
    @SerializedName("DATASESSAO")
    private String datasessao;
    @SerializedName("SITUACAO")
    private String situacao;
    @SerializedName("SESSOESREALIZADAS")
    private long sessoesrealizadas;
    @SerializedName("SESSAOREGISTRADA")
    private String sessaoregistrada;
    @SerializedName("PARCELASESSAOFEITA")
    private String parcelasessaofeita;
    @SerializedName("SESSOESTREINO")
    private long sessoestreino;
    /**
     * Kept as text, so any arithmetic on it needs a parse step in the caller.
     */
    @SerializedName("PERCENTUALREALIZADO")
    private String percentualrealizado;
    /**
     * These Object fields take any JSON shape: a string stays a String, a number becomes a Double,
     * an object becomes a map and an array becomes an ArrayList.
     */
    @SerializedName("POTENCIA")
    private Object potencia;
    @SerializedName("OBSERVACAO")
    private Object observacao;
    @SerializedName("DETALHES")
    private Object detalhes;
    @SerializedName("PROFESSOR")
    private String professor;
    @SerializedName("PARCELADIA")
    private String parceladia;

    /**
     * Bound as a list of Itemtreino; a null or missing ITEMTREINO leaves it null, so callers that
     * iterate it need a null check.
     */
    @SerializedName("ITEMTREINO")
    private List<Itemtreino> itemtreino;

    public String getDatasinc() {
        return datasinc;
    }

    public void setDatasinc(String datasinc) {
        this.datasinc = datasinc;
    }

    public Idpessoa getIdpessoa() {
        return idpessoa;
    }

    public void setIdpessoa(Idpessoa idpessoa) {
        this.idpessoa = idpessoa;
    }

    public Idprofessor getIdprofessor() {
        return idprofessor;
    }

    public void setIdprofessor(Idprofessor idprofessor) {
        this.idprofessor = idprofessor;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDatainc() {
        return datainc;
    }

    public void setDatainc(String datainc) {
        this.datainc = datainc;
    }

    public String getObjetivo() {
        return objetivo;
    }

    public void setObjetivo(String objetivo) {
        this.objetivo = objetivo;
    }

    public Object getObservacao() {
        return observacao;
    }

    public void setObservacao(Object observacao) {
        this.observacao = observacao;
    }

    public Object getPotencia() {
        return potencia;
    }

    public void setPotencia(Object potencia) {
        this.potencia = potencia;
    }

    public String getProfessor() {
        return professor;
    }

    public void setProfessor(String professor) {
        this.professor = professor;
    }

    public String getModalidade() {
        return modalidade;
    }

    public void setModalidade(String modalidade) {
        this.modalidade = modalidade;
    }

    public String getParcelamento() {
        return parcelamento;
    }

    public void setParcelamento(String parcelamento) {
        this.parcelamento = parcelamento;
    }

    public String getParcelamentoabreviado() {
        return parcelamentoabreviado;
    }

    public void setParcelamentoabreviado(String parcelamentoabreviado) {
        this.parcelamentoabreviado = parcelamentoabreviado;
    }

    public long getNumparcelas() {
        return numparcelas;
    }

    public void setNumparcelas(long numparcelas) {
        this.numparcelas = numparcelas;
    }

    public String getNivel() {
        return nivel;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public String getEtapa() {
        return etapa;
    }

    public void setEtapa(String etapa) {
        this.etapa = etapa;
    }

    public long getCiclos() {
        return ciclos;
    }

    public void setCiclos(long ciclos) {
        this.ciclos = ciclos;
    }

    public long getDuracao() {
        return duracao;
    }

    public void setDuracao(long duracao) {
        this.duracao = duracao;
    }

    public long getSessaoatual() {
        return sessaoatual;
    }

    public void setSessaoatual(long sessaoatual) {
        this.sessaoatual = sessaoatual;
    }

    public long getCicloatual() {
        return cicloatual;
    }

    public void setCicloatual(long cicloatual) {
        this.cicloatual = cicloatual;
    }

    public String getDataciclo() {
        return dataciclo;
    }

    public void setDataciclo(String dataciclo) {
        this.dataciclo = dataciclo;
    }

    public String getDatasessao() {
        // Turns both null and empty into empty text, so this getter never returns null; the other
        // string getters can.
        return TextUtils.isEmpty(datasessao) ? "" : datasessao;
    }

    public void setDatasessao(String datasessao) {
        this.datasessao = datasessao;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getDataini() {
        return dataini;
    }

    public void setDataini(String dataini) {
        this.dataini = dataini;
    }

    public String getDatafim() {
        return datafim;
    }

    public void setDatafim(String datafim) {
        this.datafim = datafim;
    }

    public long getSessoesrealizadas() {
        return sessoesrealizadas;
    }

    public void setSessoesrealizadas(long sessoesrealizadas) {
        this.sessoesrealizadas = sessoesrealizadas;
    }

    public String getSessaoregistrada() {
        return sessaoregistrada;
    }

    public void setSessaoregistrada(String sessaoregistrada) {
        this.sessaoregistrada = sessaoregistrada;
    }

    public String getParcelasessaofeita() {
        return parcelasessaofeita;
    }

    public void setParcelasessaofeita(String parcelasessaofeita) {
        this.parcelasessaofeita = parcelasessaofeita;
    }

    public long getSessoestreino() {
        return sessoestreino;
    }

    public void setSessoestreino(long sessoestreino) {
        this.sessoestreino = sessoestreino;
    }

    public String getPercentualrealizado() {
        return percentualrealizado;
    }

    public void setPercentualrealizado(String percentualrealizado) {
        this.percentualrealizado = percentualrealizado;
    }

    public Object getDetalhes() {
        return detalhes;
    }

    public void setDetalhes(Object detalhes) {
        this.detalhes = detalhes;
    }

    public String getParceladia() {
        return parceladia;
    }

    public void setParceladia(String parceladia) {
        this.parceladia = parceladia;
    }

    public List<Itemtreino> getItemtreino() {
        return itemtreino;
    }

    /**
     * Replaces the stored list and keeps the given reference, unlike Itemtreino's list setters,
     * which append to an existing list.
     */
    public void setItemtreino(List<Itemtreino> itemRows) {
        itemtreino = itemRows;
    }

}
