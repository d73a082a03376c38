/*
 * Holds one JSON record whose keys are fixed by Gson @SerializedName annotations, with a public
 * getter and setter per field. Gson fills the private fields directly by reflection, so
 * deserialized values never pass through the setters. Most values stay as Strings, holding
 * whatever text the JSON carried. A subset are Integer, which accepts integral values only, and
 * IDADE is a primitive int, which can never be null. IDPESSOA is read as a nested object of type
 * IDPESSOAClasses. No method checks, converts or relates one field to another, so callers must do
 * any parsing or cross-field checks themselves.
 */
package br.com.allaza.ciaon.dto.UserUpdate;

import br.com.allaza.ciaon.dto.Classes.IDPESSOAClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPackUserUpdate {
    /**
     * The JSON key comes from the annotation, not the field name, so renaming the Java field keeps
     * the wire format and editing the annotation string changes it. DATASINC is kept as raw text;
     * nothing here parses or checks it.
     */
    @SerializedName("DATASINC")
    @Expose
    private String DATASINC;
    /**
     * Integer rather than int, so a JSON record without an "ID" key leaves this null, which
     * callers can tell apart from an explicit 0. By default Gson also omits a null ID when
     * writing.
     */
    @SerializedName("ID")
    @Expose
    private Integer ID;
    /**
     * Deserialized as a nested JSON object of type IDPESSOAClasses, not a scalar. A JSON null or a
     * missing key leaves the field null. The getter hands back this same instance, so changes made
     * through it show up in this record.
     */
    @SerializedName("IDPESSOA")
    @Expose
    private IDPESSOAClasses IDPESSOA;
    /**
     * Stored as String, so Gson's string adapter also accepts an unquoted JSON number here. A body
     * with "PESO": 72.5 reads back as the text "72.5", and nothing in this class turns it into a
     * number.
     */
    @SerializedName("PESO")
    @Expose
    private String PESO;
    @SerializedName("ALTURA")
    @Expose
    private String ALTURA;
    /**
     * The only primitive field. A missing "IDADE" key leaves the default 0, and Gson skips a JSON
     * null for a primitive, so 0 also stays. When written out, IDADE always appears, even when it
     * was never set.
     */
    @SerializedName("IDADE")
    @Expose
    private int IDADE;
    /**
     * PADREPOUSO and PASREPOUSO are a String pair filled independently, so either can be present
     * without the other; the class never checks that both arrive together.
     */
    @SerializedName("PADREPOUSO")
    @Expose
    private String PADREPOUSO;
    @SerializedName("PASREPOUSO")
    @Expose
    private String PASREPOUSO;
    @SerializedName("CALCA")
    @Expose
    private String CALCA;
    @SerializedName("CAMISA")
    @Expose
    private String CAMISA;
    @SerializedName("FC")
    @Expose
    private String FC;
    /**
     * Java field names drop the underscore that the JSON keys keep: "C_CINTURA" maps to CCINTURA.
     * Code that builds or reads the JSON by hand must use the annotated key, not the field or
     * getter name.
     */
    @SerializedName("C_CINTURA")
    @Expose
    private String CCINTURA;
    @SerializedName("C_ABDOMEN")
    @Expose
    private String CABDOMEN;
    @SerializedName("C_QUADRIL")
    @Expose
    private String CQUADRIL;
    @SerializedName("C_BRACODIREITO")
    @Expose
    private String CBRACODIREITO;
    @SerializedName("C_BRACOESQUERDO")
    @Expose
    private String CBRACOESQUERDO;
    @SerializedName("C_ANTEBRACODIREITO")
    @Expose
    private String CANTEBRACODIREITO;
    @SerializedName("C_ANTEBRACOESQUERDO")
    @Expose
    private String CANTEBRACOESQUERDO;
    @SerializedName("C_COXAPROXIMALDIREITA")
    @Expose
    private String CCOXAPROXIMALDIREITA;
    @SerializedName("C_COXAPROXIMALESQUERDA")
    @Expose
    private String CCOXAPROXIMALESQUERDA;
    @SerializedName("C_PANTURRILHADIREITA")
    @Expose
    private String CPANTURRILHADIREITA;
    @SerializedName("C_PANTURRILHAESQUERDA")
    @Expose
    private String CPANTURRILHAESQUERDA;
    @SerializedName("C_TORAXINSPIRADO")
    @Expose
    private String CTORAXINSPIRADO;
    /**
     * The G_ keys map to GCERVICAL, GOMBRO, GTRONCO and GQUADRIL as free text. Their GONI_
     * counterparts further down are typed Integer, so the two groups accept different JSON values.
     */
    @SerializedName("G_CERVICAL")
    @Expose
    private String GCERVICAL;
    @SerializedName("G_OMBRO")
    @Expose
    private String GOMBRO;
    @SerializedName("G_TRONCO")
    @Expose
    private String GTRONCO;
    @SerializedName("G_QUADRIL")
    @Expose
    private String GQUADRIL;
    @SerializedName("D_UMERO")
    @Expose
    private String DUMERO;
    @SerializedName("D_FEMUR")
    @Expose
    private String DFEMUR;
    /**
     * This DB_ block is all Strings and accepts any text or number per key. No field depends on
     * another, so a partial set of keys deserializes without error and leaves the rest null.
     */
    @SerializedName("DB_SUBESCAPULAR")
    @Expose
    private String DBSUBESCAPULAR;
    @SerializedName("DB_TRICEPS")
    @Expose
    private String DBTRICEPS;
    @SerializedName("DB_SUPRAILIACA")
    @Expose
    private String DBSUPRAILIACA;
    @SerializedName("DB_AXILAR")
    @Expose
    private String DBAXILAR;
    @SerializedName("DB_TORAX")
    @Expose
    private String DBTORAX;
    @SerializedName("DB_BICEPS")
    @Expose
    private String DBBICEPS;
    @SerializedName("DB_ABDOMEN")
    @Expose
    private String DBABDOMEN;
    @SerializedName("DB_SUPRAESCAPULAR")
    @Expose
    private String DBSUPRAESCAPULAR;
    @SerializedName("DB_COXA")
    @Expose
    private String DBCOXA;
    @SerializedName("DB_PANTURRILHA")
    @Expose
    private String DBPANTURRILHA;
    @SerializedName("DB_SUPRAESPINHAL")
    @Expose
    private String DBSUPRAESPINHAL;
    /**
     * DATAINC is another raw String, kept apart from DATASINC; no ordering or format rule between
     * the two is enforced here.
     */
    @SerializedName("DATAINC")
    @Expose
    private String DATAINC;
    /**
     * IMC, IMC_META and IMC_CLASSIFICACAO are all Strings, so both the value and its META can hold
     * any text; nothing here recomputes or checks one against the other.
     */
    @SerializedName("IMC")
    @Expose
    private String IMC;
    @SerializedName("IMC_META")
    @Expose
    private String IMCMETA;
    @SerializedName("IMC_CLASSIFICACAO")
    @Expose
    private String IMCCLASSIFICACAO;
    /**
     * The RCQ trio repeats the value, META and CLASSIFICACAO pattern with every member as String,
     * matching IMC above.
     */
    @SerializedName("RCQ")
    @Expose
    private String RCQ;
    @SerializedName("RCQ_META")
    @Expose
    private String RCQMETA;
    @SerializedName("RCQ_CLASSIFICACAO")
    @Expose
    private String RCQCLASSIFICACAO;
    /**
     * Unlike the IMC and RCQ trios, this group mixes types: BAWE_ALCANCE and BAWE_CLASSIFICACAO
     * are Strings but BAWE_META is Integer. A JSON value of 10.5 for "BAWE_META" makes Gson fail
     * the whole parse with a JsonSyntaxException, while the same value under "BAWE_ALCANCE" is
     * accepted as "10.5".
     */
    @SerializedName("BAWE_ALCANCE")
    @Expose
    private String BAWEALCANCE;
    @SerializedName("BAWE_CLASSIFICACAO")
    @Expose
    private String BAWECLASSIFICACAO;
    @SerializedName("BAWE_META")
    @Expose
    private Integer BAWEMETA;
    /**
     * COMP_GORDURAPERC, its META and COMP_PESO_META are Integer. Gson's integer reader accepts 18
     * or "18" but rejects 18.4, so senders must round before sending or the entire record fails to
     * deserialize.
     */
    @SerializedName("COMP_GORDURAPERC")
    @Expose
    private Integer COMPGORDURAPERC;
    @SerializedName("COMP_GORDURAPERC_META")
    @Expose
    private Integer COMPGORDURAPERCMETA;
    @SerializedName("COMP_PESO_META")
    @Expose
    private Integer COMPPESOMETA;
    /**
     * COMP_CLASSIFICACAO is free text, separate from the Integer COMP_ fields above; no link
     * between the number and its label is kept here.
     */
    @SerializedName("COMP_CLASSIFICACAO")
    @Expose
    private String COMPCLASSIFICACAO;
    /**
     * DERM_PERCAEROBIO is Integer and DERM_CLASSIFICACAO is String. The same integral-only rule
     * applies to the number, and a missing key leaves it null rather than 0.
     */
    @SerializedName("DERM_PERCAEROBIO")
    @Expose
    private Integer DERMPERCAEROBIO;
    @SerializedName("DERM_CLASSIFICACAO")
    @Expose
    private String DERMCLASSIFICACAO;
    /**
     * Each GONI_ joint group is value plus META as Integer and CLASSIFICACAO as String. The same
     * layout repeats for OMBRO, TRONCO and QUADRIL below, so changing one group's types alone
     * would make the groups inconsistent.
     */
    @SerializedName("GONI_CERVICAL")
    @Expose
    private Integer GONICERVICAL;
    @SerializedName("GONI_CERVICAL_META")
    @Expose
    private Integer GONICERVICALMETA;
    @SerializedName("GONI_CERVICAL_CLASSIFICACAO")
    @Expose
    private String GONICERVICALCLASSIFICACAO;
    /**
     * Same Integer, Integer, String layout as the cervical group. Absent keys deserialize to null,
     * so getters here can return null.
     */
    @SerializedName("GONI_OMBRO")
    @Expose
    private Integer GONIOMBRO;
    @SerializedName("GONI_OMBRO_META")
    @Expose
    private Integer GONIOMBROMETA;
    @SerializedName("GONI_OMBRO_CLASSIFICACAO")
    @Expose
    private String GONIOMBROCLASSIFICACAO;
    @SerializedName("GONI_TRONCO")
    @Expose
    private Integer GONITRONCO;
    @SerializedName("GONI_TRONCO_META")
    @Expose
    private Integer GONITRONCOMETA;
    @SerializedName("GONI_TRONCO_CLASSIFICACAO")
    @Expose
    private String GONITRONCOCLASSIFICACAO;
    @SerializedName("GONI_QUADRIL")
    @Expose
    private Integer GONIQUADRIL;
    @SerializedName("GONI_QUADRIL_META")
    @Expose
    private Integer GONIQUADRILMETA;
    @SerializedName("GONI_QUADRIL_CLASSIFICACAO")
    @Expose
    private String GONIQUADRILCLASSIFICACAO;
    /**
     * The three SOMA_ numbers are Integer and independent. Nothing sums or validates them, and
     * SOMA_CLASSIFICACAO is stored as received.
     */
    @SerializedName("SOMA_ENDOMORFIA")
    @Expose
    private Integer SOMAENDOMORFIA;
    @SerializedName("SOMA_ECTOMORFIA")
    @Expose
    private Integer SOMAECTOMORFIA;
    @SerializedName("SOMA_MESOMORFIA")
    @Expose
    private Integer SOMAMESOMORFIA;
    @SerializedName("SOMA_CLASSIFICACAO")
    @Expose
    private String SOMACLASSIFICACAO;
    /**
     * VO2_V02LIMIAR, VO2_FCLIMIAR and VO2_VELIMIAR are Integer, so non-integral readings are
     * rejected at parse time. The three that follow are Strings and accept any text.
     */
    @SerializedName("VO2_V02LIMIAR")
    @Expose
    private Integer VO2V02LIMIAR;
    @SerializedName("VO2_FCLIMIAR")
    @Expose
    private Integer VO2FCLIMIAR;
    @SerializedName("VO2_VELIMIAR")
    @Expose
    private Integer VO2VELIMIAR;
    @SerializedName("VO2_CLASSIFICACAO")
    @Expose
    private String VO2CLASSIFICACAO;
    @SerializedName("VO2_INTENSIDADE")
    @Expose
    private String VO2INTENSIDADE;
    @SerializedName("VO2_ERGOMETRO")
    @Expose
    private String VO2ERGOMETRO;
    /**
     * These two COMP_ fields are Strings even though the other numeric COMP_ fields are Integer.
     * Here a decimal such as 55.3 is accepted and kept as text.
     */
    @SerializedName("COMP_PESOMAGRO")
    @Expose
    private String COMPPESOMAGRO;
    @SerializedName("COMP_GORDURA")
    @Expose
    private String COMPGORDURA;
    /**
     * PA, PA_CLASSIFICACAO and PA_META are all Strings, so a combined reading can arrive in any
     * textual form. This class does not split or parse it.
     */
    @SerializedName("PA")
    @Expose
    private String PA;
    @SerializedName("PA_CLASSIFICACAO")
    @Expose
    private String PACLASSIFICACAO;
    @SerializedName("PA_META")
    @Expose
    private String PAMETA;
    /**
     * The PAD_ and PAS_ fields for TREINO, POSTREINO and PRETREINO are six independent Strings.
     * Any subset may be present; the missing ones stay null.
     */
    @SerializedName("PAD_TREINO")
    @Expose
    private String PADTREINO;
    @SerializedName("PAS_TREINO")
    @Expose
    private String PASTREINO;
    @SerializedName("PAD_POSTREINO")
    @Expose
    private String PADPOSTREINO;
    @SerializedName("PAS_POSTREINO")
    @Expose
    private String PASPOSTREINO;
    @SerializedName("PAD_PRETREINO")
    @Expose
    private String PADPRETREINO;
    @SerializedName("PAS_PRETREINO")
    @Expose
    private String PASPRETREINO;
    /**
     * The three GLICEMIA_ stages are stored as separate Strings with no ordering or range check
     * between them.
     */
    @SerializedName("GLICEMIA_PRETREINO")
    @Expose
    private String GLICEMIAPRETREINO;
    @SerializedName("GLICEMIA_TREINO")
    @Expose
    private String GLICEMIATREINO;
    @SerializedName("GLICEMIA_POSTREINO")
    @Expose
    private String GLICEMIAPOSTREINO;
    /**
     * COLESTEROL is kept as text, so values with or without decimals both deserialize.
     */
    @SerializedName("COLESTEROL")
    @Expose
    private String COLESTEROL;
    /**
     * OBSERVACAO is the last mapped key and holds arbitrary text; Gson escapes it when writing, so
     * quotes or newlines inside it do not break the JSON.
     */
    @SerializedName("OBSERVACAO")
    @Expose
    private String OBSERVACAO;

    /**
     * The accessors below only read or assign the backing field, with no validation, conversion or
     * copying. A setter accepts null for any reference type and stores it as is.
     */
    public String getDATASINC() {
        return DATASINC;
    }

    public void setDATASINC(String DATASINC) {
        this.DATASINC = DATASINC;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    /**
     * Returns the stored reference itself, not a copy, so a caller that mutates the result changes
     * this record too.
     */
    public IDPESSOAClasses getIDPESSOA() {
        return IDPESSOA;
    }

    /**
     * Stores the caller's instance directly; later changes the caller makes to that object are
     * visible through this record.
     */
    public void setIDPESSOA(IDPESSOAClasses IDPESSOA) {
        this.IDPESSOA = IDPESSOA;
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

    /**
     * Returns a primitive, so it never yields null. A record parsed without "IDADE" reports 0
     * here, and callers cannot tell that apart from a real 0.
     */
    public int getIDADE() {
        return IDADE;
    }

    public void setIDADE(int IDADE) {
        this.IDADE = IDADE;
    }

    public String getPADREPOUSO() {
        return PADREPOUSO;
    }

    public void setPADREPOUSO(String PADREPOUSO) {
        this.PADREPOUSO = PADREPOUSO;
    }

    public String getPASREPOUSO() {
        return PASREPOUSO;
    }

    public void setPASREPOUSO(String PASREPOUSO) {
        this.PASREPOUSO = PASREPOUSO;
    }

    public String getCALCA() {
        return CALCA;
    }

    public void setCALCA(String CALCA) {
        this.CALCA = CALCA;
    }

    public String getCAMISA() {
        return CAMISA;
    }

    public void setCAMISA(String CAMISA) {
        this.CAMISA = CAMISA;
    }

    public String getFC() {
        return FC;
    }

    public void setFC(String FC) {
        this.FC = FC;
    }

    public String getCCINTURA() {
        return CCINTURA;
    }

    public void setCCINTURA(String CCINTURA) {
        this.CCINTURA = CCINTURA;
    }

    public String getCABDOMEN() {
        return CABDOMEN;
    }

    public void setCABDOMEN(String CABDOMEN) {
        this.CABDOMEN = CABDOMEN;
    }

    public String getCQUADRIL() {
        return CQUADRIL;
    }

    public void setCQUADRIL(String CQUADRIL) {
        this.CQUADRIL = CQUADRIL;
    }

    public String getCBRACODIREITO() {
        return CBRACODIREITO;
    }

    public void setCBRACODIREITO(String CBRACODIREITO) {
        this.CBRACODIREITO = CBRACODIREITO;
    }

    public String getCBRACOESQUERDO() {
        return CBRACOESQUERDO;
    }

    public void setCBRACOESQUERDO(String CBRACOESQUERDO) {
        this.CBRACOESQUERDO = CBRACOESQUERDO;
    }

    public String getCANTEBRACODIREITO() {
        return CANTEBRACODIREITO;
    }

    public void setCANTEBRACODIREITO(String CANTEBRACODIREITO) {
        this.CANTEBRACODIREITO = CANTEBRACODIREITO;
    }

    public String getCANTEBRACOESQUERDO() {
        return CANTEBRACOESQUERDO;
    }

    public void setCANTEBRACOESQUERDO(String CANTEBRACOESQUERDO) {
        this.CANTEBRACOESQUERDO = CANTEBRACOESQUERDO;
    }

    public String getCCOXAPROXIMALDIREITA() {
        return CCOXAPROXIMALDIREITA;
    }

    public void setCCOXAPROXIMALDIREITA(String CCOXAPROXIMALDIREITA) {
        this.CCOXAPROXIMALDIREITA = CCOXAPROXIMALDIREITA;
    }

    public String getCCOXAPROXIMALESQUERDA() {
        return CCOXAPROXIMALESQUERDA;
    }

    public void setCCOXAPROXIMALESQUERDA(String CCOXAPROXIMALESQUERDA) {
        this.CCOXAPROXIMALESQUERDA = CCOXAPROXIMALESQUERDA;
    }

    public String getCPANTURRILHADIREITA() {
        return CPANTURRILHADIREITA;
    }

    public void setCPANTURRILHADIREITA(String CPANTURRILHADIREITA) {
        this.CPANTURRILHADIREITA = CPANTURRILHADIREITA;
    }

    public String getCPANTURRILHAESQUERDA() {
        return CPANTURRILHAESQUERDA;
    }

    public void setCPANTURRILHAESQUERDA(String CPANTURRILHAESQUERDA) {
        this.CPANTURRILHAESQUERDA = CPANTURRILHAESQUERDA;
    }

    public String getCTORAXINSPIRADO() {
        return CTORAXINSPIRADO;
    }

    public void setCTORAXINSPIRADO(String CTORAXINSPIRADO) {
        this.CTORAXINSPIRADO = CTORAXINSPIRADO;
    }

    public String getGCERVICAL() {
        return GCERVICAL;
    }

    public void setGCERVICAL(String GCERVICAL) {
        this.GCERVICAL = GCERVICAL;
    }

    public String getGOMBRO() {
        return GOMBRO;
    }

    public void setGOMBRO(String GOMBRO) {
        this.GOMBRO = GOMBRO;
    }

    public String getGTRONCO() {
        return GTRONCO;
    }

    public void setGTRONCO(String GTRONCO) {
        this.GTRONCO = GTRONCO;
    }

    public String getGQUADRIL() {
        return GQUADRIL;
    }

    public void setGQUADRIL(String GQUADRIL) {
        this.GQUADRIL = GQUADRIL;
    }

    public String getDUMERO() {
        return DUMERO;
    }

    public void setDUMERO(String DUMERO) {
        this.DUMERO = DUMERO;
    }

    public String getDFEMUR() {
        return DFEMUR;
    }

    public void setDFEMUR(String DFEMUR) {
        this.DFEMUR = DFEMUR;
    }

    public String getDBSUBESCAPULAR() {
        return DBSUBESCAPULAR;
    }

    public void setDBSUBESCAPULAR(String DBSUBESCAPULAR) {
        this.DBSUBESCAPULAR = DBSUBESCAPULAR;
    }

    public String getDBTRICEPS() {
        return DBTRICEPS;
    }

    public void setDBTRICEPS(String DBTRICEPS) {
        this.DBTRICEPS = DBTRICEPS;
    }

    public String getDBSUPRAILIACA() {
        return DBSUPRAILIACA;
    }

    public void setDBSUPRAILIACA(String DBSUPRAILIACA) {
        this.DBSUPRAILIACA = DBSUPRAILIACA;
    }

    public String getDBAXILAR() {
        return DBAXILAR;
    }

    public void setDBAXILAR(String DBAXILAR) {
        this.DBAXILAR = DBAXILAR;
    }

    public String getDBTORAX() {
        return DBTORAX;
    }

    public void setDBTORAX(String DBTORAX) {
        this.DBTORAX = DBTORAX;
    }

    public String getDBBICEPS() {
        return DBBICEPS;
    }

    public void setDBBICEPS(String DBBICEPS) {
        this.DBBICEPS = DBBICEPS;
    }

    public String getDBABDOMEN() {
        return DBABDOMEN;
    }

    public void setDBABDOMEN(String DBABDOMEN) {
        this.DBABDOMEN = DBABDOMEN;
    }

    public String getDBSUPRAESCAPULAR() {
        return DBSUPRAESCAPULAR;
    }

    public void setDBSUPRAESCAPULAR(String DBSUPRAESCAPULAR) {
        this.DBSUPRAESCAPULAR = DBSUPRAESCAPULAR;
    }

    public String getDBCOXA() {
        return DBCOXA;
    }

    public void setDBCOXA(String DBCOXA) {
        this.DBCOXA = DBCOXA;
    }

    public String getDBPANTURRILHA() {
        return DBPANTURRILHA;
    }

    public void setDBPANTURRILHA(String DBPANTURRILHA) {
        this.DBPANTURRILHA = DBPANTURRILHA;
    }

    public String getDBSUPRAESPINHAL() {
        return DBSUPRAESPINHAL;
    }

    public void setDBSUPRAESPINHAL(String DBSUPRAESPINHAL) {
        this.DBSUPRAESPINHAL = DBSUPRAESPINHAL;
    }

    public String getDATAINC() {
        return DATAINC;
    }

    public void setDATAINC(String DATAINC) {
        this.DATAINC = DATAINC;
    }

    public String getIMC() {
        return IMC;
    }

    public void setIMC(String IMC) {
        this.IMC = IMC;
    }

    public String getIMCMETA() {
        return IMCMETA;
    }

    public void setIMCMETA(String IMCMETA) {
        this.IMCMETA = IMCMETA;
    }

    public String getIMCCLASSIFICACAO() {
        return IMCCLASSIFICACAO;
    }

    public void setIMCCLASSIFICACAO(String IMCCLASSIFICACAO) {
        this.IMCCLASSIFICACAO = IMCCLASSIFICACAO;
    }

    public String getRCQ() {
        return RCQ;
    }

    public void setRCQ(String RCQ) {
        this.RCQ = RCQ;
    }

    public String getRCQMETA() {
        return RCQMETA;
    }

    public void setRCQMETA(String RCQMETA) {
        this.RCQMETA = RCQMETA;
    }

    public String getRCQCLASSIFICACAO() {
        return RCQCLASSIFICACAO;
    }

    public void setRCQCLASSIFICACAO(String RCQCLASSIFICACAO) {
        this.RCQCLASSIFICACAO = RCQCLASSIFICACAO;
    }

    public String getBAWEALCANCE() {
        return BAWEALCANCE;
    }

    public void setBAWEALCANCE(String BAWEALCANCE) {
        this.BAWEALCANCE = BAWEALCANCE;
    }

    public String getBAWECLASSIFICACAO() {
        return BAWECLASSIFICACAO;
    }

    public void setBAWECLASSIFICACAO(String BAWECLASSIFICACAO) {
        this.BAWECLASSIFICACAO = BAWECLASSIFICACAO;
    }

    /**
     * Integer getters like this one return null when the key was absent or null in the JSON.
     * Assigning the result to an int unboxes it and throws NullPointerException in that case.
     */
    public Integer getBAWEMETA() {
        return BAWEMETA;
    }

    public void setBAWEMETA(Integer BAWEMETA) {
        this.BAWEMETA = BAWEMETA;
    }

    /**
     * May return null, as with every Integer field here; check for null before any arithmetic on
     * the result.
     */
    public Integer getCOMPGORDURAPERC() {
        return COMPGORDURAPERC;
    }

    public void setCOMPGORDURAPERC(Integer COMPGORDURAPERC) {
        this.COMPGORDURAPERC = COMPGORDURAPERC;
    }

    public Integer getCOMPGORDURAPERCMETA() {
        return COMPGORDURAPERCMETA;
    }

    public void setCOMPGORDURAPERCMETA(Integer COMPGORDURAPERCMETA) {
        this.COMPGORDURAPERCMETA = COMPGORDURAPERCMETA;
    }

    public Integer getCOMPPESOMETA() {
        return COMPPESOMETA;
    }

    public void setCOMPPESOMETA(Integer COMPPESOMETA) {
        this.COMPPESOMETA = COMPPESOMETA;
    }

    public String getCOMPCLASSIFICACAO() {
        return COMPCLASSIFICACAO;
    }

    public void setCOMPCLASSIFICACAO(String COMPCLASSIFICACAO) {
        this.COMPCLASSIFICACAO = COMPCLASSIFICACAO;
    }

    public Integer getDERMPERCAEROBIO() {
        return DERMPERCAEROBIO;
    }

    public void setDERMPERCAEROBIO(Integer DERMPERCAEROBIO) {
        this.DERMPERCAEROBIO = DERMPERCAEROBIO;
    }

    public String getDERMCLASSIFICACAO() {
        return DERMCLASSIFICACAO;
    }

    public void setDERMCLASSIFICACAO(String DERMCLASSIFICACAO) {
        this.DERMCLASSIFICACAO = DERMCLASSIFICACAO;
    }

    public Integer getGONICERVICAL() {
        return GONICERVICAL;
    }

    public void setGONICERVICAL(Integer GONICERVICAL) {
        this.GONICERVICAL = GONICERVICAL;
    }

    public Integer getGONICERVICALMETA() {
        return GONICERVICALMETA;
    }

    public void setGONICERVICALMETA(Integer GONICERVICALMETA) {
        this.GONICERVICALMETA = GONICERVICALMETA;
    }

    public String getGONICERVICALCLASSIFICACAO() {
        return GONICERVICALCLASSIFICACAO;
    }

    public void setGONICERVICALCLASSIFICACAO(String GONICERVICALCLASSIFICACAO) {
        this.GONICERVICALCLASSIFICACAO = GONICERVICALCLASSIFICACAO;
    }

    public Integer getGONIOMBRO() {
        return GONIOMBRO;
    }

    public void setGONIOMBRO(Integer GONIOMBRO) {
        this.GONIOMBRO = GONIOMBRO;
    }

    public Integer getGONIOMBROMETA() {
        return GONIOMBROMETA;
    }

    public void setGONIOMBROMETA(Integer GONIOMBROMETA) {
        this.GONIOMBROMETA = GONIOMBROMETA;
    }

    public String getGONIOMBROCLASSIFICACAO() {
        return GONIOMBROCLASSIFICACAO;
    }

    public void setGONIOMBROCLASSIFICACAO(String GONIOMBROCLASSIFICACAO) {
        this.GONIOMBROCLASSIFICACAO = GONIOMBROCLASSIFICACAO;
    }

    public Integer getGONITRONCO() {
        return GONITRONCO;
    }

    public void setGONITRONCO(Integer GONITRONCO) {
        this.GONITRONCO = GONITRONCO;
    }

    public Integer getGONITRONCOMETA() {
        return GONITRONCOMETA;
    }

    public void setGONITRONCOMETA(Integer GONITRONCOMETA) {
        this.GONITRONCOMETA = GONITRONCOMETA;
    }

    public String getGONITRONCOCLASSIFICACAO() {
        return GONITRONCOCLASSIFICACAO;
    }

    public void setGONITRONCOCLASSIFICACAO(String GONITRONCOCLASSIFICACAO) {
        this.GONITRONCOCLASSIFICACAO = GONITRONCOCLASSIFICACAO;
    }

    public Integer getGONIQUADRIL() {
        return GONIQUADRIL;
    }

    public void setGONIQUADRIL(Integer GONIQUADRIL) {
        this.GONIQUADRIL = GONIQUADRIL;
    }

    public Integer getGONIQUADRILMETA() {
        return GONIQUADRILMETA;
    }

    public void setGONIQUADRILMETA(Integer GONIQUADRILMETA) {
        this.GONIQUADRILMETA = GONIQUADRILMETA;
    }

    public String getGONIQUADRILCLASSIFICACAO() {
        return GONIQUADRILCLASSIFICACAO;
    }

    public void setGONIQUADRILCLASSIFICACAO(String GONIQUADRILCLASSIFICACAO) {
        this.GONIQUADRILCLASSIFICACAO = GONIQUADRILCLASSIFICACAO;
    }

    public Integer getSOMAENDOMORFIA() {
        return SOMAENDOMORFIA;
    }

    public void setSOMAENDOMORFIA(Integer SOMAENDOMORFIA) {
        this.SOMAENDOMORFIA = SOMAENDOMORFIA;
    }

    public Integer getSOMAECTOMORFIA() {
        return SOMAECTOMORFIA;
    }

    public void setSOMAECTOMORFIA(Integer SOMAECTOMORFIA) {
        this.SOMAECTOMORFIA = SOMAECTOMORFIA;
    }

    public Integer getSOMAMESOMORFIA() {
        return SOMAMESOMORFIA;
    }

    public void setSOMAMESOMORFIA(Integer SOMAMESOMORFIA) {
        this.SOMAMESOMORFIA = SOMAMESOMORFIA;
    }

    public String getSOMACLASSIFICACAO() {
        return SOMACLASSIFICACAO;
    }

    public void setSOMACLASSIFICACAO(String SOMACLASSIFICACAO) {
        this.SOMACLASSIFICACAO = SOMACLASSIFICACAO;
    }

    /**
     * The accessor name repeats the field name exactly, VO2V02LIMIAR, so code looking it up by
     * name must spell it the same way.
     */
    public Integer getVO2V02LIMIAR() {
        return VO2V02LIMIAR;
    }

    public void setVO2V02LIMIAR(Integer VO2V02LIMIAR) {
        this.VO2V02LIMIAR = VO2V02LIMIAR;
    }

    public Integer getVO2FCLIMIAR() {
        return VO2FCLIMIAR;
    }

    public void setVO2FCLIMIAR(Integer VO2FCLIMIAR) {
        this.VO2FCLIMIAR = VO2FCLIMIAR;
    }

    public Integer getVO2VELIMIAR() {
        return VO2VELIMIAR;
    }

    public void setVO2VELIMIAR(Integer VO2VELIMIAR) {
        this.VO2VELIMIAR = VO2VELIMIAR;
    }

    public String getVO2CLASSIFICACAO() {
        return VO2CLASSIFICACAO;
    }

    public void setVO2CLASSIFICACAO(String VO2CLASSIFICACAO) {
        this.VO2CLASSIFICACAO = VO2CLASSIFICACAO;
    }

    public String getVO2INTENSIDADE() {
        return VO2INTENSIDADE;
    }

    public void setVO2INTENSIDADE(String VO2INTENSIDADE) {
        this.VO2INTENSIDADE = VO2INTENSIDADE;
    }

    public String getVO2ERGOMETRO() {
        return VO2ERGOMETRO;
    }

    public void setVO2ERGOMETRO(String VO2ERGOMETRO) {
        this.VO2ERGOMETRO = VO2ERGOMETRO;
    }

    public String getCOMPPESOMAGRO() {
        return COMPPESOMAGRO;
    }

    public void setCOMPPESOMAGRO(String COMPPESOMAGRO) {
        this.COMPPESOMAGRO = COMPPESOMAGRO;
    }

    public String getCOMPGORDURA() {
        return COMPGORDURA;
    }

    public void setCOMPGORDURA(String COMPGORDURA) {
        this.COMPGORDURA = COMPGORDURA;
    }

    public String getPA() {
        return PA;
    }

    public void setPA(String PA) {
        this.PA = PA;
    }

    public String getPACLASSIFICACAO() {
        return PACLASSIFICACAO;
    }

    public void setPACLASSIFICACAO(String PACLASSIFICACAO) {
        this.PACLASSIFICACAO = PACLASSIFICACAO;
    }

    public String getPAMETA() {
        return PAMETA;
    }

    public void setPAMETA(String PAMETA) {
        this.PAMETA = PAMETA;
    }

    public String getPADTREINO() {
        return PADTREINO;
    }

    public void setPADTREINO(String PADTREINO) {
        this.PADTREINO = PADTREINO;
    }

    public String getPASTREINO() {
        return PASTREINO;
    }

    public void setPASTREINO(String PASTREINO) {
        this.PASTREINO = PASTREINO;
    }

    public String getPADPOSTREINO() {
        return PADPOSTREINO;
    }

    public void setPADPOSTREINO(String PADPOSTREINO) {
        this.PADPOSTREINO = PADPOSTREINO;
    }

    public String getPASPOSTREINO() {
        return PASPOSTREINO;
    }

    public void setPASPOSTREINO(String PASPOSTREINO) {
        this.PASPOSTREINO = PASPOSTREINO;
    }

    public String getPADPRETREINO() {
        return PADPRETREINO;
    }

    public void setPADPRETREINO(String PADPRETREINO) {
        this.PADPRETREINO = PADPRETREINO;
    }

    public String getPASPRETREINO() {
        return PASPRETREINO;
    }

    public void setPASPRETREINO(String PASPRETREINO) {
        this.PASPRETREINO = PASPRETREINO;
    }

    public String getGLICEMIAPRETREINO() {
        return GLICEMIAPRETREINO;
    }

    public void setGLICEMIAPRETREINO(String GLICEMIAPRETREINO) {
        this.GLICEMIAPRETREINO = GLICEMIAPRETREINO;
    }

    public String getGLICEMIATREINO() {
        return GLICEMIATREINO;
    }

    public void setGLICEMIATREINO(String GLICEMIATREINO) {
        this.GLICEMIATREINO = GLICEMIATREINO;
    }

    public String getGLICEMIAPOSTREINO() {
        return GLICEMIAPOSTREINO;
    }

    public void setGLICEMIAPOSTREINO(String GLICEMIAPOSTREINO) {
        this.GLICEMIAPOSTREINO = GLICEMIAPOSTREINO;
    }

    public String getCOLESTEROL() {
        return COLESTEROL;
    }

    public void setCOLESTEROL(String COLESTEROL) {
        this.COLESTEROL = COLESTEROL;
    }

    public String getOBSERVACAO() {
        return OBSERVACAO;
    }

    /**
     * The last setter follows the same plain-assignment rule as the rest; if a new JSON key is
     * added, it needs its own annotated field and accessor pair like the ones above.
     */
    public void setOBSERVACAO(String OBSERVACAO) {
        this.OBSERVACAO = OBSERVACAO;
    }

}
