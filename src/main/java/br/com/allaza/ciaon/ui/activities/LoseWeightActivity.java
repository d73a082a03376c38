/*
 * Screen for viewing, starting or cancelling a weight-loss program: it reads the user and unit
 * codes from preferences and asks LoseWeightPresenter for the current program, and the presenter
 * answers through the LoseWeightView callbacks. OnSuccesLoseWeightData either locks the form for a
 * running program or sends stored height and weight back, and onSucessSendWeightHeight answers
 * that with goal limits and loss rates that fill the spinner, week labels, seek bar and end date.
 * Editing height or weight re-sends them through changeWeight, while the start button validates
 * and calls initializeLoseWeightProgram. The limit row item and rate list Pesos arrive
 * asynchronously, and the week calculations read them, so they only work after that reply.
 */
package br.com.allaza.ciaon.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.ConfigLoseWeight.ConfigLoseWeight;
import br.com.allaza.ciaon.dto.ConfigLoseWeight.ITEMLIMITESMETASPESO;
import br.com.allaza.ciaon.dto.ConfigLoseWeight.ITEMTAXASPESO;
import br.com.allaza.ciaon.dto.LoseWeight.LoseWeight;
import br.com.allaza.ciaon.dto.login.DataPackLogin;
import br.com.allaza.ciaon.dto.login.Login;
import br.com.allaza.ciaon.events.LoseWeightSuccess;
import br.com.allaza.ciaon.events.OnCancelWeightSucess;
import br.com.allaza.ciaon.events.OnSuccess;
import br.com.allaza.ciaon.presentation.presenters.LoseWeightPresenter;
import br.com.allaza.ciaon.presentation.views.LoseWeightView;
import br.com.allaza.ciaon.util.DateUtil;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.ciaon.util.SessionManager;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter drives this activity through the LoseWeightView callbacks; the widget fields below
 * are filled by the binder.
 */
public class LoseWeightActivity extends BaseActivity implements LoseWeightView {
    Toolbar toolbar;
    ProgressBar loginProgress;

    FontEditText altura;
    FontEditText weightActual;
    FontEditText weightWish;
    FontTextView Taxa;
    FontTextView missingWeeks;
    Spinner spinnerTax;
    SeekBar seekBar;
    FontTextView twoweeks;
    FontTextView tenweeks;
    FontTextView finishedwhen;
    FontTextView dateFinished;
    FontButton initProgramButton;
    LinearLayout  containerLinear;
    ScrollView   loseWeightForm;
    FontButton   cancelButton;

    /**
     * Rebuilt whenever a program or config reply arrives, so the spinner's entries always come
     * from the latest response.
     */
    ArrayAdapter adapter;
    /**
     * Last entry of the goal-limit list from the most recent config reply: supplies minimum and
     * maximum weeks, the minimum weight and the suggested goal and rate.
     */
    ITEMLIMITESMETASPESO item;
    /**
     * Rate entries whose VALOR strings populate the spinner in the same order, so a spinner
     * position indexes this list.
     */
    List<ITEMTAXASPESO> Pesos;
    LoseWeight loseWeightData;

    /**
     * Ensures the suggestion toast appears at most once per activity instance even if the config
     * arrives several times.
     */
    boolean alertSuggestion = false;

    LoseWeightPresenter presenter;
    /**
     * Parsed from preference strings; a missing key yields the default "0" and thus 0.
     */
    long codPerson;
    long codUnit;



