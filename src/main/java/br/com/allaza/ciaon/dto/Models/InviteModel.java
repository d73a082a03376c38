/*
 * Plain mutable holder with no JSON annotations, filled field by field through setters. Nothing
 * here is validated, so an empty name or a malformed e-mail or phone passes through unchanged.
 */
package br.com.allaza.ciaon.dto.Models;

/**
 * The invite form: who is invited (name, e-mail, phone, message) and who invites (unit and person
 * codes).
 */
public class InviteModel {

    private String nome;
    private String email;
    private String telefone;
    private String msg;
    /**
     * Both codes are Long objects, so a code that was never set is null rather than 0, and
     * unboxing it would throw.
     */
    private Long codUnit;
    private Long codPessoa;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Long getCodUnit() {
        return codUnit;
    }

    public void setCodUnit(Long codUnit) {
        this.codUnit = codUnit;
    }

    public Long getCodPessoa() {
        return codPessoa;
    }

    public void setCodPessoa(Long codPessoa) {
        this.codPessoa = codPessoa;
    }

}
