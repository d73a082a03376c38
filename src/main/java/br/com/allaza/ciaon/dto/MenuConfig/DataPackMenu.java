/*
 * Gathers one person's record from a JSON response into String and Integer fields plus five nested
 * objects: RowMenu, IDMenu, FCPessoaMenu, ConfiguracoesAPP and IDUnidadeMenu. Gson fills every
 * field by reflection, so any key the JSON lacks leaves its field null. Chained reads such as
 * getFCPESSOA().getFCPESSOAROW().getFCMAX() therefore need a null check at each step. Only getSexo
 * derives a value, turning the raw SEXO code into a word; every other accessor passes its field
 * through unchanged.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPackMenu {

    @SerializedName("ROW")
    private RowMenu rowLogin;

    @Expose
    @SerializedName("DATASINC")
    private String DATASINC;
    /**
     * The JSON key "IDPESSOA" maps to ID, an IDMenu wrapper whose IDPESSOA_ROW holds the actual
     * row.
     */
    @Expose
    @SerializedName("IDPESSOA")
    private IDMenu ID;
    @Expose
    @SerializedName("NOME")
    private String NOME;
    @Expose
    @SerializedName("CPF")
    private String CPF;
    /**
     * SEXO has no plain getter; its raw value is only visible through getSexo's translation.
     */
    @Expose
    @SerializedName("SEXO")
    private String SEXO;
    /**
     * Integer rather than int, so a missing "IDADE" stays null, and auto-unboxing it throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("IDADE")
    private Integer IDADE;
    @Expose
    @SerializedName("DATANASC")
    private String DATANASC;
    @Expose
    @SerializedName("TELEFONE")
    private String TELEFONE;
    @Expose
    @SerializedName("EMAIL")
    private String EMAIL;
    @Expose
    @SerializedName("SITUACAO")
    private String SITUACAO;
    @Expose
    @SerializedName("TIPOPESSOA")
    private String TIPOPESSOA;
    @Expose
    @SerializedName("SITUACAOATIVO")
    private String SITUACAOATIVO;
    /**
     * SENHAHASH is stored and returned exactly as the JSON supplies it; no hashing or comparison
     * happens in this class.
     */
    @Expose
    @SerializedName("SENHAHASH")
    private String SENHAHASH;
    @Expose
    @SerializedName("FCPESSOA")
    private FCPessoaMenu FCPESSOA;
    @Expose
    @SerializedName("PESO")
    private String PESO;
    @Expose
    @SerializedName("ALTURA")
    private String ALTURA;
    @Expose
    @SerializedName("PONTOS")
    private String PONTOS;
    @Expose
    @SerializedName("ATIVO")
    private String ATIVO;
    @Expose
    @SerializedName("MEDIAACESSOS")
    private String MEDIAACESSOS;
    @Expose
    @SerializedName("CLIENTEDESDE")
    private String CLIENTEDESDE;
    @Expose
    @SerializedName("URLFOTO")
    private String URLFOTO;
    /**
     * ConfiguracoesAPP adds one more level: the settings themselves sit in its
     * CONFIGURACOESAPP_ROW.
     */
    @Expose
    @SerializedName("CONFIGURACOESAPP")
    private ConfiguracoesAPP CONFIGURACOESAPP;
    @Expose
    @SerializedName("IDUNIDADE")
    private IDUnidadeMenu IDUNIDADEMENU;

    public RowMenu getRowLogin() {
        return rowLogin;
    }

    /**
     * Maps only the exact string "F" to "FEMININO". Null, "M", lower-case "f", " F" and every
     * other value fall through to "MASCULINO". For example, SEXO = "f" returns "MASCULINO" because
     * equals is case-sensitive.
     */
    public String getSexo(){
        // Checking for null first avoids a NullPointerException from SEXO.equals when the key was
        // absent.
        if(SEXO != null){
            if(SEXO.equals("F")){
                return  "FEMININO";
            }
        }
        return  "MASCULINO";

    }

    /**
     * Stores the raw code, not the word getSexo returns. Passing "FEMININO" here makes getSexo
     * answer "MASCULINO", since only "F" is recognised.
     */
    public void setSexo(String sexo) {
        this.SEXO = sexo;
    }

    public void setRowLogin(RowMenu rowLogin) {
        this.rowLogin = rowLogin;
    }

    public String getDATASINC() {
        return DATASINC;
    }

    public void setDATASINC(String DATASINC) {
        this.DATASINC = DATASINC;
    }

    public IDMenu getID() {
        return ID;
    }

    public void setID(IDMenu ID) {
        this.ID = ID;
    }

    public String getNOME() {
        return NOME;
    }

    public void setNOME(String NOME) {
        this.NOME = NOME;
    }

    public String getCPF() {
        return CPF;
    }

    public void setCPF(String CPF) {
        this.CPF = CPF;
    }


    public String getDATANASC() {
        return DATANASC;
    }

    public void setDATANASC(String DATANASC) {
        this.DATANASC = DATANASC;
    }

    public String getTELEFONE() {
        return TELEFONE;
    }

    public void setTELEFONE(String TELEFONE) {
        this.TELEFONE = TELEFONE;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getSITUACAO() {
        return SITUACAO;
    }

    public void setSITUACAO(String SITUACAO) {
        this.SITUACAO = SITUACAO;
    }

    public String getTIPOPESSOA() {
        return TIPOPESSOA;
    }

    public void setTIPOPESSOA(String TIPOPESSOA) {
        this.TIPOPESSOA = TIPOPESSOA;
    }

    public String getSITUACAOATIVO() {
        return SITUACAOATIVO;
    }

    public void setSITUACAOATIVO(String SITUACAOATIVO) {
        this.SITUACAOATIVO = SITUACAOATIVO;
    }

    public String getSENHAHASH() {
        return SENHAHASH;
    }

    public void setSENHAHASH(String SENHAHASH) {
        this.SENHAHASH = SENHAHASH;
    }

    public Integer getIDADE() {
        return IDADE;
    }

    public void setIDADE(Integer IDADE) {
        this.IDADE = IDADE;
    }

    public FCPessoaMenu getFCPESSOA() {
        return FCPESSOA;
    }

    public void setFCPESSOA(FCPessoaMenu FCPESSOA) {
        this.FCPESSOA = FCPESSOA;
    }

    public String getPESO() {
        return PESO;
    }

    public void setPESO(String PESO) {
        this.PESO = PESO;
    }

    public String getALTURA() {
        return ALTURA;
    }

    public void setALTURA(String ALTURA) {
        this.ALTURA = ALTURA;
    }

    public String getPONTOS() {
        return PONTOS;
    }

    public void setPONTOS(String PONTOS) {
        this.PONTOS = PONTOS;
    }

    public String getATIVO() {
        return ATIVO;
    }

    public void setATIVO(String ATIVO) {
        this.ATIVO = ATIVO;
    }

    public String getMEDIAACESSOS() {
        return MEDIAACESSOS;
    }

    public void setMEDIAACESSOS(String MEDIAACESSOS) {
        this.MEDIAACESSOS = MEDIAACESSOS;
    }

    public String getCLIENTEDESDE() {
        return CLIENTEDESDE;
    }

    public void setCLIENTEDESDE(String CLIENTEDESDE) {
        this.CLIENTEDESDE = CLIENTEDESDE;
    }

    public String getURLFOTO() {
        return URLFOTO;
    }

    public void setURLFOTO(String URLFOTO) {
        this.URLFOTO = URLFOTO;
    }

    public ConfiguracoesAPP getCONFIGURACOESAPP() {
        return CONFIGURACOESAPP;
    }

    public void setCONFIGURACOESAPP(ConfiguracoesAPP CONFIGURACOESAPP) {
        this.CONFIGURACOESAPP = CONFIGURACOESAPP;
    }

    /**
     * Returns the IDUnidadeMenu read from "IDUNIDADE"; the getter name follows the field, not the
     * JSON key.
     */
    public IDUnidadeMenu getIDUNIDADEMENU() {
        return IDUNIDADEMENU;
    }

    public void setIDUNIDADEMENU(IDUnidadeMenu IDUNIDADEMENU) {
        this.IDUNIDADEMENU = IDUNIDADEMENU;
    }
}
