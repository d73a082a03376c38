/*
 * Gives the rest of the app one place to call the REST backend. The constructor builds a single
 * Retrofit proxy for CiaAtheticaAPI from the shared adapter, and each public method passes its
 * arguments to one endpoint, or two for notifications. Almost every call is enqueued
 * asynchronously with a callback object that handles the response, so these methods return nothing
 * and never see the result. login401 is the exception: it runs the login request synchronously and
 * discards the response. Several methods share a callback type, so for example schedule lists,
 * bookings and cancellations all end in ScheduleCallback.
 */
package br.com.allaza.ciaon.interactor;

import android.text.TextUtils;
import android.util.Log;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.dto.Models.InviteModel;
import br.com.allaza.ciaon.rest.CiaAtheticaAPI;
import br.com.allaza.ciaon.rest.RestAdapterProvider;
import br.com.allaza.ciaon.rest.callbacks.AccessCallback;
import br.com.allaza.ciaon.rest.callbacks.CancelLoseWeightCallback;
import br.com.allaza.ciaon.rest.callbacks.CiaBeatAvatarCallback;
import br.com.allaza.ciaon.rest.callbacks.CiaBeatBeltCallback;
import br.com.allaza.ciaon.rest.callbacks.CiaFunctionalV2Callback;
import br.com.allaza.ciaon.rest.callbacks.CiaResultsCallback;
import br.com.allaza.ciaon.rest.callbacks.DefaultCallBack;
import br.com.allaza.ciaon.rest.callbacks.FavorityModalityV2Callback;
import br.com.allaza.ciaon.rest.callbacks.HistoryCallback;
import br.com.allaza.ciaon.rest.callbacks.InviteCallback;
import br.com.allaza.ciaon.rest.callbacks.LoginCallBack;
import br.com.allaza.ciaon.rest.callbacks.LoseWeightCallback;
import br.com.allaza.ciaon.rest.callbacks.MyPlanCallBack;
import br.com.allaza.ciaon.rest.callbacks.NotificationsCallback;
import br.com.allaza.ciaon.rest.callbacks.PreAccessCallBack;
import br.com.allaza.ciaon.rest.callbacks.ProgressCallback;
import br.com.allaza.ciaon.rest.callbacks.ScheduleCallback;
import br.com.allaza.ciaon.rest.callbacks.ScheduleUnitCallback;
import br.com.allaza.ciaon.rest.callbacks.SendHeightWeightCallback;
import br.com.allaza.ciaon.rest.callbacks.SendMessageCallback;
import br.com.allaza.ciaon.rest.callbacks.TipsCallback;
import br.com.allaza.ciaon.rest.callbacks.UserInfoCallback;
import br.com.allaza.ciaon.rest.callbacks.WalletCallback;
import br.com.allaza.ciaon.rest.callbacks.WorkOutCallback;
import br.com.allaza.ciaon.util.DeviceInformation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RESTInteractor {

    BusinessModel bm = BusinessModel.getInstance();
    private EventBus eventBus;
    private CiaAtheticaAPI api;

    public RESTInteractor() {
        this.eventBus = EventBus.getDefault();
        // Each RESTInteractor creates its own proxy from the adapter that RestAdapterProvider
        // hands out.
        this.api = RestAdapterProvider.instance().getAdapter().create(CiaAtheticaAPI.class);
    }

    //region Authentication
    public void login401(String matricula, String cpf, long naoLido, String devideId) {
        // Sends the same request as login, but with execute(), which blocks the calling thread
        // until the server answers. The response is thrown away, and any exception, including
        // network errors, is only logged.
        try {
            // TextUtils.isEmpty treats null and "" alike, so either one is replaced by the fixed
            // placeholder, and the server always gets a non-empty push value.
            String push = TextUtils.isEmpty(devideId) ? "cia0000123456789012345678901234567890123456789012345678901234567" : devideId;
            int deviceVersion = DeviceInformation.getAndroidVersion();
            String deviceModel = DeviceInformation.getAndroidModel();
            // The endpoint takes naoLido first, before matricula and cpf, which is not the order
            // of this method's own parameters.
            api.login(naoLido, matricula, cpf, push, deviceVersion, deviceModel).execute();
        } catch (Exception e) {
            Log.d("LOGIN", "FAILURE");
        }
    }

    /**
     * Asynchronous login: it builds the same device and push parameters as login401 and lets
     * LoginCallBack handle the reply.
     */
    public void login(String matricula, String cpf, long naoLido, String devideId) {
        String push = TextUtils.isEmpty(devideId) ? "cia0000123456789012345678901234567890123456789012345678901234567" : devideId;
        int deviceVersion = DeviceInformation.getAndroidVersion();
        String deviceModel = DeviceInformation.getAndroidModel();

        api.login(naoLido, matricula, cpf, push, deviceVersion, deviceModel).enqueue(new LoginCallBack());
    }
    //endregion

    public void fetchTips(int codUnit, int codPessoa) {
        api.getTips(codUnit).enqueue(new TipsCallback());
    }

    public void registerPushTokenNotification(int codUnit, int codPessoa, String token) {
        // The diamond lets DefaultCallBack take its type argument from this endpoint's response
        // type. The same generic handler also serves the other calls that need no dedicated
        // callback.
        api.sendPushTokenNotification(codUnit, codPessoa, token).enqueue(
                new DefaultCallBack<>());
    }

    public void changeHeight(int codUnit, int codPessoa , String size) {
        // Height, weight and nickname changes and deletion all report back through
        // UserInfoCallback.
        api.postHeight(codUnit, codPessoa, size).enqueue(new UserInfoCallback());
    }

    public void changeWeight(int codUnit, int codPessoa, String weight) {
        api.postWeight(codUnit, codPessoa, weight).enqueue(new UserInfoCallback());
    }

    public void changeFcMax(int codUnit, int codPessoa, String fcmax) {
        // fcmax and idhr go up as strings, and both replies go to CiaBeatBeltCallback.
        api.sendFcMax(codUnit, codPessoa, fcmax).enqueue(new CiaBeatBeltCallback());
    }

    public void changeIdhr(int codUnit, int codPessoa, String idhr) {
        api.sendIdhr(codUnit, codPessoa, idhr).enqueue(new CiaBeatBeltCallback());
    }

    public void changeApelido(int codUnit, int codPessoa, String apelido) {
        api.sendApelido(codUnit, codPessoa, apelido).enqueue(new UserInfoCallback());
    }

    public void deleteApelido(int codUnit, int codPessoa) {
        api.sendDeleteApelido(codUnit, codPessoa).enqueue(new UserInfoCallback());
    }

    public void saveAvatar(int codUnit, int codPessoa, RequestBody requestBody) {
        // The caller builds the RequestBody for both saving and erasing an avatar, and both
        // replies are handled by CiaBeatAvatarCallback.
        api.sendSaveImageBase64(codUnit, codPessoa, requestBody).enqueue(new CiaBeatAvatarCallback());
    }

    public void eraseAvatar(int codUnit, int codPessoa, RequestBody requestBody) {
        api.sendEraseImageBase64(codUnit, codPessoa, requestBody).enqueue(new CiaBeatAvatarCallback());
    }

    public void loadPreAccess(int codUnit, int codPessoa) {
        api.preaccess(codUnit, codPessoa).enqueue(new PreAccessCallBack());
    }

    public void sendMessage(String message, long codPessoaOn, int codUnit, String userName, String userPhone) {
        // sendMessage and sendMessageSells share SendMessageCallback, but the sales variant sends
        // a name and no phone number.
        api.sendMessage(message, codPessoaOn, codUnit, userName, userPhone).enqueue(new SendMessageCallback());
    }

    public void sendInvite(InviteModel inviteModel) {
        // The invite fields are unpacked from the model in the order the endpoint expects them.
        api.sendInvite(
                inviteModel.getCodUnit(),
                inviteModel.getCodPessoa(),
                inviteModel.getNome(),
                inviteModel.getTelefone(),
                inviteModel.getEmail(),
                inviteModel.getMsg()).enqueue(new InviteCallback());
    }

    public void progressUser(int codUnit, int codPessoa) {
        api.getProgress(codUnit, codPessoa).enqueue(new ProgressCallback());
    }

    public void sendMessageSells(String message, long codPessoaOn, int codUnit, String name) {
        api.sendMessageSells(message, codPessoaOn, codUnit, name).enqueue(new SendMessageCallback());
    }

    public void fetchNotifications(Long codUnit, Long codPessoa) {
        // The two requests are enqueued one after the other and run independently, so the list
        // fetch and the mark-as-read call may finish in either order.
        api.getAllNotifications(codUnit, codPessoa).enqueue(new NotificationsCallback());
        api.markAllAsRead(codUnit, codPessoa).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit calls onResponse for any HTTP reply, error codes included, so this only
                // prints the status code and logs. It does not check for success.
                System.out.println(response.code());
                Log.i("OnRequestResponded", "NotificationsCallback");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached on network or conversion failure. The error is only logged and nothing
                // is retried.
                Log.e("OnRequestError", "NotificationsCallback");

            }
        });
    }

    public void fetchAccess(int codPessoa) {
        // Access data is looked up by person code alone.
        api.getAccess(codPessoa).enqueue(new AccessCallback());
    }

    public void fetchWorkOut(int codUnit, int codPessoa) {
        api.getWorkOut(codUnit, codPessoa).enqueue(new WorkOutCallback());
    }

    public void fetchSchedules(int codUnit, int codPessoa) {
        api.getSchedules(codUnit, codPessoa).enqueue(new ScheduleCallback());
    }

    public void fetchHistory(int codUnit, int codPessoa) {
        api.getHistory(codUnit, codPessoa).enqueue(new HistoryCallback());
    }

    public void loadCiaResults(int codUnit, int codPessoa) {
        // Both the general results and a single evaluation's results (chosen by codAvaliacao) are
        // handled by CiaResultsCallback.
        api.getCiaResults(codUnit, codPessoa).enqueue(new CiaResultsCallback());
    }

    public void loadEvaluationCiaResults(int codUnit, int codPessoa, int codAvaliacao) {
        api.getEvaluationCiaResults(codUnit, codPessoa, codAvaliacao).enqueue(new CiaResultsCallback());
    }

    public void fetchSchedulesByUnit(int codUnit) {
        // The per-unit schedule options share ScheduleUnitCallback with fetchSchedulesAvailable.
        api.getSchedulesOptions(codUnit).enqueue(new ScheduleUnitCallback());
    }

    public void sendSchedule(long codUnit, long codPessoa, long scheduleId, String scheduleDay) {
        // Booking and excluding a schedule both reply through ScheduleCallback, the same handler
        // used for fetchSchedules and fetchSchedulesMarked.
        api.sendSchedule(codUnit, codPessoa, scheduleId, scheduleDay).enqueue(new ScheduleCallback());
    }

    public void sendExcludedSchedule(long codUnit, long codPessoa, long scheduleId, String scheduleDay) {
        api.sendExcludedSchedule(codUnit, codPessoa, scheduleId, scheduleDay).enqueue(new ScheduleCallback());
    }

    public void initializeLoseWeightProgram(long codUnit, long codPessoa, String measure, String weight, String challenge) {
        api.initializeLoseWeightProgram(codUnit, codPessoa, measure, weight, challenge).enqueue(new DefaultCallBack<>());
    }

    public void sendDoneWorkout(long codUnit, long codPessoa, long workoutId, String workoutDay) {
        api.sendDoneWorkout(codUnit, codPessoa, workoutId, workoutDay).enqueue(new DefaultCallBack<>());
    }

    public void getLoseWeightProgram(long codUnit, long codPessoa) {
        api.getDataLoseWeight(codUnit,codPessoa).enqueue(new LoseWeightCallback());
    }

    public void postWeightandHeightPPP2(long codUnit, long codPessoa, String weight, String height) {
        // The endpoint takes height before weight, so the two strings are passed in the reverse of
        // this method's parameter order.
        api.postWeightandHeightPPP2(codUnit, codPessoa, height, weight).enqueue(new SendHeightWeightCallback());
    }

    public void sendValue(Long codMedida, Long codlancamentoMedidas , Long codUnidadeMedida, String date, String value) {
        // sendValue and sendValueWeight take identical arguments and differ only in the endpoint
        // they call.
        api.sendValue(codMedida,codlancamentoMedidas,codUnidadeMedida,date,value).enqueue(new DefaultCallBack<>());
    }

    public void sendValueWeight(Long codMedida, Long codlancamentoMedidas , Long codUnidadeMedida, String date, String value) {
        api.sendValueWeight(codMedida,codlancamentoMedidas,codUnidadeMedida,date,value).enqueue(new DefaultCallBack<>());
    }

    public void receiveNotifications(Long codUnit, Long codPessoa) {
        // Only DefaultCallBack handles the reply.
        api.sendReceiveNotification(codUnit,codPessoa).enqueue(new DefaultCallBack<>());
    }

    public void cancelLoseWeight(long codUnit, long codPessoa) {
        // Cancelling the weight-loss program has its own callback, separate from the
        // DefaultCallBack used when starting it.
        api.cancelLoseWeight(codUnit, codPessoa).enqueue(new CancelLoseWeightCallback());
    }

    //region V2
    public void fetchSchedulesAvailable(int codUnit, int nCdPessoa) {
        // The V2 endpoints take the person code as nCdPessoa, with the same int type as codPessoa
        // elsewhere.
        api.getSchedulesAvailable(codUnit, nCdPessoa).enqueue(new ScheduleUnitCallback());
    }

    public void fetchSchedulesMarked(int codUnit, int nCdPessoa) {
        api.getSchedulesMarked(codUnit, nCdPessoa).enqueue(new ScheduleCallback());
    }

    public void sendFavorityModalityV2(int codUnit, int nCdPessoa, long codigoModalidade) {
        // Favoriting and unfavoriting a modality share FavorityModalityV2Callback, so that handler
        // gets the replies from both actions.
        api.sendFavorityModalityV2(codUnit, nCdPessoa, codigoModalidade).enqueue(new FavorityModalityV2Callback());
    }

    public void unfavorityModalityV2(int codUnit, int nCdPessoa, long codigoModalidade) {
        api.unfavorityModalityV2(codUnit, nCdPessoa, codigoModalidade).enqueue(new FavorityModalityV2Callback());
    }

    public void sendCiaFunctionalV2(int codUnit, int nCdPessoa, long nCodModalidade, int nSeq, String nCdUsuario, int tpRate) {
        // All six values are passed through unchanged, in the same order.
        api.sendCiaFunctionalV2(codUnit,nCdPessoa,nCodModalidade,nSeq,nCdUsuario,tpRate).enqueue(new CiaFunctionalV2Callback());
    }

    public void fetchMyPlan(int codUnit, int codPessoa) {
        // Calls the getPlains endpoint and hands the reply to MyPlanCallBack.
        api.getPlains(codUnit, codPessoa).enqueue(new MyPlanCallBack());
    }

    public void fetchWallet(int codUnit, int codPessoa) {
        // Wallet data is requested per unit and person, and WalletCallback handles the reply.
        api.getWallet(codUnit, codPessoa).enqueue(new WalletCallback());
    }
    //endregion
}
