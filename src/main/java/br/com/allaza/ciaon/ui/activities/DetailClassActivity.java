/*
 * Shows the detail screen of one modality: photo, duration, room, calories, description, benefits,
 * muscle groups, a teacher list with colour dots and a weekly timetable grid. onCreate binds the
 * views, reads the modality id and other extras and marks today's column. It then passes the
 * presenter's fetchDetailsModalities result straight into detailmodalityLoadedV2, which fills the
 * info block and the teacher list and, for most modalities, builds the table from
 * BusinessModel.fetchTeacherTimetable. The presenter gets this activity as its view and is resumed
 * and paused with it. Clicks on fab and filter arrive through the generated binder's onClick.
 */
package br.com.allaza.ciaon.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import br.com.allaza.ciaon.BusinessModel;
import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Classes.DataPackClasses;
import br.com.allaza.ciaon.dto.Classes.Perfil;
import br.com.allaza.ciaon.dto.Classes.Professores;
import br.com.allaza.ciaon.dto.DetailModalityV2.DetailModalityV2Full;
import br.com.allaza.ciaon.dto.DetailModalityV2.DetailModalityV2Teachers;
import br.com.allaza.ciaon.dto.ModalityV2.ModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.TimeModalityGroup;
import br.com.allaza.ciaon.presentation.presenters.DetailModalityPresenter;
import br.com.allaza.ciaon.presentation.views.DetailModalityView;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.ciaon.util.SessionManager;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements OnValueChangeListener only so the profile picker in showV2 can register it; the
 * chosen value is read when the dialog's select button is pressed.
 */
public class DetailClassActivity extends BaseActivity implements DetailModalityView, NumberPicker.OnValueChangeListener {
    private static final String TAG = DetailClassActivity.class.getSimpleName();
    /**
     * Created in onCreate with this activity as its view; onResume and onPause forward to it, so
     * it must exist before the first resume.
     */
    DetailModalityPresenter presenter;


    @Bind(R.id.clDetailClass)
    CoordinatorLayout clDetailClass;
    @Bind(R.id.container_teachers_detail_class)
    LinearLayout containerTeachersDetailClass;
    @Bind(R.id.schedule_table_classes)
    TableLayout scheduleTableClasses;
    @Bind(R.id.image_detail_class)
    ImageView imageDetailClass;
    @Bind(R.id.room_detail_title_class)
    FontTextView roomDetailTitleClass;
    @Bind(R.id.room_detail_class)
    FontTextView roomDetailClass;
    @Bind(R.id.time_detail_title_class)
    FontTextView timeDetailTitleClass;
    @Bind(R.id.time_detail_class)
    FontTextView timeDetailClass;
    @Bind(R.id.burn_detail_class)
    FontTextView burnDetailClass;
    @Bind(R.id.age_detail_class)
    FontTextView ageDetailClass;
    @Bind(R.id.text_description_detail_class)
    FontTextView textDescriptionDetailClass;
    @Bind(R.id.text_main_benefits_detail_class)
    FontTextView textMainBenefitsDetailClass;
    @Bind(R.id.text_muscle_detail_class)
    FontTextView textMuscleDetailClass;
    @Bind(R.id.fab)
    FloatingActionButton fab;
    @Bind(R.id.container_more_info)
    LinearLayout containerMoreInfo;
    @Bind(R.id.llDetailsClass)
    LinearLayout llDetailsClass;

    @Bind(R.id.class_dom)
    FontTextView classDom;
    @Bind(R.id.class_seg)
    FontTextView classSeg;
    @Bind(R.id.class_ter)
    FontTextView classTer;
    @Bind(R.id.class_quar)
    FontTextView classQuar;
    @Bind(R.id.class_qui)
    FontTextView classQui;
    @Bind(R.id.class_sex)
    FontTextView classSex;
    @Bind(R.id.class_sab)
    FontTextView classSab;
    @Bind(R.id.fab_flag)
    FloatingActionButton fabFlag;
    @Bind(R.id.modality_detail_title)
    FontTextView modalityTitle;