    /**
     * Order matters: the layout must be set before ButterKnife.bind, and bind must run before the
     * toolbar field is handed to setSupportActionBar.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lose_weight);
        ButterKnife.bind(this);
        presenter = new LoseWeightPresenter(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_close);
        // The close icon behaves exactly like the back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });

        // Integer.parseInt widened to long; a non-numeric stored value would throw
        // NumberFormatException here.
        codPerson = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_USER", "0"));
        codUnit = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_UNIT", "0"));
        // The reply comes back asynchronously through OnSuccesLoseWeightData.
        presenter.getUserData(codUnit,codPerson);

        // Leaving the current-weight field re-sends height and weight so the server can return
        // fresh limits, then hides the keyboard.
        weightActual.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    changeWeight();
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(weightActual.getWindowToken(), 0);
                }
            }
        });

        weightActual.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Returning true marks GO or DONE as handled, so the system's default handling of
                // that action is skipped.
                if (id == EditorInfo.IME_ACTION_GO || id == EditorInfo.IME_ACTION_DONE) {
                    changeWeight();
                    return true;
                }
                return false;
            }
        });

        altura.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus) {
                    changeWeight();
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(altura.getWindowToken(), 0);
                }
            }
        });

        altura.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                Log.v("PPP","editor");
                if (id == EditorInfo.IME_ACTION_GO || id == EditorInfo.IME_ACTION_DONE) {
                    changeWeight();
                    return true;
                }
                return false;
            }
        });


        // weeksValid is reached only after weightWishValid passes, because it parses both weight
        // fields and reads item without checking them.
        weightWish.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus && weightWishValid()) {
                    weeksValid();
                }
            }
        });

        weightWish.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_GO || id == EditorInfo.IME_ACTION_DONE){
                    // The && short-circuits, so each check can show its own toast but never both;
                    // updateProgress only runs when both pass.
                    if(weightWishValid() && weeksValid()) {
                        updateProgress();
                        InputMethodManager imm = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS, which hides the keyboard
                        // unless the user opened it explicitly.
                        imm.hideSoftInputFromWindow(weightWish.getApplicationWindowToken(), 2);
                    }
                    // The action counts as handled even when validation failed, so the keyboard
                    // stays open for a correction.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Weeks are the weight to lose divided by the selected weekly rate, with decimal commas turned
     * into points for parseDouble; e.g. 80 minus 72 is 8, and at rate "0,5" that gives 16 weeks. A
     * toast states the allowed range whenever the check fails.
     */
    private boolean weeksValid() {

        double diffOfWeights = Double.parseDouble(weightActual.getText().toString().replace(",",".")) - Double.parseDouble(weightWish.getText().toString().replace(",","."));

        Double peso = diffOfWeights;

        // Numero de semanas
        double weeksT = (diffOfWeights)/(Double.parseDouble(spinnerTax.getSelectedItem().toString().replace(",",".")));

        Double weeks = weeksT;

        boolean ret = false;
        // A null SEMANASMAX means there is no upper bound on the duration.
        if (item.getSEMANASMAX() == null || weeks <= Double.parseDouble(item.getSEMANASMAX())){
            // The minimum is compared against the unrounded weeks, so 3.5 weeks fails a minimum of
            // 4.
            if (peso > 0 && weeks >= Integer.parseInt(item.getSEMANASMIN())) {
                ret = true;
            }
        }
        if (ret == false){
            Toast.makeText(this, "O programa perda de pesos precisa de uma duração mínima de "+item.getSEMANASMIN()+
                    " semanas e máxima de "+item.getSEMANASMAX()+" semanas.",Toast.LENGTH_LONG).show();
        }
        return ret;
    }

    /**
     * Checks run in this order: wish filled, current weight filled, wish below current, wish at or
     * above PESOMIN. Each failure shows its own toast; if item has not arrived yet the result is
     * false with no message.
     */
    private boolean weightWishValid() {
        boolean ret = true;

        if (TextUtils.isEmpty(weightWish.getText())) {
            Toast.makeText(this, "Por favor preencha o valor do peso desejado", Toast.LENGTH_LONG).show();
            ret= false;
        }else {

            if (TextUtils.isEmpty(weightActual.getText())) {
                Toast.makeText(this, "Por favor preencha o valor do peso atual", Toast.LENGTH_LONG).show();
                ret= false;
            } else {
                double weightAct = Double.parseDouble(weightActual.getText().toString().replace(",","."));
                double weightWi = Double.parseDouble(weightWish.getText().toString().replace(",","."));

                // An equal wish also fails, e.g. 80 and 80, because some weight must be lost.
                if (weightWi >= weightAct){
                    Toast.makeText(this, "O Peso desejado deve ser menor que seu peso atual", Toast.LENGTH_LONG).show();
                    ret= false;
                    return false;
                }else {
                    if(item != null) {
                        double weightMin = Double.parseDouble(item.getPESOMIN().replace(",","."));

                        if (weightWi < weightMin) {
                            Toast.makeText(this, "O Peso desejado está abaixo do limite permitido de " + weightMin + " kg", Toast.LENGTH_LONG).show();
                            ret= false;
                        }
                    } else {
                        // Without the goal limits the wished weight cannot be validated
                        ret= false;
                    }
                }
            }
        }

        return ret;
    }

