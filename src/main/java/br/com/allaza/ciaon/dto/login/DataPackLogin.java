/*
 * Maps the person record of the login response onto plain fields filled by Gson reflection;
 * MessageLogin reaches it as DATAPACK or "pessoa". Nested objects keep their own wrappers:
 * IDPESSOA goes through IdLogin to CODPESS and CODUNID, CONFIGURACOESAPP through
 * ConfiguracoesAppLogin's unwrapping reader, and FCPESSOA through FCPessoaLogin. Only altura has a
 * custom adapter, Centimetres, which turns a numeric height into whole centimetres. getSexo is the
 * one getter that transforms its field; every other accessor returns or stores the raw value.
 */
package br.com.allaza.ciaon.dto.login;

import br.com.allaza.ciaon.dto.MenuConfig.IDUnidadeMenu;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class DataPackLogin {


    /**
     * IDUNIDADE is read as an IDUnidadeMenu, so the shape it must have is set by that class's own
     * mapping.
     */
    @SerializedName("IDUNIDADE")
    private IDUnidadeMenu unidadeMenu;

    @SerializedName("URL_RESERVACESSO")
    private String urlReserva;

    @SerializedName("DATASINC")
    private String dataSinc;

    /**
     * Like most fields here, this one has no alternate name, so it is filled only when the payload
     * uses this exact uppercase key and otherwise stays null.
     */
    @SerializedName("TIPOPESSOA")
    private String tipoPessoa;

    @SerializedName("EMAIL")
    private String email;

    @SerializedName("ATIVO")
    private String ativo;

    @SerializedName("TELEFONE")
    private String telefone;

    @SerializedName("SENHAHASH")
    private String senhaHash;

    @SerializedName("ADULTO")
    private String adulto;

    @SerializedName("SEXO")
    private String sexo;

    // "F" maps to "Feminino"; anything else, including null, to "Masculino"
    public String getSexo() {
        // Only the exact, case-sensitive "F" matches, so "f" from the payload also yields
        // "Masculino".
        if ((sexo != null) && ("F".equals(sexo))) {
            return "Feminino";
        } else {
            return "Masculino";
        }
    }

    /**
     * Stores the raw code, not the label. setSexo("F") then getSexo() gives "Feminino", but
     * setSexo("Feminino") gives "Masculino".
     */
    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    @SerializedName("MEDIAACESSOS")
    private String mediaAcessos;

    @SerializedName("CLIENTEDESDE")
    private String clienteDesde;

    @SerializedName("URLFOTO")
    private String urlFoto;

    /**
     * Unlike altura, a numeric weight is not rounded: 70.5 arrives as the string "70.5".
     */
    @SerializedName(value = "PESO", alternate = {"peso"})
    private String peso;

    /**
     * The new login's "altura" is a number (165.0): read as the legacy endpoints give "ALTURA",
     * whole centimetres ("165"), which LoseWeightActivity sends as it is or with separators removed.
     */
    @SerializedName(value = "ALTURA", alternate = {"altura"})
    @JsonAdapter(Centimetres.class)
    private String altura;

    @SerializedName("DATANASC")
    private String dataNasc;

    /**
     * A primitive int, so a response without IDADE leaves 0 rather than null.
     */
    @SerializedName("IDADE")
    private int idade;

    public String getDataSinc() {
        return dataSinc;
    }

    public void setDataSinc(String dataSinc) {
        this.dataSinc = dataSinc;
    }

    @SerializedName("SITUACAO")
    private String situacao;
    @SerializedName("SITUACAOATIVO")
    private String situacaoAtivo;
    /**
     * Both the wrapped legacy object and the new login's bare object end up as a
     * ConfiguracoesAppLogin holding the row.
     */
    @SerializedName(value = "CONFIGURACOESAPP", alternate = {"configuracoesapp"})
    private ConfiguracoesAppLogin configuracoesApp;
    @SerializedName("PONTOS")
    private String pontos;
    @SerializedName("CPF")
    private String cpf;
    /**
     * Stays null when IDPESSOA is absent, and Login.getIdRow then throws a NullPointerException.
     */
    @SerializedName("IDPESSOA")
    private IdLogin id;
    @SerializedName("NOME")
    private String nome;
    /**
     * Has no alternate name, so only the uppercase FCPESSOA key fills it.
     */
    @SerializedName("FCPESSOA")
    private FCPessoaLogin fcPessoa;

    public IdLogin getId() {
        return id;
    }

    public void setId(IdLogin id) {
        this.id = id;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getDataNasc() {
        return dataNasc;
    }

    public void setDataNasc(String dataNasc) {
        this.dataNasc = dataNasc;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public String getSituacaoAtivo() {
        return situacaoAtivo;
    }

    public void setSituacaoAtivo(String situacaoAtivo) {
        this.situacaoAtivo = situacaoAtivo;
    }

    public String getSenhaHash() {
        return senhaHash;
    }

    public void setSenhaHash(String senhaHash) {
        this.senhaHash = senhaHash;
    }

    public int getIdade() {
        return idade;
    }

    public void setIdade(int idade) {
        this.idade = idade;
    }

    public FCPessoaLogin getFcPessoa() {
        return fcPessoa;
    }

    public void setFcPessoa(FCPessoaLogin fcPessoa) {
        this.fcPessoa = fcPessoa;
    }

    public String getPeso() {
        return peso;
    }

    public void setPeso(String peso) {
        this.peso = peso;
    }

    public String getAltura() {
        return altura;
    }

    public void setAltura(String altura) {
        this.altura = altura;
    }

    public String getPontos() {
        return pontos;
    }

    public void setPontos(String pontos) {
        this.pontos = pontos;
    }

    public String getAtivo() {
        return ativo;
    }

    public void setAtivo(String ativo) {
        this.ativo = ativo;
    }

    public String getMediaAcessos() {
        return mediaAcessos;
    }

    public void setMediaAcessos(String mediaAcessos) {
        this.mediaAcessos = mediaAcessos;
    }

    public String getClienteDesde() {
        return clienteDesde;
    }

    public void setClienteDesde(String clienteDesde) {
        this.clienteDesde = clienteDesde;
    }

    public String getUrlFoto() {
        return urlFoto;
    }

    public void setUrlFoto(String urlFoto) {
        this.urlFoto = urlFoto;
    }

    public ConfiguracoesAppLogin getConfiguracoesApp() {
        return configuracoesApp;
    }

    public void setConfiguracoesApp(ConfiguracoesAppLogin configuracoesApp) {
        this.configuracoesApp = configuracoesApp;
    }

    public String getAdulto() {
        return adulto;
    }

    public void setAdulto(String adulto) {
        this.adulto = adulto;
    }

    public IDUnidadeMenu getUnidadeMenu() {
        return unidadeMenu;
    }

    public void setUnidadeMenu(IDUnidadeMenu unidadeMenu) {
        this.unidadeMenu = unidadeMenu;
    }

    public String getUrlReserva() {
        return urlReserva;
    }

    public void setUrlReserva(String urlReserva) {
        this.urlReserva = urlReserva;
    }

    static class Centimetres implements JsonDeserializer<String>, JsonSerializer<String> {
        @Override
        public String deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // A number is rounded half up to a whole value: 165.0 gives "165", 165.5 gives "166",
            // and 164.4 gives "164". A JSON string such as "165" is returned exactly as sent, and
            // an object or array is not a primitive, so getAsJsonPrimitive throws.
            return json.getAsJsonPrimitive().isNumber() ? String.valueOf(Math.round(json.getAsDouble())) : json.getAsString();
        }

        @Override
        public JsonElement serialize(String src, Type type, JsonSerializationContext context) {
            // Writes the stored text back as a JSON string, so a height read from 165.0 is written
            // as "165", not as a number.
            return new JsonPrimitive(src);
        }
    }
}