    @Bind(R.id.detailmodality_progress)
    ProgressBar detailmodalityProgress;
    @Bind(R.id.detailContainer)
    ScrollView detailContainer;
    @Bind(R.id.filter)
    AppCompatImageView filter;

    @Bind(R.id.withouttabledays)
    FrameLayout withouttabledays;

    @Bind(R.id.llTable)
    LinearLayout llTable;

    /**
     * Holds the PERFIL extra when present; otherwise it stays empty.
     */
    String type = "";

    /**
     * Checked by onResume and showV2. While it is null, showV2 shows a toast instead of the picker
     * and onResume re-reads the unit and user codes.
     */
    ModalityGroup modalityGroup;
    /**
     * Last timetable fetched for idModality in detailmodalityLoadedV2.
     */
    List<DetailModalityV2Full> teacherTimetableList;
    BusinessModel bm;

    private String perfil;

    /**
     * Takes the BusinessModel singleton at construction, so bm is ready before onCreate builds the
     * timetable.
     */
    public DetailClassActivity (){
        this.bm = BusinessModel.getInstance();
    }


    /**
     * Parsed from the COD_UNIT and COD_USER preferences in onResume; both fall back to 0 when the
     * preference is absent.
     */
    private long codUnitUser, codPess;
    private long codUnit;
    private long codUnitSelected;
    /**
     * Read from the MODALITYID extra. getInt yields 0 when the key is missing, and that value is
     * then used for both the presenter fetch and the timetable fetch.
     */
    private int idModality;


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    DataPackClasses classes;
    @Bind(R.id.cont)
    LinearLayout cont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_class);
        // Binding must follow setContentView and come before setupToolbar and every other view
        // access, since the annotated fields are null until then.
        ButterKnife.bind(this);
        setupToolbar();
        presenter = new DetailModalityPresenter(this);

        // Defaults to showing the timetable; detailmodalityLoadedV2 swaps these two for modalities
        // that have none.
        withouttabledays.setVisibility(View.GONE);
        llTable.setVisibility(View.VISIBLE);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            idModality = extras.getInt("MODALITYID");
            // PERFIL and UNIT are optional; when absent, type stays empty and codUnitSelected
            // stays 0.
            if (extras.containsKey("PERFIL")){
                type = extras.getString("PERFIL");
            }
            if (extras.containsKey("UNIT")){
                this.codUnitSelected = extras.getLong("UNIT");
            }
        }

        // Both floating buttons get their icons here but start hidden.
        Drawable drawable = ResourcesCompat.getDrawable (getResources(), R.drawable.video, null);
        fab.setImageDrawable(drawable);
        fab.setVisibility(View.GONE);
        Drawable drawableFlag = ResourcesCompat.getDrawable (getResources(), R.drawable.ic_flag_photo_black_24dp, null);
        fabFlag.setImageDrawable(drawableFlag);
        fabFlag.setVisibility(View.GONE);

        // Runs before the data load; it only styles one weekday header.
        findDay();

        // Loads synchronously: the presenter's return value is rendered at once, not through a
        // callback. The list must be non-null, or the for-each in detailmodalityLoadedV2 throws.
        detailmodalityLoadedV2(presenter.fetchDetailsModalities(idModality));
    }


    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
        // Session codes are re-read on every resume while modalityGroup is null. Long.parseLong
        // throws NumberFormatException if a stored value is not a plain integer.
        if (this.modalityGroup == null) {
            codUnitUser = Long.parseLong(SessionManager.getFromPrefs(DetailClassActivity.this, "COD_UNIT", "0"));
            codPess =  Long.parseLong(SessionManager.getFromPrefs(DetailClassActivity.this, "COD_USER", "0"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        // método relacionado ao Glide
        super.onDestroy();
        // Frees Glide's in-memory image cache, including the modality photo loaded in
        // setupInfModalityV2.
        Glide.get(this).clearMemory();
    }

    @Override
    public void showErrorMessage(String message) {
        // TextUtils.isEmpty treats null and empty alike, so either one falls back to the generic
        // error text.
        if (TextUtils.isEmpty(message)) {
            Snackbar.make(clDetailClass, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(clDetailClass, message, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Gives today's weekday header a red border, using the device's default time zone through
     * Calendar.getInstance. DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one
     * case matches and one header changes; on a Wednesday, for example, only classQuar does.
     */
    private void findDay () {
        Calendar calendar = Calendar.getInstance();

        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                classDom.setBackground(getResources().getDrawable(R.drawable.full_border_red));
                break;
            case Calendar.MONDAY:
                classSeg.setBackground(getResources().getDrawable(R.drawable.full_border_red));
                break;
            case Calendar.TUESDAY:
                classTer.setBackground(getResources().getDrawable(R.drawable.full_border_red));
                break;
            case Calendar.WEDNESDAY:
                classQuar.setBackground(getResources().getDrawable(R.drawable.full_border_red));
                break;
            case Calendar.THURSDAY:
                classQui.setBackground(getResources().getDrawable(R.drawable.full_border_red));
                break;
            case Calendar.FRIDAY:
                classSex.setBackground(getResources().getDrawable(R.drawable.full_border_red));
                break;
            case Calendar.SATURDAY:
                classSab.setBackground(getResources().getDrawable(R.drawable.full_border_red));
                break;
        }
    }

    /**
     * Appends one TableRow per slot index, each with seven cells in Sunday-to-Saturday order. Cell
     * j of row i shows the i-th entry for that weekday or stays blank. Rows are added after the
     * table's existing children, so its first row stays on top.
     */
    private void setupTableLayoutV2(final List<DetailModalityV2Full> teacherClasses){
        // empacotando cada professor da lista da aula selecionada

        scheduleTableClasses.setStretchAllColumns(true);
        scheduleTableClasses.setLayoutParams(
                new TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.MATCH_PARENT
                )
        );
        // Seven weight units, one per weekday column.
        scheduleTableClasses.setWeightSum(7);

        // Row count, so that the busiest weekday fits.
        int maxValue = getMaxValueV2(teacherClasses);

        for (int i = 0; i < maxValue; i++){
            // Criando linha
            TableRow tableRow = new TableRow(this);
            tableRow.setGravity(Gravity.CENTER);
            tableRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT, 1));
            // Bottom padding in pixels separates consecutive slot rows.
            tableRow.setPadding(0, 0, 0, 14);

            // Each day's list is fetched again for every row. The day codes must match those in
            // getMaxValueV2, or the row count and the cell contents disagree.
            tableRow.addView(ContainerTableRow(i, bm.fetchTeacherTimetableDayWeek(teacherClasses, "DOM")));
            tableRow.addView(ContainerTableRow(i, bm.fetchTeacherTimetableDayWeek(teacherClasses, "SEG")));
            tableRow.addView(ContainerTableRow(i, bm.fetchTeacherTimetableDayWeek(teacherClasses, "TER")));
            tableRow.addView(ContainerTableRow(i, bm.fetchTeacherTimetableDayWeek(teacherClasses, "QUA")));
            tableRow.addView(ContainerTableRow(i, bm.fetchTeacherTimetableDayWeek(teacherClasses, "QUI")));
            tableRow.addView(ContainerTableRow(i, bm.fetchTeacherTimetableDayWeek(teacherClasses, "SEX")));
            tableRow.addView(ContainerTableRow(i, bm.fetchTeacherTimetableDayWeek(teacherClasses, "SAB")));
            scheduleTableClasses.addView(tableRow);

        } // Final do for principal

    }

    /**
     * Builds one cell by inflating layout_text_calendar, which must have a LinearLayout at child 0
     * for the colour dot and a FontTextView at child 1 for the time, or the casts throw. When the
     * day's list has no entry at index i, the empty inflated cell is still returned, so every
     * column keeps its position.
     */
    private LinearLayout ContainerTableRow (int i, List<DetailModalityV2Teachers> teacherClasses){
        LayoutInflater inflater = LayoutInflater.from(this);
        LinearLayout containerTableRow = (LinearLayout) inflater.inflate(R.layout.layout_text_calendar, null);
        FontTextView fontTextView = (FontTextView) containerTableRow.getChildAt(1);
        LinearLayout fontContainer = (LinearLayout) containerTableRow.getChildAt(0);

        if (teacherClasses != null && teacherClasses.size() > i) {
            DetailModalityV2Teachers teacher = teacherClasses.get(i);
            // mutate gives this cell its own drawable state, so tinting one dot does not recolour
            // the others that share the resource.
            Drawable icon = ContextCompat.getDrawable(this, R.drawable.circle_text_view).mutate();
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse.
            DrawableCompat.setTint(icon, Color.parseColor(teacher.getCor()));
            ImageView imageView = new ImageView(this);
            imageView.setImageDrawable(icon);
            // For a slot with no teacher, the dot is set to GONE while the time text is still
            // filled in.
            if (teacher.getProfessor() == null)
                imageView.setVisibility(View.GONE);
            fontContainer.addView(imageView);
            fontContainer.setGravity(Gravity.CENTER);
            fontTextView.setText(teacher.getHorario());
        }
        return containerTableRow;
    }

    /**
     * Returns the largest per-day entry count, with null lists counted as 0 by getCountList.
     * Example: DOM 2, SEG 3 and the rest null gives 3, so setupTableLayoutV2 builds 3 rows, and in
     * the last row (index 2) the Sunday cell stays empty because 2 > 2 is false.
     */
    private int getMaxValueV2(final List<DetailModalityV2Full> teacherClasses) {

        int dom = getCountList(bm.fetchTeacherTimetableDayWeek(teacherClasses, "DOM"));
        int seg = getCountList(bm.fetchTeacherTimetableDayWeek(teacherClasses, "SEG"));
        int ter = getCountList(bm.fetchTeacherTimetableDayWeek(teacherClasses, "TER"));
        int qua = getCountList(bm.fetchTeacherTimetableDayWeek(teacherClasses, "QUA"));
        int qui = getCountList(bm.fetchTeacherTimetableDayWeek(teacherClasses, "QUI"));
        int sex = getCountList(bm.fetchTeacherTimetableDayWeek(teacherClasses, "SEX"));
        int sab = getCountList(bm.fetchTeacherTimetableDayWeek(teacherClasses, "SAB"));

        return  Math.max(Math.max(Math.max(Math.max(Math.max(Math.max(seg,ter),qua),qui),sex),sab),dom);
    }

    // Usado pelo Método getMaxValueV2
    private int getCountList(final List<DetailModalityV2Teachers> teacherClasses) {
        if (teacherClasses != null) {
            return teacherClasses.size();
        } else {
            return 0;
        }
    }

    /**
     * Fills the photo and text fields of the info block from one ModalityGroup. The photo is
     * centre-cropped, then clipped to a circle, and shows background_modalities until it loads.
     */
    private void setupInfModalityV2 (final ModalityGroup classesv2){
        Glide.with(this)
                .load(classesv2.getUrlfoto())
                .apply(new RequestOptions()
                        .centerCrop()
                        .circleCrop()
                        .placeholder(R.drawable.background_modalities))
                .into(imageDetailClass);

        List<TimeModalityGroup> timeModalityGroup = classesv2.getTimeModalityGroup();

        List<String> timeValue = new ArrayList<>();

        // Requires getTimeModalityGroup to return a list; a null there throws at this loop.
        for (TimeModalityGroup time : timeModalityGroup){
            timeValue.add(time.getDuracao());
        }

        // Singular title for zero or one duration, plural otherwise.
        if (timeValue.size() <= 1){
            timeDetailTitleClass.setText(R.string.timeTitle);
        } else {
            timeDetailTitleClass.setText(R.string.timesTitle);
        }
        // List.toString gives "[45, 60]" for durations 45 and 60; the substring drops the brackets
        // and the replace removes the spaces, giving "45,60".
        String timeValueStr = timeValue.toString().substring(1, timeValue.toString().length() - 1).replace(", ", ",");
        timeDetailClass.setText(timeValueStr);

        String room = classesv2.getSala();
        // Room count is taken from commas in the text: "A,B" splits into 2 parts and gets the
        // plural title, while a name with no comma gets the singular one.
        if (room.split(",").length <= 1){
            roomDetailTitleClass.setText(R.string.roomTitle);
        } else {
            roomDetailTitleClass.setText(R.string.roomsTitle);
        }
        roomDetailClass.setText(room);
        // Calories are joined as-is, so a value of 500 shows as 500KCAL/h.
        burnDetailClass.setText(classesv2.getCaloriasporhora() + "KCAL/h");
        textDescriptionDetailClass.setText(classesv2.getInformacao());
        textMainBenefitsDetailClass.setText(classesv2.getBeneficios());
        textMuscleDetailClass.setText(classesv2.getGrupoMusculares());
        modalityTitle.setText((classesv2.getDescricao()));
    }

    /**
     * Puts one coloured-dot label per teacher into a new vertical container and appends it to
     * containerTeachersDetailClass. Nothing is removed first, so each call adds another block.
     */
    private void setupTeachersV2 (final ModalityGroup classesv2){
        LinearLayout containerIcon = new LinearLayout(this);
        containerIcon.setOrientation(LinearLayout.VERTICAL);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        containerIcon.setLayoutParams(layoutParams);
        for (Professores teachers : classesv2.getProfessores())  {
            LayoutInflater inflater = LayoutInflater.from(this);
            FontTextView fontTextView = (FontTextView) inflater.inflate(R.layout.layout_text_circle_view, null);
            // Same per-label mutate and tint as in ContainerTableRow; here the dot is placed to
            // the left of the name.
            Drawable icon = ContextCompat.getDrawable(this, R.drawable.circle_text_view).mutate();
            DrawableCompat.setTint(icon, Color.parseColor(teachers.getCor()));
            fontTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            fontTextView.setText(teachers.getNome());
            containerIcon.addView(fontTextView);
        }
        containerTeachersDetailClass.addView(containerIcon);
    }


    /**
     * Must run after binding, because toolbar is null before then. The title is blanked here and
     * set later from the modality's description.
     */
    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation arrow acts like the system back button.
                onBackPressed();
            }
        });
    }

    /**
     * Renders each group in order. With more than one group, the toolbar shows the last
     * description, and the teacher block and the timetable rows are added once per group. The
     * timetable always comes from idModality, not from the group being rendered.
     */
    public void detailmodalityLoadedV2(List<ModalityGroup> data){
        for (ModalityGroup m : data){

            toolbar.setTitle(m.getDescricao());

            setupInfModalityV2(m);

            setupTeachersV2(m);

            // modalidades 242 e 704 não têm tabela de horários
            if (!m.getId().equals(242) && !m.getId().equals(704)){
                // Both visibilities are set explicitly, so a later group can show the table again
                // after an earlier group hid it.
                llTable.setVisibility(View.VISIBLE);
                withouttabledays.setVisibility(View.GONE);
                teacherTimetableList = bm.fetchTeacherTimetable(idModality);
                setupTableLayoutV2(teacherTimetableList);
            } else {
                llTable.setVisibility(View.GONE);
                withouttabledays.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showError(String error) {
        if (TextUtils.isEmpty(error)) {
            Snackbar.make(clDetailClass, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(clDetailClass, error, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showSucess(String message) {
        if (TextUtils.isEmpty(message)) {
            Snackbar.make(clDetailClass, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(clDetailClass, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showWihoutNetwork() {
        Snackbar.make(clDetailClass, getString(R.string.msg_error_internet), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void invalidLogin() {
        // Called when the presenter reports a rejected login; the user is sent to the login
        // screen.
        Navigation.redirectLogin(this);
    }

    @Override
    public void showLoading() {
        // The scroll content and the progress bar are always shown as opposites; hideLoading
        // reverses both.
        detailContainer.setVisibility(View.GONE);
        detailmodalityProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        detailContainer.setVisibility(View.VISIBLE);
        detailmodalityProgress.setVisibility(View.GONE);
    }

    /**
     * Opens a dialog to pick a profile from modalityGroup.listPerfil. Without a group, or with no
     * profiles, it only shows a toast and returns.
     */
    public void showV2 () {

        if (this.modalityGroup == null || this.modalityGroup.listPerfil == null || this.modalityGroup.listPerfil.size() == 0){
            Toast.makeText(this, "Não existe perfil para ser filtrado", Toast.LENGTH_LONG).show();
            return;
        }

        // Profile names in list order, so picker index i maps to listPerfil index i.
        final String[] list = getArray(this.modalityGroup.listPerfil);

        final Dialog d = new Dialog(this);
        d.setTitle("Selecione o perfil");
        // Sets the dialog window to 400 by 400 pixels before its content view is set.
        d.getWindow().setLayout(400, 400);
        d.setContentView(R.layout.fragment_select_day_week);
        Button b1 = (Button) d.findViewById(R.id.buttonSelect);
        Button b2 = (Button) d.findViewById(R.id.buttonCancel);
        final NumberPicker np = (NumberPicker) d.findViewById(R.id.numberPicker1);

        // Highest picker index; for example, 3 profiles give the range 0..2.
        int maxVal = this.modalityGroup.listPerfil.size() - 1;

        np.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        np.setMinValue(0);

        // Displayed values are set while the range is still 0..0, which the array always covers;
        // the maximum is then raised to match its length. A NumberPicker rejects a
        // displayed-values array shorter than its range.
        if (maxVal == 0) {
            np.setValue(0);
            np.setMaxValue(maxVal);
            np.setDisplayedValues(list);
        } else{
            np.setDisplayedValues(list);
            np.setMaxValue(maxVal);
        }

        // Stops the wheel from wrapping from the last profile to the first.
        np.setWrapSelectorWheel(false);
        np.setOnValueChangedListener(this);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Index into the names built by getArray; a value of 1 selects the second profile.
               String perfil = list[np.getValue()];
                showLoading();
                // Filtering and clearing run in the same click handler between showLoading and
                // hideLoading, so the screen only reaches the final state.
                modalityGroup.findPerfil(perfil);
                // After this, the table holds only its first row; it is not rebuilt from the
                // filtered group here.
                clearTable();
                hideLoading();
                d.dismiss();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }

    /**
     * Left empty, because showV2 reads np.getValue() when the select button is pressed.
     */
    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {

    }

    /**
     * Keeps child 0, the header row, and drops every other row. The header is detached by
     * removeAllViews and then re-added, so it ends up as the only child.
     */
    private void clearTable (){
        TableRow header = (TableRow) scheduleTableClasses.getChildAt(0);
        scheduleTableClasses.removeAllViews();
        scheduleTableClasses.addView(header);
    }

    /**
     * Maps each Perfil to its name, keeping the order; the second loop copies the names into an
     * array of the same size.
     */
    private String[] getArray (final List<Perfil> list){
        List<String> perfil =  new ArrayList<>();

        for (Perfil p : list){
            perfil.add(p.getPerfil());
        }

        String[] array = new String[perfil.size()];

        int count = 0;
        for (String s : perfil){
            array[count] = s;
            count++;
        }
       return array;
    }

    /**
     * Shared click handler for fab and filter, wired by the generated binder with debouncing; any
     * other id falls through the switch with no effect.
     */
    public void onClick(View v) {
        int id = v.getId();

        switch (id ){
            case R.id.fab:
                classes.getUrlvideo();
                Intent intent = new Intent(DetailClassActivity.this, VideoActivity.class);
                // Only the activity title is passed to VideoActivity, under the VIDEO_TITLE key.
                intent.putExtra("VIDEO_TITLE", getTitle());
                startActivity(intent);
                break;
            case R.id.filter:

                showV2();
                break;
        }
    }

}
