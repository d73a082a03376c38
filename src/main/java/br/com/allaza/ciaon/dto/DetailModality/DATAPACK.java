/*
 * Holds one modality's detail record as mapped by Gson from JSON keys, and turns parts of it into
 * display data. Getters for duration and information replace an empty value with Portuguese
 * fallback text. Helper methods join the benefit, muscle-group and room lists into text, and copy
 * professors into Professores objects. setHorarios sorts each class entry by weekday into one
 * overall Horarios and into a Horarios per profile name kept in listPerfil, using hashMap to
 * detect profile names it has already seen. getHorarios runs setHorarios only while horarios is
 * null, so the schedule is built from the lists as they stand at the first call.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.Classes.DiasSemana;
import br.com.allaza.ciaon.dto.Classes.Horarios;
import br.com.allaza.ciaon.dto.Classes.Perfil;
import br.com.allaza.ciaon.dto.Classes.Professores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DATAPACK {

    @SerializedName("ASITBENEFICIOSMODALIDADE")
    private List<ASITBENEFICIOSMODALIDADE> aSITBENEFICIOSMODALIDADE = new ArrayList<ASITBENEFICIOSMODALIDADE>();
    @SerializedName("ASITGRUPOSMUSCULARESMODALIDADE")
    private List<ASITGRUPOSMUSCULARESMODALIDADE> aSITGRUPOSMUSCULARESMODALIDADE = new ArrayList<ASITGRUPOSMUSCULARESMODALIDADE>();
    @SerializedName("ASITQUALIDADESFISMODALIDADE")
    private Object aSITQUALIDADESFISMODALIDADE;
    @SerializedName("ASITOBJETIVOS")
    private List<ASITOBJETIVO> aSITOBJETIVOS = new ArrayList<ASITOBJETIVO>();
    @SerializedName("ITPERFISTURMAS")
    private List<ITPERFISTURMA> iTPERFISTURMAS = new ArrayList<ITPERFISTURMA>();
    @SerializedName("ASITSALAS")
    private List<ASITSALAS> aSITSALAS = new ArrayList<ASITSALAS>();
    @SerializedName("ASITPROFESSORES")
    private List<ASITPROFESSORES> aSITPROFESSORES = new ArrayList<ASITPROFESSORES>();
    @SerializedName("ASITTURMAS")
    private List<ASITTURMA> aSITTURMAS = new ArrayList<ASITTURMA>();

    @Expose
    @SerializedName("DURACAO")
    private String duracao;
    @Expose
    @SerializedName("DATASINC")
    private String dataSinc;
    /**
     * Filled only by setHorarios, which uses profile names as both key and value. Its only use is
     * to test whether a name already has an entry in listPerfil.
     */
    public HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * One Perfil per profile name, in the order setHorarios first meets each name. Each Perfil's
     * own Horarios gets the same DiasSemana objects that go into the overall horarios.
     */
    public List<Perfil> listPerfil = new ArrayList<Perfil>();

    /**
     * @return The dURACAO
     */
    public String getDURACAO() {
        // A null or empty value is overwritten in the field, not just in the return value. Later
        // calls therefore return the fallback, which keeps its leading space, until setDURACAO
        // stores a new value.
        if (TextUtils.isEmpty(duracao)) {
            duracao = " não definido";
        }

        return duracao;
    }

    /**
     * @param dURACAO The DURACAO
     */
    public void setDURACAO(String dURACAO) {
        this.duracao = dURACAO;
    }

    public String getDATASINC() {
        return dataSinc;
    }

    public void setDATASINC(String dataSinc) {
        this.dataSinc = dataSinc;
    }

    @SerializedName("TIPOMODALIDADE")
    @Expose
    private String tIPOMODALIDADE;
    @SerializedName("ID")

    @Expose
    private Long iD;
    @SerializedName("DATAINC")
    @Expose
    private String dATAINC;
    @SerializedName("MODALIDADE")
    @Expose
    private String mODALIDADE;
    @SerializedName("FAVORITA")
    @Expose
    private String fAVORITA;
    @SerializedName("PRESCRITA")
    @Expose
    private String pRESCRITA;
    @SerializedName("MODALIDADEREALIZADA")
    @Expose
    private String mODALIDADEREALIZADA;
    @SerializedName("POSSUITREINO")
    @Expose
    private String pOSSUITREINO;
    @SerializedName("PROXIMOHORARIO")
    @Expose
    private Object pROXIMOHORARIO;
    @SerializedName("IDMODALIDADEMUSCULACAO")
    @Expose
    private Long iDMODALIDADEMUSCULACAO;
    @SerializedName("IDMODALIDADECARDIO")
    @Expose
    private Integer iDMODALIDADECARDIO;
    @SerializedName("CALORIASPORHORA")
    @Expose
    private Integer cALORIASPORHORA;
    @SerializedName("EXCLUSIVA")
    @Expose
    private String eXCLUSIVA;
    @SerializedName("GESTANTE")
    @Expose
    private String gESTANTE;
    @SerializedName("OBSERVACAO")
    @Expose
    private String oBSERVACAO;
    @SerializedName("INFORMACAO")
    @Expose
    private String iNFORMACAO;
    @SerializedName("RECOMENDACAO")

    @Expose
    private String rECOMENDACAO;
    @SerializedName("URLFOTO")
    @Expose
    private String uRLFOTO;
    Horarios horarios;


    /**
     * @return The tIPOMODALIDADE
     */
    public String getTIPOMODALIDADE() {
        return tIPOMODALIDADE;
    }

    /**
     * @param tIPOMODALIDADE The TIPOMODALIDADE
     */
    public void setTIPOMODALIDADE(String tIPOMODALIDADE) {
        this.tIPOMODALIDADE = tIPOMODALIDADE;
    }

    /**
     * @return The iD
     */
    public Long getID() {
        return iD;
    }

    /**
     * @param iD The ID
     */
    public void setID(Long iD) {
        this.iD = iD;
    }

    /**
     * @return The dATAINC
     */
    public String getDATAINC() {
        return dATAINC;
    }

    /**
     * @param dATAINC The DATAINC
     */
    public void setDATAINC(String dATAINC) {
        this.dATAINC = dATAINC;
    }

    /**
     * @return The mODALIDADE
     */
    public String getMODALIDADE() {
        return mODALIDADE;
    }

    /**
     * @param mODALIDADE The MODALIDADE
     */
    public void setMODALIDADE(String mODALIDADE) {
        this.mODALIDADE = mODALIDADE;
    }

    /**
     * @return The fAVORITA
     */
    public String getFAVORITA() {
        return fAVORITA;
    }

    /**
     * @param fAVORITA The FAVORITA
     */
    public void setFAVORITA(String fAVORITA) {
        this.fAVORITA = fAVORITA;
    }

    /**
     * @return The pRESCRITA
     */
    public String getPRESCRITA() {
        return pRESCRITA;
    }

    /**
     * @param pRESCRITA The PRESCRITA
     */
    public void setPRESCRITA(String pRESCRITA) {
        this.pRESCRITA = pRESCRITA;
    }

    /**
     * @return The mODALIDADEREALIZADA
     */
    public String getMODALIDADEREALIZADA() {
        return mODALIDADEREALIZADA;
    }

    /**
     * @param mODALIDADEREALIZADA The MODALIDADEREALIZADA
     */
    public void setMODALIDADEREALIZADA(String mODALIDADEREALIZADA) {
        this.mODALIDADEREALIZADA = mODALIDADEREALIZADA;
    }

    /**
     * @return The pOSSUITREINO
     */
    public String getPOSSUITREINO() {
        return pOSSUITREINO;
    }

    /**
     * @param pOSSUITREINO The POSSUITREINO
     */
    public void setPOSSUITREINO(String pOSSUITREINO) {
        this.pOSSUITREINO = pOSSUITREINO;
    }

    /**
     * @return The pROXIMOHORARIO
     */
    public Object getPROXIMOHORARIO() {
        return pROXIMOHORARIO;
    }

    /**
     * @param pROXIMOHORARIO The PROXIMOHORARIO
     */
    public void setPROXIMOHORARIO(Object pROXIMOHORARIO) {
        this.pROXIMOHORARIO = pROXIMOHORARIO;
    }

    /**
     * @return The iDMODALIDADEMUSCULACAO
     */
    public Long getIDMODALIDADEMUSCULACAO() {
        return iDMODALIDADEMUSCULACAO;
    }

    /**
     * @param iDMODALIDADEMUSCULACAO The IDMODALIDADEMUSCULACAO
     */
    public void setIDMODALIDADEMUSCULACAO(Long iDMODALIDADEMUSCULACAO) {
        this.iDMODALIDADEMUSCULACAO = iDMODALIDADEMUSCULACAO;
    }

    /**
     * @return The iDMODALIDADECARDIO
     */
    public Integer getIDMODALIDADECARDIO() {
        return iDMODALIDADECARDIO;
    }

    /**
     * @param iDMODALIDADECARDIO The IDMODALIDADECARDIO
     */
    public void setIDMODALIDADECARDIO(Integer iDMODALIDADECARDIO) {
        this.iDMODALIDADECARDIO = iDMODALIDADECARDIO;
    }

    /**
     * @return The cALORIASPORHORA
     */
    public Integer getCALORIASPORHORA() {
        return cALORIASPORHORA;
    }

    /**
     * @param cALORIASPORHORA The CALORIASPORHORA
     */
    public void setCALORIASPORHORA(Integer cALORIASPORHORA) {
        this.cALORIASPORHORA = cALORIASPORHORA;
    }

    /**
     * @return The eXCLUSIVA
     */
    public String getEXCLUSIVA() {
        return eXCLUSIVA;
    }

    /**
     * @param eXCLUSIVA The EXCLUSIVA
     */
    public void setEXCLUSIVA(String eXCLUSIVA) {
        this.eXCLUSIVA = eXCLUSIVA;
    }

    /**
     * @return The gESTANTE
     */
    public String getGESTANTE() {
        return gESTANTE;
    }

    /**
     * @param gESTANTE The GESTANTE
     */
    public void setGESTANTE(String gESTANTE) {
        this.gESTANTE = gESTANTE;
    }

    /**
     * @return The oBSERVACAO
     */
    public Object getOBSERVACAO() {
        return oBSERVACAO;
    }

    /**
     * @param oBSERVACAO The OBSERVACAO
     */
    public void setOBSERVACAO(String oBSERVACAO) {
        this.oBSERVACAO = oBSERVACAO;
    }

    /**
     * @return The iNFORMACAO
     */
    public String getINFORMACAO() {
        // As in getDURACAO, a null or empty value is replaced in the field itself by the fallback
        // text.
        if (TextUtils.isEmpty(iNFORMACAO)) {
            iNFORMACAO = "sem informação";

        }
        return iNFORMACAO;
    }

    /**
     * @param iNFORMACAO The INFORMACAO
     */
    public void setINFORMACAO(String iNFORMACAO) {
        this.iNFORMACAO = iNFORMACAO;
    }

    /**
     * @return The rECOMENDACAO
     */
    public Object getRECOMENDACAO() {
        return rECOMENDACAO;
    }

    /**
     * @param rECOMENDACAO The RECOMENDACAO
     */
    public void setRECOMENDACAO(String rECOMENDACAO) {
        this.rECOMENDACAO = rECOMENDACAO;
    }

    /**
     * @return The uRLFOTO
     */
    public String getURLFOTO() {
        return uRLFOTO;
    }

    /**
     * @param uRLFOTO The URLFOTO
     */
    public void setURLFOTO(String uRLFOTO) {
        this.uRLFOTO = uRLFOTO;
    }

    /**
     * @return The aSITBENEFICIOSMODALIDADE
     */
    public List<ASITBENEFICIOSMODALIDADE> getASITBENEFICIOSMODALIDADE() {
        return aSITBENEFICIOSMODALIDADE;
    }

    /**
     * @param aSITBENEFICIOSMODALIDADE The ASITBENEFICIOSMODALIDADE
     */
    public void setASITBENEFICIOSMODALIDADE(List<ASITBENEFICIOSMODALIDADE> aSITBENEFICIOSMODALIDADE) {
        this.aSITBENEFICIOSMODALIDADE = aSITBENEFICIOSMODALIDADE;
    }

    /**
     * @return The aSITGRUPOSMUSCULARESMODALIDADE
     */
    public List<ASITGRUPOSMUSCULARESMODALIDADE> getASITGRUPOSMUSCULARESMODALIDADE() {
        return aSITGRUPOSMUSCULARESMODALIDADE;
    }

    /**
     * @param aSITGRUPOSMUSCULARESMODALIDADE The ASITGRUPOSMUSCULARESMODALIDADE
     */
    public void setASITGRUPOSMUSCULARESMODALIDADE(List<ASITGRUPOSMUSCULARESMODALIDADE> aSITGRUPOSMUSCULARESMODALIDADE) {
        this.aSITGRUPOSMUSCULARESMODALIDADE = aSITGRUPOSMUSCULARESMODALIDADE;
    }

    /**
     * @return The aSITQUALIDADESFISMODALIDADE
     */
    public Object getASITQUALIDADESFISMODALIDADE() {
        return aSITQUALIDADESFISMODALIDADE;
    }

    /**
     * @param aSITQUALIDADESFISMODALIDADE The ASITQUALIDADESFISMODALIDADE
     */
    public void setASITQUALIDADESFISMODALIDADE(Object aSITQUALIDADESFISMODALIDADE) {
        this.aSITQUALIDADESFISMODALIDADE = aSITQUALIDADESFISMODALIDADE;
    }

    /**
     * @return The aSITOBJETIVOS
     */
    public List<ASITOBJETIVO> getASITOBJETIVOS() {
        return aSITOBJETIVOS;
    }

    /**
     * @param aSITOBJETIVOS The ASITOBJETIVOS
     */
    public void setASITOBJETIVOS(List<ASITOBJETIVO> aSITOBJETIVOS) {
        this.aSITOBJETIVOS = aSITOBJETIVOS;
    }

    /**
     * @return The iTPERFISTURMAS
     */
    public List<ITPERFISTURMA> getITPERFISTURMAS() {
        return iTPERFISTURMAS;
    }

    /**
     * @param iTPERFISTURMAS The ITPERFISTURMAS
     */
    public void setITPERFISTURMAS(List<ITPERFISTURMA> iTPERFISTURMAS) {
        this.iTPERFISTURMAS = iTPERFISTURMAS;
    }

    /**
     * @return The aSITSALAS
     */
    public List<ASITSALAS> getASITSALAS() {
        return aSITSALAS;
    }

    /**
     * @param aSITSALAS The ASITSALAS
     */
    public void setASITSALAS(List<ASITSALAS> aSITSALAS) {
        this.aSITSALAS = aSITSALAS;
    }

    /**
     * @return The aSITPROFESSORES
     */
    public List<ASITPROFESSORES> getASITPROFESSORES() {
        return aSITPROFESSORES;
    }

    /**
     * @param aSITPROFESSORES The ASITPROFESSORES
     */
    public void setASITPROFESSORES(List<ASITPROFESSORES> aSITPROFESSORES) {
        this.aSITPROFESSORES = aSITPROFESSORES;
    }

    /**
     * @return The aSITTURMAS
     */
    public List<ASITTURMA> getASITTURMAS() {
        return aSITTURMAS;
    }

    /**
     * @param aSITTURMAS The ASITTURMAS
     */
    public void setASITTURMAS(List<ASITTURMA> aSITTURMAS) {
        this.aSITTURMAS = aSITTURMAS;
    }

    /**
     * Every benefit is followed by a newline, trailing one included. For example, benefits A and B
     * give "A\nB\n". An empty list leaves x empty, which picks the fallback.
     */
    public String getBeneficios() {
        String x = "";
        for (ASITBENEFICIOSMODALIDADE i : getASITBENEFICIOSMODALIDADE()) {
            x = x + i.getBENEFICIO() + "\n";
        }
        if (TextUtils.isEmpty(x)) {
            x = "não definido";
        }
        return x;

    }

    /**
     * Same joining as getBeneficios, one muscle group per line with a trailing newline, or the
     * fallback for an empty list.
     */
    public String getGrupoMusculares() {
        String x = "";
        for (ASITGRUPOSMUSCULARESMODALIDADE i : getASITGRUPOSMUSCULARESMODALIDADE()) {
            x = x + i.getGRUPOMUSCULAR() + "\n";
        }
        if (TextUtils.isEmpty(x)) {
            x = "não definido";
        }
        return x;
    }

    public String getSala() {
        String sala = "";
        for (ASITSALAS s : getASITSALAS()) {
            // A comma goes before each room except the first, so rooms 1 and 2 give "1,2" with no
            // trailing separator.
            if (!TextUtils.isEmpty(sala))
                sala = sala + ",";
            sala = sala + s.getsALA();

        }
        // Only an empty room list, or rooms whose names are all empty, reach this fallback.
        if (TextUtils.isEmpty(sala))
            sala = "não definida";
        return sala;
    }

    /**
     * Builds a fresh list on each call, copying only name and colour. Changing the returned
     * objects does not touch aSITPROFESSORES.
     */
    public List<Professores> getProfessores() {
        List<Professores> listProfessores = new ArrayList<>();
        for (ASITPROFESSORES pr : getASITPROFESSORES()) {
            Professores professores = new Professores();
            professores.setNome(pr.getPROFESSOR());
            professores.setCor(pr.getCOR());
            listProfessores.add(professores);

        }
        return listProfessores;
    }

    /**
     * Each class entry becomes one DiasSemana holding its professors, colours, profile and time.
     * That object is added both to the overall horarios and to its profile's Horarios under the
     * matching weekday.
     */
    public void setHorarios() {
        // Only horarios is replaced here. hashMap and listPerfil keep whatever earlier calls put
        // in them.
        horarios = new Horarios();
        for (ASITTURMA s : getASITTURMAS()) {
            DiasSemana dia = new DiasSemana();
            Perfil perfil = new Perfil();
            // With professors, each name is followed by a newline and each colour is added in the
            // same order. Professors X and Y give "X\nY\n" and colours [cX, cY].
            if (s.getASITPROFESSORESTURMA() != null && s.getASITPROFESSORESTURMA().size() != 0) {
                String nome = "";
                for (ASITPROFESSORESTURMA p : s.getASITPROFESSORESTURMA()) {
                    nome = nome + p.getPROFESSOR() + "\n";
                    dia.getCor().add(p.getCOR());

                }
                dia.setProfessor(nome);
            } else
                dia.getCor().add("#000000");
            dia.setPerfil(s.getPERFIL());
            //perfil
            if (hashMap.get(dia.getPerfil()) == null) {
                // A new name gets a fresh Perfil with an empty Horarios, added to listPerfil. A
                // known name reuses the Perfil found by findPerfil. For a null profile, put(null,
                // null) still leaves get(null) returning null, so every null-profile entry takes
                // this branch and adds another Perfil.
                hashMap.put(dia.getPerfil(), dia.getPerfil());
                perfil.setHorarios(new Horarios());
                perfil.setPerfil(dia.getPerfil());
                listPerfil.add(perfil);
            } else
                perfil =findPerfil(dia.getPerfil());

            // The time must be set before the switch, since the same dia object is shared by both
            // schedules.
            dia.setHorario(s.getHORARIO());
            // The day codes must match exactly, in upper case. A null day throws
            // NullPointerException from the String switch. Any other code adds dia to neither
            // schedule, although a new profile was already added to listPerfil above.
            switch (s.getDIASEMANA()) {
                case "SEG":
                    horarios.getSegunda().add(dia);
                    perfil.getHorarios().getSegunda().add(dia);

                    break;
                case "TER":
                    horarios.getTerca().add(dia);
                    perfil.getHorarios().getTerca().add(dia);

                    break;
                case "QUA":
                    horarios.getQuarta().add(dia);
                    perfil.getHorarios().getQuarta().add(dia);

                    break;
                case "QUI":
                    horarios.getQuinta().add(dia);
                    perfil.getHorarios().getQuinta().add(dia);

                    break;
                case "SEX":
                    horarios.getSexta().add(dia);
                    perfil.getHorarios().getSexta().add(dia);


                    break;
                case "SAB":
                    horarios.getSabado().add(dia);
                    perfil.getHorarios().getSabado().add(dia);

                    break;
                case "DOM":
                    horarios.getDomingo().add(dia);
                    perfil.getHorarios().getDomingo().add(dia);

                    break;
            }

        }
    }
    /**
     * Returns a new, unlisted Perfil when nothing matches. Its getHorarios is not set here, so a
     * caller should check before adding to it. A null getPerfil in listPerfil matches only a null name.
     */
    public Perfil findPerfil(String perfil){
        for(Perfil per :listPerfil){
            if(TextUtils.equals(per.getPerfil(), perfil)){
                return per;
            }
        }
        return new Perfil();
    }


    /**
     * Later calls return the same object even if aSITTURMAS has changed since. Calling setHorarios
     * directly forces a rebuild.
     */
    public Horarios getHorarios() {
        if (horarios == null) {
            setHorarios();
        }
        return horarios;
    }


}
