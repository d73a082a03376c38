/*
 * Declares the app's HTTP endpoints as a Retrofit interface. A Retrofit instance, such as the one
 * RestAdapterProvider builds, turns each method into a Call that sends nothing until it is
 * executed or enqueued. Almost every value travels as a URL path segment through @Path; only the
 * two avatar methods send a @Body. Responses are either mapped by the Gson converter into DTOs
 * such as Login, MenuConfig, MessageError or UserUpdate, or returned as a raw ResponseBody that
 * the caller reads, closes and parses itself. Method paths have no leading slash, so they resolve
 * relative to the base URL's path.
 */
package br.com.allaza.ciaon.rest;

import br.com.allaza.ciaon.dto.CiaBeat.CiaBeat;
import br.com.allaza.ciaon.dto.MenuConfig.MenuConfig;
import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.dto.Tips.Tips;
import br.com.allaza.ciaon.dto.Units.Unit;
import br.com.allaza.ciaon.dto.UserUpdate.UserUpdate;
import br.com.allaza.ciaon.dto.login.Login;
import br.com.allaza.ciaon.dto.login.ResponseLogin;
import br.com.allaza.ciaon.ui.dashboard.domain.model.PeopleData;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CiaAtheticaAPI {
    /**
     * Endpoint do login
     */
    @GET("v1/login/{codunid}/{email}/{password}/{deviceid}/ANDROID PHONE/{versaoso}/{modelodevice}")
    Call<Login> login(@Path("codunid") long codUnit, @Path("email") String user, @Path("password") String password, @Path("deviceid") String deviceId, @Path("versaoso") int versionSo, @Path("modelodevice") String modelDevice);

    /**
     * Configuração do menu do dashboard
     *
     * @param codUnid   Codigo da unidade
     * @param codPessoa Codigo da pessoa
     */
    @GET("v1/pessoas/configuracoes/{codunid}/{codpess}")
    Call<MenuConfig> getMenu(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);

    /**
     * Envia o TOKEN do push para o servidor
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @param pushKey   PUSH KEY
     */
    @PUT("v1/devices/pushtoken/{codunid}/{codpess}/{pushtoken}")
    Call<MenuConfig> sendPushTokenNotification(@Path("codunid") int codUnid, @Path("codpess") int codPessoa, @Path("pushtoken") String pushKey);

    /**
     * Marca ou desmarca o recebimento de notificações
     *
     * @param codPessoa        codigo da pessoa
     * @param codUnid          codigo da unidade
     * @param notificationBool valor da opcao de notificacoes
     */
    @PUT("v1/pessoas/configuracoes/notificacoes/{codunid}/{codpess}/{notificationBool}")
    Call<MenuConfig> sendRegisterNotifications(@Path("codunid") int codUnid, @Path("codpess") int codPessoa, @Path("notificationBool") String notificationBool);

    /**
     * Marca o recebimento de notificações
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     */
    @PUT("v1/pessoas/configuracoes/notificacoes/{codunid}/{codpess}/S")
    Call<ResponseBody> sendReceiveNotification(@Path("codunid") Long codUnid, @Path("codpess") Long codPessoa);

    /**
     * Marca o horário de recebimento de notificações
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @param value     horário marcado
     */
    @PUT("v1/pessoas/configuracoes/horaalerta/{codunid}/{codpess}/{valor}")
    Call<MenuConfig> sendTimeRegisterNotification(@Path("codunid") int codUnid, @Path("codpess") int codPessoa, @Path("valor") String value);

    /**
     * Realiza o logout do usuario
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     */

    @GET("v1/logout/{codunid}/{codpess}")
    Call<ResponseLogin> logout(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);

    /**
     * Busca os dados do aluno no banco de dados
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     */

    @GET("v1/pessoas/{codpess}/{codunid}")
    Call<ResponseLogin> getUser(@Path("codpess") int codPessoa, @Path("codunid") int codUnid);

    /**
     * Retorna as modalidades do dashboard do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @param perfil    perfil do aluno
     */

    @GET("v1/pessoas/modalidades/dashboard/{codunid}/{codpess}/{perfil}")
    Call<ResponseBody> getModality(@Path("codunid") int codUnid, @Path("codpess") int codPessoa, @Path("perfil") String perfil);

    /**
     * Retorna as modalidades agendadas pelo aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     */

    @GET("v2/pessoas/modalidades/dashboard/{codunid}/{codpess}/T")
    Call<ResponseBody> getNextModalities(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);


    /**
     * Recebe e retorna todas as notificacoes
     *
     * @param codPerson codigo da pessoa
     * @param codUnit   codigo da unidade
     */
    @GET("v2/pessoas/notificacoes/todas/{codunid}/{codpess}/0")
    Call<ResponseBody> getNotificationInfo(@Path("codunid") int codUnit, @Path("codpess") int codPerson);

    /**
     * Retorna as aulas da unidade que acontecem agora
     *
     * @param codUnid  codigo da unidade
     * @param dia      dia consultado
     * @param perfil   profile do aluno
     * @param idRemove Id da modalidade que será removida da lista
     */
    @GET("v1/unidades/aulas/agora/{codunid}/{dia}/{perfil}/{naorepete}")
    Call<ResponseBody> getUnitisModalities(@Path("codunid") int codUnid, @Path("dia") String dia,
                                           @Path("perfil") String perfil, @Path("naorepete") String idRemove);

    /**
     * Recebe e retorna todas as unidades
     */

    @GET("v1/unidades")
    Call<Unit> getUnits();

    /**
     * Recebe as opcoes de agenda da unidade
     *
     * @param codUnid codigo da unidade
     */
    @GET("v1/unidades/agendas/{codUnid}")
    Call<ResponseBody> getSchedulesOptions(@Path("codUnid") int codUnid);

    /**
     * Obtem os dados da agenda do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v1/pessoas/agendas/{codUnid}/{codPess}")
    Call<ResponseBody> getSchedules(@Path("codUnid") int codUnid, @Path("codPess") int codPessoa);

    /**
     * Obtem os dados da agenda marcada pelo aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v2/pessoas/agendas/marcadas/{codUnid}/{codPess}")
    Call<ResponseBody> getSchedulesMarked(@Path("codUnid") int codUnid, @Path("codPess") int codPessoa);

    /**
     * Obtem os dados da agenda disponibilizada pela unidade
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v2/pessoas/agendas/disponiveis/{codUnid}/{codPess}")
    Call<ResponseBody> getSchedulesAvailable(@Path("codUnid") int codUnid, @Path("codPess") int codPessoa);

    /**
     * Retorna os tips de informacao
     *
     * @param codUnit codigo da unidade que o aluno frequenta
     * @return retorna as dicas da unidade
     */

    @GET("v1/unidades/dicas/{codunid}")
    Call<Tips> getTips(@Path("codunid") int codUnit);

    /**
     * Obtem os dados das notificacoes do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v1/pessoas/notificacoes/{codunid}/{codpess}")
    Call<ResponseBody> getAllNotifications(@Path("codunid") Long codUnid, @Path("codpess") Long codPessoa);

    /**
     * Marca todas as notificacoes como lidas
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     */
    @PUT("v2/pessoas/notificacoes/{codunid}/{codpess}")
    Call<ResponseBody> markAllAsRead(@Path("codunid") Long codUnid, @Path("codpess") Long codPessoa);

    /**
     * Desmarca a agenda do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @param idAgenda  id da agenda
     * @param status    status da agenda
     */
    @PUT("v1/pessoas/agendas/{status}/{codUnid}/{codPess}/{idAgenda}")
    Call<ResponseBody> sendExcludedSchedule(@Path("codUnid") long codUnid, @Path("codPess") long codPessoa,
                                            @Path("idAgenda") long idAgenda, @Path("status") String status);

    /**
     * Envia a marcacao da agenda do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @param idAgenda  id da agenda
     * @param status    status da agenda
     */
    @POST("v1/pessoas/agendas/{status}/{codUnid}/{codPess}/{idAgenda}")
    Call<ResponseBody> sendSchedule(@Path("codUnid") long codUnid, @Path("codPess") long codPessoa,
                                    @Path("idAgenda") long idAgenda, @Path("status") String status);

    /**
     * Retorna o progresso do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v1/pessoas/medidas/peso/{codunid}/{codpess}")
    Call<ResponseBody> getProgress(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);

    /**
     * Retorna o histórico do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v1/pessoas/historico/{codUnid}/{codPess}")
    Call<ResponseBody> getHistory(@Path("codUnid") int codUnid, @Path("codPess") int codPessoa);


    /******************************************* Area da carteirinha ********************************************/

    /* INICIO DA AREA DA CARTEIRINHA*/

    /**
     * Retorna os dados para a carteirinha do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v1/pessoas/carteirinha/{codunid}/{codpess}")
    Call<ResponseBody> getWallet(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);

    /**
     * Retorna os adicionais do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     */

    @GET("v1/pessoas/adicionais/{codunid}/{codpess}")
    Call<ResponseBody> getAdditionalsPlain(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);

    /**
     * Requests v1/unidades/acessos for a single unit code, with no person segment. The result is a
     * raw ResponseBody, so the caller must read, parse and close it.
     */
    @GET("v1/unidades/acessos/{codunid}")
    Call<ResponseBody> getAccess(@Path("codunid") int codUnid);

    /**
     * Retorna as conquistas do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     */

    @GET("v1/pessoas/conquistas/{codunid}/{codpess}")
    Call<ResponseBody> getAchivements(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);

    /**
     * Obtem os dados de avaliação do aluno
     *
     * @param codUnid codigo da unidade
     * @param codPess codigo da pessoa
     */
    @GET("v1/pessoas/avaliacoes/{codUnid}/{codPess}")
    Call<ResponseBody> getCiaResults(@Path("codUnid") int codUnid, @Path("codPess") int codPess);

    /**
     * Obtem os dados de uma avaliação do aluno
     *
     * @param codUnid    codigo da unidade
     * @param codPess    codigo da pessoa
     * @param codEvaluat codigo da avaliacao
     */
    @GET("v1/pessoas/avaliacoes/{codUnid}/{codPess}/{codEvaluation}")
    Call<ResponseBody> getEvaluationCiaResults(@Path("codUnid") int codUnid, @Path("codPess") int codPess, @Path("codEvaluation") int codEvaluat);

    /* FIM DA AREA DA CARTEIRINHA*/

    /* INICIO DA AREA DE TREINOS */

    /**
     * Retorna os treinos direcionado pelo aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     */

    @GET("v1/pessoas/treinos/{codUnid}/{codPess}")
    Call<ResponseBody> getWorkOut(@Path("codUnid") int codUnid, @Path("codPess") int codPessoa);

    /**
     * Retorna a modalidade selecionada
     *
     * @param codPessoa   codigo da pessoa
     * @param codUnid     codigo da unidade
     * @param perfil      perfil do aluno
     * @param idModalidad id da modalidade
     */

    @GET("v1/pessoas/modalidades/{codunid}/{codpess}/{perfil}/{idModality}")
    Call<ResponseBody> getDetailModality(@Path("codunid") long codUnid, @Path("codpess") long codPessoa, @Path("perfil") String perfil, @Path("idModality") long idModalidad);

    /**
     * Realiza o pre-acesso do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     */

    @GET("v1/pessoas/preacesso/{codunit}/{codPerson}")
    Call<ResponseBody> preaccess(@Path("codPerson") int codPessoa, @Path("codunit") int codUnid);

    /**
     * Marca o apelido do usuario
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @param value     apelido marcado
     */
    @PUT("v1/pessoas/configuracoes/apelido/{codunit}/{codPerson}/{nickname}")
    Call<UserUpdate> sendApelido(@Path("codPerson") int codPessoa, @Path("codunit") int codUnid, @Path("nickname") String value);

    /**
     * Remove o apelido do usuario
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     */
    @PUT("v1/pessoas/configuracoes/apelido/{codunit}/{codPerson}")
    Call<UserUpdate> sendDeleteApelido(@Path("codPerson") int codPessoa, @Path("codunit") int codUnid);

    /**
     * Marca o IDHR do aluno
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @param code      Codigo do cardiometro
     */
    @PUT("v1/pessoas/configuracoes/idhr/{codunit}/{codPerson}/{codCardioMontor}")
    Call<CiaBeat> sendIdhr(@Path("codPerson") int codPessoa, @Path("codunit") int codUnid, @Path("codCardioMontor") String code);

    /**
     * Marcar o frequencia cardio manualmente
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @param code      frequencia cardiaca maxima
     */
    @PUT("v1/pessoas/configuracoes/fcmax/{codunit}/{codPerson}/{frequence}")
    Call<CiaBeat> sendFcMax(@Path("codPerson") int codPessoa, @Path("codunit") int codUnid, @Path("frequence") String code);

    /**
     * Realiza o registro do aluno
     */

    @POST("v1/pessoas/token/gera/{codunid}/{cpf}/{senha}/{nome}/{email}/{datanasc}/{sexo}/{telefone}")
    Call<MessageError> sendRegister(@Path("codunid") long codUnid, @Path("cpf") String cpf, @Path("senha") String senha, @Path("nome") String nome,
                                    @Path("email") String email, @Path("datanasc") String date, @Path("sexo") String sex, @Path("telefone") long telefone);

    /**
     * Gera o token para recuperar a senha
     *
     * @param codUnid codigo da unidade
     * @param cpf     cpf do aluno
     * @param senha   nova senha
     */
    @POST("v1/pessoas/token/gera/{codunid}/{cpf}/{senha}")
    Call<MessageError> sendRecorverPassword(@Path("codunid") long codUnid, @Path("cpf") String cpf, @Path("senha") String senha);

    /**
     * Valida o token gerado
     *
     * @param token token recebido
     */
    @POST("v1/pessoas/token/valida/{token}")
    Call<MessageError> validToken(@Path("token") String token);

    /**
     * Envia uma notificação de mensagem lida
     *
     * @param codUnit   codigo da unidade
     * @param codPerson codigo da pessoa
     * @param idMsg     id da mensagem
     * @return MessageErrror
     */
    @POST("v1/pessoas/notificacoes/{codUnid}/{codPess}/{idNotificacao}")
    Call<MessageError> sendNotificationRead(@Path("codUnid") long codUnit, @Path("codPess") long codPerson, @Path("idNotificacao") long idMsg);

    /**
     * Registra a modalidade efetuada
     *
     * @param codPessoa   codigo da pessoa
     * @param codUnid     codigo da unidade
     * @param idmodality  id da modalidade
     * @param time        tempo de atividade
     * @param intensidade intensidade da atividade
     * @param calorie     quantidade de calorias gastas
     * @return Objeto representando a resposta
     */
    @POST("v1/pessoas/modalidades/realizada/marca/{codunid}/{codpess}/{idModalidade}/{duracao}/{intensidade}/{calorias}")
    Call<MessageError> sendModalityPresciber(@Path("codunid") int codUnid, @Path("codpess") int codPessoa,
                                             @Path("idModalidade") long idmodality, @Path("duracao") int time,
                                             @Path("intensidade") String intensidade, @Path("calorias") int calorie);

    /**
     * Envia ao servidor o dados enviados
     *
     * @param typeContact tipo que o usuario escolheu no server
     * @param codUnit     codigo da unidade
     * @param codPerson   codigo da pessoa
     * @param text        texto a ser enviado
     * @param category    categoria da reclamação
     */
    @POST("v1/pessoas/contato/{typeContact}/{codUnit}/{codPerson}/{text}/{categoria}")
    Call<MessageError> sendMessage(@Path("typeContact") String typeContact, @Path("codUnit") long codUnit, @Path("codPerson") int codPerson,
                                   @Path("text") String text, @Path("categoria") String category);

    /**
     * Envia um convite para um contato
     *
     * @param codUnid   codigo da unidade
     * @param codPessoa codigo da pessoa
     * @param nome      nome do convidado
     * @param telefone  telefone do convidado
     * @param email     email do convidado
     * @param msg       mensagem do convite
     */
    @POST("v1/pessoas/contato/convite/{codunid}/{codPessoa}/{msg}/null/{nome}/{telefone}/{email}")
    Call<MessageError> sendInvite(@Path("codunid") long codUnid, @Path("codPessoa") long codPessoa, @Path("nome") String nome,
                                  @Path("telefone") String telefone, @Path("email") String email, @Path("msg") String msg);

    /**
     * Registra a modalidade realizada
     *
     * @param codUnit    codigo da unidade
     * @param codPerson  codigo da pessoa
     * @param idModality id da modalidade
     * @param time       tempo em minutos
     * @param intensity  nivel de intensidade
     * @param burns      quantidade de calorias queimadas
     * @return Objeto representando a resposta
     */
    @POST("v2/pessoas/modalidades/realizada/marca/{codunid}/{codpess}/{idModalidade}/{duracao}/{intensidade}/{calorias}")
    Call<ResponseBody> sendCiaFunctionalV2(@Path("codunid") int codUnit, @Path("codpess") int codPerson,
                                           @Path("idModalidade") long idModality, @Path("duracao") int time,
                                           @Path("intensidade") String intensity, @Path("calorias") int burns);

    /**
     * Regista a sessao de treino realizada
     *
     * @param codUnid    codigo da unidade
     * @param codPess    codigo da pessoa
     * @param idTreino   id do treino
     * @param suggestion parcela do treino
     */
    @PUT("v1/pessoas/treinos/sessao/marca/{codUnid}/{codPess}/{idTreino}/{parcela}")
    Call<MessageError> sendDoneWorkout(@Path("codUnid") long codUnid, @Path("codPess") long codPess,
                                       @Path("idTreino") long idTreino, @Path("parcela") String suggestion);

    /**
     * Retorna as aulas do usuario
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v2/pessoas/aulas/{codunid}/{codpess}/T")
    Call<ResponseBody> getAllModalitiesV2(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);

    /**
     * Retorna as modalidades realizadas pelo usuario
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v2/pessoas/modalidades/realizadas/{codunid}/{codpess}")
    Call<ResponseBody> getPerformedMotalitiesV2(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);

    /**
     * Retorna as modalidades favoritas do usuario
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v2/pessoas/modalidades/favoritas/{codunid}/{codpess}")
    Call<ResponseBody> getFavorityMotalitiesV2(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);

    /**
     * Retorna as modalidades prescritas ao usuario
     *
     * @param codPessoa codigo da pessoa
     * @param codUnid   codigo da unidade
     * @return dados
     */
    @GET("v2/pessoas/modalidades/prescritas/{codunid}/{codpess}")
    Call<ResponseBody> getPrescribeMotalitiesV2(@Path("codunid") int codUnid, @Path("codpess") int codPessoa);

    /**
     * Retorna as aulas da unidade
     *
     * @param codUnid   codigo da unidade
     * @param codPerfil perfil do usuario
     * @return dados
     */
    @GET("v2/unidades/aulas/{codunid}/{profile}")
    Call<ResponseBody> getAllMotalitiesV2ByUnit(@Path("codunid") int codUnid, @Path("profile") String codPerfil);

    /**
     * Desmarcar como favorito
     *
     * @param codUnid   codigo da unidade
     * @param codPerson codigo da pessoa
     * @param idMod     id da modalidade
     * @return dados informando o sucesso da operacao
     */
    @PUT("v2/pessoas/modalidades/favoritas/desmarca/{codunid}/{codpess}/{idModalidade}")
    Call<ResponseBody> unfavorityModalityV2(@Path("codunid") int codUnid, @Path("codpess") int codPerson, @Path("idModalidade") long idMod);

    /**
     * Marca a modalidade como favorita
     *
     * @param codUnid   codigo da unidade
     * @param codPerson codigo da pessoa
     * @param idMod     id da modalidade
     * @return dados informando o sucesso da operacao
     */
    @PUT("v2/pessoas/modalidades/favoritas/marca/{codunid}/{codpess}/{idModalidade}")
    Call<ResponseBody> sendFavorityModalityV2(@Path("codunid") int codUnid, @Path("codpess") int codPerson, @Path("idModalidade") long idMod);

    /**
     * Marca o peso do paciente
     *
     * @param codUnit   codigo da unidade
     * @param codPerson codigo da pessoa
     * @param measure   measure enviado como String
     */
    @POST("v1/pessoas/medidas/peso/{codunit}/{codPerson}/{weight}")
    Call<UserUpdate> postWeight(@Path("codPerson") int codPerson, @Path("codunit") int codUnit, @Path("weight") String measure);

    /**
     * Marca a altura do paciente
     *
     * @param codUnit   codigo da unidade
     * @param codPerson codigo da pessoa
     * @param height    medida enviado como String
     */
    @POST("v1/pessoas/medidas/altura/{codunit}/{codPerson}/{height}")
    Call<UserUpdate> postHeight(@Path("codPerson") int codPerson, @Path("codunit") int codUnit, @Path("height") String height);

    /**
     * Remove a imagem de perfil do usuario
     *
     * @param codPess codigo do aluno
     * @param codUnit codigo da unidade
     * @param str     corpo da requisicao
     * @return retorna o user
     */
    @PUT("v1/pessoas/configuracoes/avatar/{codunit}/{codPerson}/null")
    Call<Login> sendEraseImageBase64(@Path("codPerson") int codPess, @Path("codunit") int codUnit, @Body RequestBody str);

    /**
     * Envia a imagem de perfil do usuario
     *
     * @param codPess codigo do aluno
     * @param codUnit codigo da unidade
     * @param str     corpo da requisicao com a imagem
     * @return retorna o user
     */
    @PUT("v1/pessoas/configuracoes/avatar/{codunit}/{codPerson}")
    Call<Login> sendSaveImageBase64(@Path("codPerson") int codPess, @Path("codunit") int codUnit, @Body RequestBody str);

    /**
     * Busca as aulas da unidade para os dias informados
     *
     * @param codPess codigo da unidade
     * @param days    dias consultados
     */
    @GET("v1/unidades/aulas/{codunid}/{DIA}")
    Call<ResponseBody> teste(@Path("codunid") long codPess, @Path("DIA") String[] days);

    /**
     * Retorna os planos do aluno
     *
     * @param unit   codigo da unidade
     * @param person codigo da pessoa
     */
    @GET("v1/pessoas/planos/{codunid}/{codpess}")
    Call<ResponseBody> getPlains(@Path("codunid") int unit, @Path("codpess") int person);

    /**
     * Retorna os detalhes de uma modalidade da unidade
     */
    @GET("v1/unidades/modalidades/{codunid}/{perfil}/{idModality}")
    Call<ResponseBody> getDetailModalityUnit(@Path("codunid") long unit, @Path("perfil") String profile, @Path("idModality") long idModalidade);

    /**
     * Obter todos os banners
     *
     * @param unitName nome da unidade
     */
    @GET("v1/banners/{unidName}")
    Call<ResponseBody> getBanners(@Path("unidName") String unitName);

    /**
     * Programa perda de peso. Detalhes do Programa em que o aluno está inserido.
     *
     * @param codUnit   codigo da unidade
     * @param codPerson codigo da pessoa
     */

    @GET("v1/pessoas/programaperdadepeso/{codUnid}/{codPess}/1")
    Call<ResponseBody> getDataLoseWeight(@Path("codUnid") long codUnit, @Path("codPess") long codPerson);

    /**
     * Envia o peso e a altura iniciais do programa de perda de peso
     *
     * @param codUnid codigo da unidade
     * @param codPess codigo da pessoa
     * @return resposta do servidor
     */
    @POST("v1/pessoas/programaperdadepeso/dados/iniciais/{codunid}/{codpess}/{weight}/{height}")
    Call<ResponseBody> postWeightandHeightPPP2(@Path("codunid") long codUnid, @Path("codpess") long codPess, @Path("weight") String weightAnswer, @Path("height") String heightAnswer);

    /**
     * Cancela o programa de perda de peso
     *
     * @param codUnid codigo da unidade
     * @param codPess codigo da pessoa
     */

    @PUT("v1/pessoas/programaperdadepeso/cancela/{codunid}/{codpess}")
    Call<MessageError> cancelLoseWeight(@Path("codunid") long codUnid, @Path("codpess") long codPess);

    /**
     * Atualiza os dados do paciente ao iniciar o aplicativo
     *
     * @param codUnid   codigo da unidade
     * @param codPerson codigo da pessoa
     */
    @GET("v2/pessoas/{unit}/{idpessoa}")
    Call<PeopleData> fetchSafeReturn(@Path("unit") int codUnid, @Path("idpessoa") int codPerson);

    /**
     * Inicia o programa de perder peso
     *
     * @param codUnit   codigo da unidade
     * @param codPerson codigo do usuario
     * @param endDate   data final
     * @param rate      taxa de perda de peso
     * @param goal      meta de peso
     * @return retorna um response body
     */
    @POST("v1/pessoas/programaperdadepeso/novo/{codUnid}/{codPess}/{endDate}/{weightLossTax}/{weightGoal}")
    Call<ResponseBody> initializeLoseWeightProgram(@Path("codUnid") long codUnit, @Path("codPess") long codPerson, @Path("endDate") String endDate, @Path("weightLossTax") String rate, @Path("weightGoal") String goal);

    /**
     * Envia uma mensagem de contato
     *
     * @param codUnit    codigo da unidade
     * @param codPerson  codigo da pessoa
     * @param objectType tipo do contato
     * @param text       texto enviado
     * @return MessageError
     */
    @POST("v1/pessoas/contato/{typeContact}/{codUnit}/{codPerson}/{text}")
    Call<MessageError> sendMessageSells(@Path("typeContact") String objectType, @Path("codUnit") long codUnit,
                                        @Path("codPerson") int codPerson, @Path("text") String text);

    /**
     * Marca a regulagem de um treino
     *
     * @param codunid    codigo da unidade
     * @param codpess    codigo da pessoa
     * @param id         id do treino
     * @param regulagem  regulagem aplicada
     * @param value      valor aplicado
     */
    @PUT("v1/pessoas/treinos/regulagem/{codunid}/{codpess}/{id}/{regulagem}/{value}")
    Call<ResponseBody> sendValue(@Path("codunid") Long codunid, @Path("codpess") Long codpess,
                                 @Path("id") Long id, @Path("regulagem") String regulagem,
                                 @Path("value") String value);

    /**
     * Marca o peso de um item do treino
     *
     * @param codunid   codigo da unidade
     * @param codpess   codigo da pessoa
     * @param id        id do treino
     * @param value     valor aplicado
     * @param sequence  sequencia a ser aplicada
     * @return resultado da solicitacao ao server
     */
    @PUT("v1/pessoas/treinos/item/peso/{codunid}/{codpess}/{id}/{sequence}/{value}")
    Call<ResponseBody> sendValueWeight(@Path("codunid") Long codunid, @Path("codpess") Long codpess,
                                       @Path("id") Long id, @Path("sequence") String sequence,
                                       @Path("value") String value);

}