    /**
     * When a login JSON is stored, its saved weight and height are sent and the text fields are
     * ignored; otherwise the fields are used. Weight gets decimal commas ("72.5" becomes "72,5"),
     * height loses its points ("1.75" becomes "175"), and an empty field is sent as "0".
     */
    private void changeWeight() {
        String alt = "";
        String peso = "";

        String json = SessionManager.getFromPrefs(this, "JSON_USER", "") ;

        if (!TextUtils.isEmpty(json)){
            // The progress bar is shown only on the stored-JSON path.
            showLoading();
            Gson gson = new Gson();
            Login login = gson.fromJson(json, Login.class);

            peso = login.getDataPack().getPeso();
            alt = login.getDataPack().getAltura();
        }else {
            peso = weightActual.getText().toString().replace(".",",");
            if (TextUtils.isEmpty(peso)){
                peso = "0";
            }

            alt = altura.getText().toString().replace(".","");
            if (TextUtils.isEmpty(alt)){
                alt = "0";
            }
        }

        // The server reply arrives in onSucessSendWeightHeight with new limits and rates.
        presenter.PostHeightWeightData(codUnit,codPerson,peso,alt);
    }

    /**
     * Repeats the weeksValid calculation and, when it is in range, rounds to the nearest week (7
     * kg at rate 2 gives 3.5, then 4) and pushes that into the text, seek bar and end date;
     * out-of-range values leave the UI unchanged without a message.
     */
    private void updateProgress(){
        Log.v("PPP", "actual: " + weightActual.getText().toString());
        Log.v("PPP", "wished: " + weightWish.getText().toString());
        Log.v("PPP", "tax: " + spinnerTax.getSelectedItem().toString());
        Log.v("PPP", "min week: " + item.getSEMANASMIN());
        Log.v("PPP", "max week: " + item.getSEMANASMAX());
        Log.v("PPP", "duracao: " + item.getDURACAOSEMANAS());
        double diffOfWeights = Double.parseDouble(weightActual.getText().toString().replace(",",".")) - Double.parseDouble(weightWish.getText().toString().replace(",","."));
        Double peso = diffOfWeights;

        // Numero de semanas
        double weeksT = (diffOfWeights)/(Double.parseDouble(spinnerTax.getSelectedItem().toString().replace(",",".")));

        Double weeks = weeksT;
        Log.v("PPP", "peso a perder: " + peso);
        Log.v("PPP", "semanas: " + weeks);

        if (item.getSEMANASMAX() == null || weeks <= Double.parseDouble(item.getSEMANASMAX())){
            if (peso > 0 && weeks >= Integer.parseInt(item.getSEMANASMIN())) {
                int weeksResult = (int)Math.round(weeks);
                Log.v("PPP", "weeks: " + weeksResult);
                missingWeeks.setText(""+weeksResult);
                seekBar.setProgress(weeksResult);
                dateFinished.setText(DateUtil.addWeek(""+weeksResult));
            }
        }
    }

    /**
     * The presenter's lifecycle follows the activity's, so its work is resumed and paused along
     * with the screen.
     */
    @Override protected void onResume() {
        super.onResume();
        presenter.resume();

    }

    @Override protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * Called once the program is registered; the button swap is followed by finish, so the screen
     * closes right after.
     */
    @Override public void OnSuccess(OnSuccess success) {
        Toast.makeText(this, "Programa registrado com sucesso", Toast.LENGTH_LONG).show();
        initProgramButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        finish();
    }

