/*
 * Describes one unit as Gson reads it from JSON. Each field's @SerializedName gives its JSON key,
 * and @Expose marks it for a Gson built with excludeFieldsWithoutExposeAnnotation. Units sort by
 * nome through compareTo and print as their nome through toString. isMatriz turns the text flag
 * into a boolean. getUnitsPreferences parses a JSON array string into a list of units with a plain
 * Gson instance, which ignores @Expose.
 */
package br.com.allaza.ciaon.dto.Units;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DataPackUnit implements Comparable<DataPackUnit>{

    @SerializedName("apelidounidade")
    @Expose
    private String apelidounidade;
    @SerializedName("nomeapresentacao")
    @Expose
    private String nomeapresentacao;
    @SerializedName("cep")
    @Expose
    private String cep;
    @SerializedName("rua")
    @Expose
    private String rua;
    @SerializedName("numero")
    @Expose
    private String numero;
    @SerializedName("bairro")
    @Expose
    private String bairro;
    @SerializedName("cidade")
    @Expose
    private String cidade;
    @SerializedName("uf")
    @Expose
    private String uf;
    /**
     * Declared as Object, so Gson fills it with whatever JSON type arrives: a String for text, a
     * Double for numbers, a map for objects, a list for arrays, or null. Callers must check the
     * type before casting.
     */
    @SerializedName("complemento")
    @Expose
    private Object complemento;
    @SerializedName("cnpj")
    @Expose
    private String cnpj;
    @SerializedName("ddd")
    @Expose
    private String ddd;
    @SerializedName("telefone1")
    @Expose
    private String telefone1;
    @SerializedName("telefone2")
    @Expose
    private String telefone2;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("emailatendimento")
    @Expose
    private String emailatendimento;
    @SerializedName("senhahash")
    @Expose
    private String senhahash;
    @SerializedName("hostsms")
    @Expose
    private String hostsms;
    @SerializedName("usuariosms")
    @Expose
    private String usuariosms;
    @SerializedName("senhasmshash")
    @Expose
    private String senhasmshash;
    /**
     * This and the ini/fim pairs that follow are kept as raw strings; nothing in this class parses
     * or checks their format.
     */
    @SerializedName("horarionormalini")
    @Expose
    private String horarionormalini;
    @SerializedName("horarionormalfim")
    @Expose
    private String horarionormalfim;
    @SerializedName("horariosabini")
    @Expose
    private String horariosabini;
    @SerializedName("horariosabfim")
    @Expose
    private String horariosabfim;
    @SerializedName("horariodomini")
    @Expose
    private String horariodomini;
    @SerializedName("horariodomfim")
    @Expose
    private String horariodomfim;
    @SerializedName("horarioferini")
    @Expose
    private String horarioferini;
    @SerializedName("horarioferfim")
    @Expose
    private String horarioferfim;
    @SerializedName("facebook")
    @Expose
    private String facebook;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("youtube")
    @Expose
    private String youtube;
    @SerializedName("twitter")
    @Expose
    private String twitter;
    @SerializedName("datainc")
    @Expose
    private String datainc;
    @SerializedName("dataalt")
    @Expose
    private String dataalt;
    /**
     * Primitive double: when the JSON lacks this key or holds null, Gson leaves it at 0.0, so a
     * real 0.0 cannot be told apart from a missing value.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    /**
     * Raw text flag; isMatriz turns it into a boolean.
     */
    @SerializedName("matriz")
    @Expose
    private String matriz;
    /**
     * Boxed Long, so it is null when the JSON omits the key; callers that unbox it must check for
     * null first.
     */
    @SerializedName("cod_unid")
    @Expose
    private Long codUnid;
    @SerializedName("nome")
    @Expose
    private String nome;

    /**
     * Builds a minimal unit with only a name and code, leaving every other field null or 0.0. This
     * is enough for sorting and display, because compareTo and toString read only nome.
     */
    public DataPackUnit(String nome, Long codUnid){
        this.nome = nome;
        this.codUnid = codUnid;
    }

    /**
     * No-arg constructor, which Gson calls to create each instance before it sets the fields found
     * in the JSON.
     */
    public DataPackUnit() {
    }

    public Long getCodUnid() {
        return codUnid;
    }

    public void setCodUnid(Long codUnid) {
        this.codUnid = codUnid;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getApelidounidade() {
        return apelidounidade;
    }

    public void setApelidounidade(String apelidounidade) {
        this.apelidounidade = apelidounidade;
    }

    public String getNomeapresentacao() {
        return nomeapresentacao;
    }

    public void setNomeapresentacao(String nomeapresentacao) {
        this.nomeapresentacao = nomeapresentacao;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getRua() {
        return rua;
    }

    public void setRua(String rua) {
        this.rua = rua;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getCidade() {
        return cidade;
    }

    public void setCidade(String cidade) {
        this.cidade = cidade;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }

    public Object getComplemento() {
        return complemento;
    }

    public void setComplemento(Object complemento) {
        this.complemento = complemento;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getDdd() {
        return ddd;
    }

    public void setDdd(String ddd) {
        this.ddd = ddd;
    }

    public String getTelefone1() {
        return telefone1;
    }

    public void setTelefone1(String telefone1) {
        this.telefone1 = telefone1;
    }

    public String getTelefone2() {
        return telefone2;
    }

    public void setTelefone2(String telefone2) {
        this.telefone2 = telefone2;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailatendimento() {
        return emailatendimento;
    }

    public void setEmailatendimento(String emailatendimento) {
        this.emailatendimento = emailatendimento;
    }

    public String getSenhahash() {
        return senhahash;
    }

    public void setSenhahash(String senhahash) {
        this.senhahash = senhahash;
    }

    public String getHostsms() {
        return hostsms;
    }

    public void setHostsms(String hostsms) {
        this.hostsms = hostsms;
    }

    public String getUsuariosms() {
        return usuariosms;
    }

    public void setUsuariosms(String usuariosms) {
        this.usuariosms = usuariosms;
    }

    public String getSenhasmshash() {
        return senhasmshash;
    }

    public void setSenhasmshash(String senhasmshash) {
        this.senhasmshash = senhasmshash;
    }

    public String getHorarionormalini() {
        return horarionormalini;
    }

    public void setHorarionormalini(String horarionormalini) {
        this.horarionormalini = horarionormalini;
    }

    public String getHorarionormalfim() {
        return horarionormalfim;
    }

    public void setHorarionormalfim(String horarionormalfim) {
        this.horarionormalfim = horarionormalfim;
    }

    public String getHorariosabini() {
        return horariosabini;
    }

    public void setHorariosabini(String horariosabini) {
        this.horariosabini = horariosabini;
    }

    public String getHorariosabfim() {
        return horariosabfim;
    }

    public void setHorariosabfim(String horariosabfim) {
        this.horariosabfim = horariosabfim;
    }

    public String getHorariodomini() {
        return horariodomini;
    }

    public void setHorariodomini(String horariodomini) {
        this.horariodomini = horariodomini;
    }

    public String getHorariodomfim() {
        return horariodomfim;
    }

    public void setHorariodomfim(String horariodomfim) {
        this.horariodomfim = horariodomfim;
    }

    public String getHorarioferini() {
        return horarioferini;
    }

    public void setHorarioferini(String horarioferini) {
        this.horarioferini = horarioferini;
    }

    public String getHorarioferfim() {
        return horarioferfim;
    }

    public void setHorarioferfim(String horarioferfim) {
        this.horarioferfim = horarioferfim;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getDatainc() {
        return datainc;
    }

    public void setDatainc(String datainc) {
        this.datainc = datainc;
    }

    public String getDataalt() {
        return dataalt;
    }

    public void setDataalt(String dataalt) {
        this.dataalt = dataalt;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns true only for s or sim in any letter case. For example, "S" and "Sim" give true,
     * while "N", "yes" and null give false. The null check comes first, so equalsIgnoreCase is
     * never called on null.
     */
    public boolean isMatriz(){

        return getMatriz() != null && (getMatriz().equalsIgnoreCase("s") || getMatriz().equalsIgnoreCase("sim"));
    }

    public String getMatriz() {
        return matriz;
    }


    public void setMatriz(String matriz) {
        this.matriz = matriz;
    }


    /**
     * Parses str as a JSON array of units into an ArrayList. The TypeToken keeps the element type,
     * since a raw List.class would give maps instead of DataPackUnit objects. The method reads no
     * state of this instance, so any instance can call it. Gson returns null for null input and
     * throws JsonSyntaxException on malformed JSON.
     */
    public List<DataPackUnit> getUnitsPreferences(String str){
        Gson gson = new Gson();
        Type somType = new TypeToken<ArrayList<DataPackUnit>>(){}.getType();
        return gson.fromJson(str, somType);

    }

    /**
     * Orders units by nome in String natural order, which compares code points and is
     * case-sensitive, so "b" (98) sorts after "Z" (90). A null nome on either side throws
     * NullPointerException.
     */
    @Override
    public int compareTo(DataPackUnit dataPackUnit) {
        return getNome().compareTo(dataPackUnit.getNome());
    }

    /**
     * Returns nome alone, so it returns null when no name was set.
     */
    @Override
    public String toString() {
        return getNome();
    }
}