    /**
     * The message shown comes from the cancellation event itself.
     */
    @Override public void OnCancelLoseWeight(OnCancelWeightSucess success) {
        Toast.makeText(this, success.getStringMsg(), Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * teste starts as the literal "null" so a missing SITUACAO goes to the not-running branch, and
     * uppercasing makes "em andamento" match too. A running program locks the form; otherwise
     * stored height and weight are re-sent to fetch limits. Both paths then fill the fields from
     * the program data.
     */
    @Override public void OnSuccesLoseWeightData(LoseWeightSuccess success) {
        String teste = "null";

        loseWeightData = success.getLoseWeightData();
        if (loseWeightData.getSITUACAO() != null){
            teste = loseWeightData.getSITUACAO();
        }
        Log.v("PPP", "SUCCESS LOSE WEIGHT");
        Log.v("PPP", "JSON STRING: " + loseWeightData.toString());
        Log.v("PPP", "SITUATION: "+ loseWeightData.getSITUACAO());

        if (teste.toUpperCase().equals("EM ANDAMENTO")){
            initProgramButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            setEnabled(false);

            // Running program: only its own rate is offered
            List<String> list = new ArrayList<>();
            // Parsing and re-printing normalises the rate, e.g. "0,50" becomes 0.5 and is shown as
            // "0,5"; the spinner offers only this one value.
            list.add(Double.valueOf(Double.parseDouble(loseWeightData.getTAXAPERDAPESO().replace(",","."))).toString().replace(".",","));
            adapter = new ArrayAdapter(this, R.layout.lose_wight, R.id.text1, list);
            spinnerTax.setAdapter(adapter);

            missingWeeks.setText(loseWeightData.getDUCRACAOSEMANAS());
            // The bar's maximum is SEMANASMAX plus SEMANASMIN, e.g. 10 plus 2 gives 12.
            seekBar.setMax((Integer.parseInt(loseWeightData.getSEMANASMAX()))+(Integer.parseInt(loseWeightData.getSEMANASMIN())));
            seekBar.setProgress(Integer.parseInt(loseWeightData.getDUCRACAOSEMANAS()));
            seekBar.setFocusableInTouchMode(false);
            seekBar.setClickable(false);

        }else {
            initProgramButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            setEnabled(true);

            String peso = "0";
            String alt = "0";

            String json = SessionManager.getFromPrefs(this, "JSON_USER", "") ;

            if (!TextUtils.isEmpty(json)){
                showLoading();
                Gson gson = new Gson();
                Login login = gson.fromJson(json, Login.class);

                peso = login.getDataPack().getPeso();
                alt = login.getDataPack().getAltura();
            }

            // Height loses both points and commas ("1,75" becomes "175") and weight gets decimal
            // commas, the same formats changeWeight sends.
            alt = alt.replace(".","").replace(",","");
            peso = peso.replace(".",",");
            presenter.PostHeightWeightData(codUnit,codPerson,peso,alt);
            Log.v("PPP", "ELSE");
        }

        Log.v("PPP", "Altura: " + loseWeightData.getALTURA());
        Log.v("PPP", "Peso: " + loseWeightData.getPESO());
        Log.v("PPP", "Meta: " + loseWeightData.getPESOMETA());

        // An empty height becomes an editable "0", which isValid later rejects; a known height is
        // locked.
        if(TextUtils.isEmpty(loseWeightData.getALTURA())) {
            altura.setText("0");
            altura.setEnabled(true);
        } else {
            altura.setText(loseWeightData.getALTURA());
            altura.setEnabled(false);
        }
        if(TextUtils.isEmpty(loseWeightData.getPESO())) {
            weightActual.setText("0");
            weightActual.setEnabled(true);
        } else {
            weightActual.setText(loseWeightData.getPESO());
        }

        if (loseWeightData.getPESOMETA() != null){
            weightWish.setText(String.valueOf(loseWeightData.getPESOMETA()));
        }else {
            weightWish.setText("0");
        }

        // The week labels prefer the config limits once item holds a maximum and otherwise use the
        // program's own.
        if (item == null || item.getSEMANASMAX() == null) {
            tenweeks.setText(loseWeightData.getSEMANASMAX() + " semanas");
            twoweeks.setText(loseWeightData.getSEMANASMIN() + " semanas");
        } else {
            tenweeks.setText(item.getSEMANASMAX() + " semanas");
            twoweeks.setText(item.getSEMANASMIN() + " semanas");
        }

        // Keeps the text before the first space, dropping any time part.
        String dateFinishedFormated = loseWeightData.getDATAFIM().split(" ")[0];
        dateFinished.setText(dateFinishedFormated);
    }

    /**
     * Toggles all four inputs together, so the form is locked or editable as a whole.
     */
    private void setEnabled(boolean b) {
        weightWish.setEnabled(b);
        altura.setEnabled(b);
        weightActual.setEnabled(b);
        spinnerTax.setEnabled(b);
    }

    /**
     * Lets the presenter move the seek bar directly.
     */
    @Override public void setProgressWeekDate(int i) {
        seekBar.setProgress(i);
    }

    /**
     * Uses the last limit row. When a login JSON is stored, that row's height and weight go into
     * the fields, locked when present, and are written back into the stored JSON so later
     * changeWeight calls send them. The row is then kept as item to drive the goal, spinner,
     * labels and bar.
     */
    @Override public void onSucessSendWeightHeight(ConfigLoseWeight configLoseWeight){
        List<ITEMLIMITESMETASPESO> config = configLoseWeight.getResponse().getMessage().getDATAPACK().getROW().getITEMLIMITESMETASPESO();

        String json = SessionManager.getFromPrefs(this, "JSON_USER", "") ;

        if (!TextUtils.isEmpty(json) && (config.size() != 0)){
            ITEMLIMITESMETASPESO jsonITEM = config.get(config.size()-1);

            Gson gson = new Gson();
            Login login = gson.fromJson(json, Login.class);

            DataPackLogin dataPackLogin = login.getResponse().getMessage().getDataPackLogin();

            if(TextUtils.isEmpty(jsonITEM.getALTURA())) {
                altura.setText("0");
                altura.setEnabled(true);
            } else {
                altura.setText(jsonITEM.getALTURA());
                altura.setEnabled(false);
            }
            if(TextUtils.isEmpty(jsonITEM.getPESO())) {
                weightActual.setText("0");
                weightActual.setEnabled(true);
            } else {
                weightActual.setText(jsonITEM.getPESO());
                weightActual.setEnabled(false);
            }

            dataPackLogin.setAltura(jsonITEM.getALTURA());
            dataPackLogin.setPeso(jsonITEM.getPESO());

            login.getResponse().getMessage().setDatapacklogin(dataPackLogin);

            // Saving the updated login JSON makes later sends use the server's values.
            SessionManager.saveToPrefs(this, "JSON_USER", gson.toJson(login));
        }

        // Assigned even when the limit list is empty, so validTaxes can still map positions.
        Pesos = configLoseWeight.getResponse().getMessage().getDATAPACK().getROW().getITEMTAXASPESO();

        if (config.size() != 0) {
            item = config.get(config.size()-1);

            if (item.getPESOMETA() != null) {
                weightWish.setText(String.valueOf(item.getPESOMETA()));

                // Flipping the flag after the first toast keeps later config replies from
                // repeating it.
                if (alertSuggestion == false) {
                    Toast.makeText(this, "Essa é somente uma sugestão, clique nas opções para trocar os valores!", Toast.LENGTH_LONG).show();
                    alertSuggestion = true;
                }
            } else {
                weightWish.setText("0");
            }

           // The default end date assumes the maximum duration.
           dateFinished.setText(DateUtil.addWeek(item.getSEMANASMAX()));

            if (item.getSEMANASMAX() != null) {
                tenweeks.setText(item.getSEMANASMAX() + " semanas");
                twoweeks.setText(item.getSEMANASMIN() + " semanas");
            }else{
                tenweeks.setText(loseWeightData.getDUCRACAOSEMANAS() + " semanas");
            }


            adapter = new ArrayAdapter(this, R.layout.lose_wight, R.id.text1, ConvertTOArray(Pesos));
            spinnerTax.setAdapter(adapter);
            // Preselects the row's suggested rate by matching its text among the spinner entries.
            spinnerTax.setSelection(adapter.getPosition(item.getTAXAPESO()));

            spinnerTax.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Each selection recomputes weeks and the end date for the newly chosen rate.
                    validTaxes(i);
                }

                @Override public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            missingWeeks.setText(item.getDURACAOSEMANAS());
            if (item.getSEMANASMAX() != null) {
                seekBar.setMax((Integer.parseInt(item.getSEMANASMAX()))+(Integer.parseInt(item.getSEMANASMIN())));
            }
            seekBar.setProgress(Integer.parseInt(item.getDURACAOSEMANAS()));
            seekBar.setFocusableInTouchMode(false);
            seekBar.setClickable(false);
            // Consuming every touch makes the bar display-only; only code moves its progress.
            seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }

    }

    /**
     * Maps a spinner position to its rate string through Pesos, relying on the adapter having been
     * built from that list in the same order.
     */
    private boolean validTaxes(int i) {
        return calculateAndSetUI(false, ConvertTOArray(Pesos).get(i));
    }

    /**
     * The passed ret is returned unchanged when out of range. Weeks are rounded for the text and
     * bar, but the unrounded value goes to DateUtil.addWeek, e.g. 3.5.
     */
    private boolean calculateAndSetUI(boolean ret, String s) {
        Double taxa = Double.parseDouble(s.replace(",","."));
        Double weightAct = Double.parseDouble(weightActual.getText().toString().replace(",","."));
        Double weightWi = Double.parseDouble(weightWish.getText().toString().replace(",","."));
        double weightSavePerWeek = (weightAct-weightWi)/taxa;
        Double weeks = weightSavePerWeek;
        // Math.round on the Double gives a long whose text is parsed back to int, e.g. 15.6
        // becomes 16.
        missingWeeks.setText(""+ Integer.parseInt(""+Math.round(weeks)));

        if (item.getSEMANASMAX() == null || weeks <= Double.parseDouble(item.getSEMANASMAX())){
            dateFinished.setText(DateUtil.addWeek(""+weeks));
            seekBar.setProgress(Integer.parseInt(""+Math.round(weeks)));
            ret = true;
        } else {
            Toast.makeText(this, "Selecione outra taxa, valor inválido", Toast.LENGTH_LONG).show();
            // Resetting to position 0 fires the selection listener again when the position
            // changes, which re-checks the first rate.
            spinnerTax.setSelection(0);
        }

        return ret;
    }

    /**
     * Keeps list order so positions line up with Pesos.
     */
    private List<String> ConvertTOArray(List<ITEMTAXASPESO> myList) {
        List<String> list = new ArrayList<>();
        for (ITEMTAXASPESO item : myList) {
            list.add(item.getVALOR());
        }
        return list;
    }

    @Override public void showErrorMessage(String analiseQueryMSG) {
        Toast.makeText(this, analiseQueryMSG, Toast.LENGTH_LONG).show();
    }

    @Override public void showWihoutNetwork() {
        Toast.makeText(this, getString(R.string.msg_error_internet), Toast.LENGTH_LONG).show();
    }

    /**
     * A rejected session sends the user back to the login screen.
     */
    @Override public void invalidLogin() {
        Navigation.redirectLogin(this);
    }

    @Override public void showLoading() {
        loginProgress.setVisibility(View.VISIBLE);
    }

    @Override public void hideLoading() {
        loginProgress.setVisibility(View.GONE);
    }

    /**
     * Returns false at the first failure: fields equal to exactly "0" are flagged, since "0,0"
     * passes, then the rate is recomputed, which may reset the spinner, then the weight and week
     * checks run. setError(null) clears earlier marks.
     */
    public boolean isValid(){
        // ALTURA WARNING
        if(altura.getText().toString().equals("0")) {
            altura.setError("Digite uma altura");
            return false;
        } else {
            altura.setError(null);
        }
        // PESO ATUAL WARNING
        if(weightActual.getText().toString().equals("0")) {
            weightActual.setError("Digite uma peso atual");
            return false;
        } else {
            weightActual.setError(null);
        }
        // PESO DESEJADO WARNING
        if(weightWish.getText().toString().equals("0")) {
            weightWish.setError("Digite uma peso desejado");
            return false;
        } else {
            weightWish.setError(null);
        }

       if (spinnerTax.getSelectedItem() != null && !TextUtils.isEmpty(spinnerTax.getSelectedItem().toString())) {

           if (!validTaxes(spinnerTax.getSelectedItemPosition())) {
               return false;
           }

       }else{
           Toast.makeText(this, "Selecione uma taxa de perda de peso", Toast.LENGTH_LONG).show();
           return false;
       }

        if (!weightWishValid()){
            return false;
        }

        if (!weeksValid()){
            return false;
        }

        return true;
    }


    /**
     * Starting sends the end date with its slashes removed, the rate without "kg" and with commas,
     * and the wished weight as typed, but only after isValid passes.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel_button) {
            presenter.cancelLoseWeight(codUnit, codPerson);
        } else if (id == R.id.email_sign_in_button) {
            if(isValid()) {
                presenter.initializeLoseWeightProgram(codUnit, codPerson,
                        dateFinished.getText().toString().replace("/",""),
                        spinnerTax.getSelectedItem().toString().replace("kg","").replace(".",","),
                        weightWish.getText().toString());
            }
        }
    }

}
