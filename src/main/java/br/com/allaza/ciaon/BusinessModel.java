/*
 * Holds app-wide cached workout data and derives filtered lists from it. One shared instance
 * carries maps of loaded results keyed by fixed strings. The person entry of cacheModalityV2 feeds
 * most queries and the unit entry feeds the by-unit query, while the favorites and performed maps
 * are merged into the person classes by overwriting their flags in place. Each fetch method
 * rebuilds its result from scratch, and the cache-reading ones return an empty list or string
 * while cacheModalityV2 is empty. The timetable methods chain: fetchTeacherTimetable builds rows
 * for one modality and fetchTeacherTimetableDayWeek narrows them to one getDiasemana value.
 */
package br.com.allaza.ciaon;

import android.text.format.DateUtils;
import android.util.Log;

import br.com.allaza.ciaon.dto.CiaFunctional.CiaFunctionalV2Group;
import br.com.allaza.ciaon.dto.DetailModalityV2.DetailModalityV2Full;
import br.com.allaza.ciaon.dto.DetailModalityV2.DetailModalityV2Teachers;
import br.com.allaza.ciaon.dto.FavorityModalityV2.FavorityV2Group;
import br.com.allaza.ciaon.dto.ModalityV2.ClassGroup;
import br.com.allaza.ciaon.dto.ModalityV2.ModalityGroup;
import br.com.allaza.ciaon.dto.ModalityV2.ModalityMessageV2;
import br.com.allaza.ciaon.dto.ModalityV2.ModalityV2;
import br.com.allaza.ciaon.dto.ModalityV2.TeachersModalityGroup;
import br.com.allaza.ciaon.events.OnCiaFunctionalV2Loaded;
import br.com.allaza.ciaon.events.OnFavorityModalityV2Loaded;
import br.com.allaza.ciaon.events.OnPrescribeModalityV2Loaded;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class BusinessModel {
    /**
     * Created when the class loads, so getInstance never returns null and all its callers share
     * one cache.
     */
    private static BusinessModel uniqueInstance = new BusinessModel();

    private String TAG = "BusinessModel";

    public BusinessModel(){}

    public int codUnit;
    public int codPess;

    /**
     * Fixed keys under which the maps below are read. unit and person index cacheModalityV2,
     * favority indexes favorityModalityV2HashMap and performed indexes ciaFunctionalV2HashMap.
     */
    private String keyPerson = "person";
    private String keyUnit = "unit";
    private String keyPrescribe = "prescribe";
    private String keyFavority = "favority";
    private String keyPerformed = "performed";

    public ModalityV2 modalityV2Result = new ModalityV2();
    /**
     * Result holders overwritten by the fetch methods. classGroupListResult is shared by
     * fetchModalityV2ByUnit and fetchModalityV2, so a list returned earlier stays intact but the
     * field then points at the newer one.
     */
    private List<ClassGroup> classGroupListResult;
    private List<ModalityGroup> modalityListResult;
    private List<ClassGroup> classListResult;

    public HashMap<String, CachedModalities> cacheWorkouts = new HashMap<>();
    public HashMap<String, CachedDetailModalities> cacheWorkoutsDetail = new HashMap<>();

    public int cacheWorkoutValidation = 0;
    /**
     * Loaded modality data wrapped with an expiry. The fetch methods below read its person and
     * unit entries but never check isExpired themselves.
     */
    public HashMap<String, CachedAllModalities> cacheModalityV2 = new HashMap<>();
    public HashMap<String, OnFavorityModalityV2Loaded> favorityModalityV2HashMap = new HashMap<>();
    public HashMap<String, OnPrescribeModalityV2Loaded> prescribeModalityV2HashMap = new HashMap<>();
    public HashMap<String, OnCiaFunctionalV2Loaded> ciaFunctionalV2HashMap = new HashMap<>();

    public String modalityKey = null;
    public String modalityDetailKey = null;

    /**
     * Ten minutes: DateUtils.MINUTE_IN_MILLIS (60,000 ms) times 10 gives 600,000 ms.
     */
    public long workoutsExpirationInterval = DateUtils.MINUTE_IN_MILLIS * 10;
    public long workoutDetailsExpirationInterval = DateUtils.MINUTE_IN_MILLIS * 10;

    public static BusinessModel getInstance() {
        return uniqueInstance;
    }

    /**
     * Takes the hash code of a WorkoutKey built from all six arguments, stores its decimal string
     * in modalityKey and returns it, so the most recent call decides the current key.
     */
    public String setWorkoutKey(int codLoc, int codOrg, String audic, String dateStr, String calc, String debug) {
        modalityKey = String.valueOf(new WorkoutKey(codLoc, codOrg, audic, dateStr, calc, debug).hashCode());
        return modalityKey;
    }

    /**
     * Works like setWorkoutKey: the decimal string of a WorkoutDetailKey hash of codLoc, codOrg
     * and dateStr is stored in modalityDetailKey and returned.
     */
    public String setWorkoutDetailKey(long codLoc, long codOrg, String dateStr) {
        modalityDetailKey = String.valueOf(new WorkoutDetailKey(codLoc, codOrg, dateStr).hashCode());
        return modalityDetailKey;
    }


    /**
     * Returns the unit classes whose getDiasemana value equals dateStr, filtered by profile group.
     * A dateDay of "I" keeps Kids, Baby and Teens, and any other value, null included, keeps
     * Adulto and Platinum. For example, a Teens class with a matching getDiasemana is kept only
     * when dateDay is "I".
     */
    public List<ClassGroup> fetchModalityV2ByUnit(String dateStr, String dateDay) {
        classGroupListResult = new ArrayList<>();

        // Only an empty map is guarded. If the map has entries but none under unit, requireNonNull
        // throws NullPointerException instead of returning an empty list.
        if(!cacheModalityV2.isEmpty()){
            for (ClassGroup dateClass : (ArrayList<ClassGroup>) Objects.requireNonNull(cacheModalityV2.get(keyUnit)).getData().getModalityV2().getResponse().getModalityMessageV2().getClassGroups()) {
                if ("I".equals(dateDay)) {
                    if ((dateClass.getPerfil().getDescricao().equals("Kids") || dateClass.getPerfil().getDescricao().equals("Baby") || dateClass.getPerfil().getDescricao().equals("Teens")) && dateClass.getDiasemana().equals(dateStr)) {
                        classGroupListResult.add(dateClass);
                    }
                } else {
                    if ((dateClass.getPerfil().getDescricao().equals("Adulto") || dateClass.getPerfil().getDescricao().equals("Platinum")) && dateClass.getDiasemana().equals(dateStr)) {
                        classGroupListResult.add(dateClass);
                    }
                }
            }
        }
        Log.i(TAG,"classGroupListResult (Unit)= " + classGroupListResult);

        return classGroupListResult;
    }

    /**
     * Collects the person-cache modality groups whose id equals activityCalc. activityCalc is
     * boxed to Integer for the equals call, and matches are kept in order, duplicates included.
     */
    public List<ModalityGroup> fetchDetailModalityV2(int activityCalc) {
        modalityListResult = new ArrayList<>();

        if(!cacheModalityV2.isEmpty()){
            for (ModalityGroup modality : (ArrayList<ModalityGroup>) Objects.requireNonNull(cacheModalityV2.get(keyPerson)).getData().getModalityV2().getResponse().getModalityMessageV2().getModalitiesGroups()) {
                if (modality.getId().equals(activityCalc)) {
                    modalityListResult.add(modality);
                }
            }
        }
        Log.i(TAG, "modalityListResult (Person)= " + modalityListResult);

        return modalityListResult;
    }

    /**
     * Main filter for the person classes. For every class it first refreshes the favorite and
     * performed flags from the other maps, then keeps the class according to calc. Any exception
     * is logged and swallowed, so the caller gets the classes added before the failure rather than
     * an error.
     */
    public List<ClassGroup> fetchModalityV2(String calc, String dateStr, String dateDay) {
        classGroupListResult = new ArrayList<>();

        try {
            if(!cacheModalityV2.isEmpty()){
                for (ClassGroup dateClass : (ArrayList<ClassGroup>) Objects.requireNonNull(cacheModalityV2.get(keyPerson)).getData().getModalityV2().getResponse().getModalityMessageV2().getClassGroups()) {

                    /*''''''''''''''''''' Check Favorities '''''''''''''''''''*/
                    if (!favorityModalityV2HashMap.isEmpty()) {
                        // A non-empty favorites map must hold the favority key. Otherwise this get
                        // returns null, and the resulting NullPointerException ends the whole loop
                        // through the catch below.
                        ArrayList<FavorityV2Group> modalityFavority = (ArrayList<FavorityV2Group>) favorityModalityV2HashMap.get(keyFavority).getFavorityModalityV2().getResponse().getFavorityMessageV2().getFavorityV2Groups();
                        // The flag is reset to "N" before matching, so a modality no longer in the
                        // favorites list loses an earlier "S". The change is written into the
                        // cached object, so later reads of the cache see it too.
                        dateClass.getModalidade().setFavorita("N");
                        for (FavorityV2Group modality : modalityFavority) {
                            if (modality.getId().equals(dateClass.getModalidade().getId())) {
                                dateClass.getModalidade().setFavorita("S");
                            }
                        }
                    }
                    /*''''''''''''''''''' Check Performeds Functinal '''''''''''''''''''*/
                    if (!ciaFunctionalV2HashMap.isEmpty()) {
                        ArrayList<CiaFunctionalV2Group> modalityPerformed = (ArrayList<CiaFunctionalV2Group>) ciaFunctionalV2HashMap.get(keyPerformed).getCiaFunctionalV2().getResponse().getCiaFunctionalMessageV2().getCiaFunctionalV2Groups();
                        // Performed needs both the same getDiasemana value and the same modality
                        // id. For example, a modality performed under another getDiasemana value
                        // leaves this class at "N".
                        dateClass.getModalidade().setRealizada("N");
                        for (CiaFunctionalV2Group modality : modalityPerformed) {
                            if (modality.getDiasemana().equals(dateClass.getDiasemana())) {
                                if (modality.getId().equals(dateClass.getModalidade().getId())) {
                                    dateClass.getModalidade().setRealizada("S");
                                }
                            }
                        }
                    }


                    // A null calc, or any value other than the three cases, adds nothing, but the
                    // flag updates above still take effect.
                    if (calc != null) {
                        switch (calc) {
                            // agora applies only the profile and getDiasemana filter, the same one
                            // fetchModalityV2ByUnit uses.
                            case "agora":
                                if ("I".equals(dateDay)) {
                                    if ((dateClass.getPerfil().getDescricao().equals("Kids") || dateClass.getPerfil().getDescricao().equals("Baby") || dateClass.getPerfil().getDescricao().equals("Teens")) && dateClass.getDiasemana().equals(dateStr)) {
                                        classGroupListResult.add(dateClass);
                                    }
                                } else {
                                    if ((dateClass.getPerfil().getDescricao().equals("Adulto") || dateClass.getPerfil().getDescricao().equals("Platinum")) && dateClass.getDiasemana().equals(dateStr)) {
                                        classGroupListResult.add(dateClass);
                                    }
                                }
                                break;
                            // favoritas also requires the flag recomputed above to be "S". If the
                            // favorites map is empty, the flag keeps whatever value the cached
                            // data already had.
                            case "favoritas":
                                if ("I".equals(dateDay)) {
                                    if ((dateClass.getPerfil().getDescricao().equals("Kids") || dateClass.getPerfil().getDescricao().equals("Baby") || dateClass.getPerfil().getDescricao().equals("Teens")) && dateClass.getDiasemana().equals(dateStr) && (dateClass.getModalidade().getFavorita().equals("S"))) {
                                        classGroupListResult.add(dateClass);
                                    }
                                } else {
                                    if ((dateClass.getPerfil().getDescricao().equals("Adulto") || dateClass.getPerfil().getDescricao().equals("Platinum")) && dateClass.getDiasemana().equals(dateStr) && (dateClass.getModalidade().getFavorita().equals("S"))) {
                                        classGroupListResult.add(dateClass);
                                    }
                                }
                                break;
                            // prescritas reads getPrescrita on the class itself, not on its
                            // modality as fetchModalityV2Dashboard does.
                            case "prescritas":
                                if ("I".equals(dateDay)) {
                                    if ((dateClass.getPerfil().getDescricao().equals("Kids") || dateClass.getPerfil().getDescricao().equals("Baby") || dateClass.getPerfil().getDescricao().equals("Teens")) && dateClass.getDiasemana().equals(dateStr) && (dateClass.getPrescrita().equals("S"))) {
                                        classGroupListResult.add(dateClass);
                                    }
                                } else {
                                    if ((dateClass.getPerfil().getDescricao().equals("Adulto") || dateClass.getPerfil().getDescricao().equals("Platinum")) && dateClass.getDiasemana().equals(dateStr) && (dateClass.getPrescrita().equals("S"))) {
                                        classGroupListResult.add(dateClass);
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        } catch (Exception er) {
            Log.i(TAG, "Error on " + er.getMessage());
        }
        Log.i(TAG, "classGroupListResult (Person)= " + classGroupListResult);

        return classGroupListResult;
    }

    /**
     * Builds the dashboard list for one getDiasemana value: classes whose modality is prescribed
     * ("S"), at most one per modality id, keeping the first class met. Favorite flags are
     * refreshed in place as in fetchModalityV2, but performed flags are not, and nothing here
     * catches exceptions.
     */
    public List<ClassGroup> fetchModalityV2Dashboard(String dateStr) {
        classListResult = new ArrayList<>();

        if(!cacheModalityV2.isEmpty()){
            for (ClassGroup dateClass : (ArrayList<ClassGroup>) Objects.requireNonNull(cacheModalityV2.get(keyPerson)).getData().getModalityV2().getResponse().getModalityMessageV2().getClassGroups()) {
                /*''''''''''''''''''' Check Favorities '''''''''''''''''''*/
                if (!favorityModalityV2HashMap.isEmpty()) {
                    ArrayList<FavorityV2Group> modalityFavority = (ArrayList<FavorityV2Group>) favorityModalityV2HashMap.get(keyFavority).getFavorityModalityV2().getResponse().getFavorityMessageV2().getFavorityV2Groups();
                    dateClass.getModalidade().setFavorita("N");
                    for (FavorityV2Group modality : modalityFavority) {
                        if (modality.getId().equals(dateClass.getModalidade().getId())) {
                            dateClass.getModalidade().setFavorita("S");
                        }
                    }
                }

                if (dateClass.getDiasemana().equals(dateStr) && dateClass.getModalidade().getPrescrita().equals("S")) {
                    // Deduplication scans every kept class without stopping at a match, and any
                    // one sharing the modality id sets newClass to false. Example: two prescribed
                    // classes of modality 5 on that day yield one entry, the earlier one.
                    if (!classListResult.isEmpty()) {
                        boolean newClass = true;
                        for (ClassGroup lastClass : classListResult) {
                            if (lastClass.getModalidade().getId().equals(dateClass.getModalidade().getId())) {
                                newClass = false;
                            }
                        }
                        if(newClass) {
                            classListResult.add(dateClass);
                        }
                    }else {
                        classListResult.add(dateClass);
                    }
                }
            }
        }

        Log.i(TAG,"classListResult = " + classListResult);
        return classListResult;
    }

    /**
     * Returns the calories-per-hour value of the person modality whose id equals activityCalc, as
     * a string. It returns "" when the cache is empty or nothing matches, and if several match,
     * the last one wins because the loop never breaks.
     */
    public String fetchModalityV2CaloriesPerHour(int activityCalc) {
        String calLabel = "";

        if(!cacheModalityV2.isEmpty()){
            for (ModalityGroup modality : Objects.requireNonNull(cacheModalityV2.get(keyPerson)).getData().getModalityV2().getResponse().getModalityMessageV2().getModalitiesGroups()) {
                if (modality.getId().equals(activityCalc)) {
                    calLabel = String.valueOf(modality.getCaloriasporhora());
                }
            }
        }

        return calLabel;
    }

    /**
     * Builds one row per person class of modality activityCalc. Each row pairs getDiasemana and
     * getHorario with the class's first teacher id and that teacher's name and color from the
     * modality's teacher list.
     */
    public List<DetailModalityV2Full> fetchTeacherTimetable(int activityCalc) {
        List<DetailModalityV2Full> teacherTimetableList = new ArrayList<>();

        if(!cacheModalityV2.isEmpty()){
            // Unlike the other readers this uses get without requireNonNull, so a missing person
            // entry surfaces as NullPointerException on the chained call.
            ModalityMessageV2 modalityV2Messages = cacheModalityV2.get(keyPerson).getData().getModalityV2().getResponse().getModalityMessageV2();
            for (ClassGroup dateClass : modalityV2Messages.getClassGroups()) {
                if(dateClass.getModalidade().getId().equals(activityCalc)){

                    String dateDayWeek = dateClass.getDiasemana();
                    String dateHour = dateClass.getHorario();

                    // Defaults for a class without teachers: id 0, an empty name and color
                    // #EDEDEE. They survive only if no teacher entry of the modality has id 0.
                    int modalityIdClass = 0;
                    String nameTeacher = "";
                    String hueColor = "#EDEDEE";

                    if(!dateClass.getTeachersClassGroups().isEmpty()) {
                        modalityIdClass = dateClass.getTeachersClassGroups().get(0).getId();
                        // Once the class has a teacher, name and color are cleared, so they stay
                        // null unless a matching teacher entry is found below.
                        nameTeacher = null;
                        hueColor = null;
                    }

                    // Scans every modality group, not just the first match, and lets the last
                    // teacher with the same id overwrite name and color.
                    for (ModalityGroup modality : modalityV2Messages.getModalitiesGroups()) {
                        if(modality.getId().equals(activityCalc)){
                            for(TeachersModalityGroup teachers : modality.getTeachersModalityGroup()){
                                if(teachers.getId().equals(modalityIdClass)){
                                    nameTeacher = teachers.getProfessor();
                                    hueColor = teachers.getCorhexa();
                                }
                            }
                        }
                    }

                    teacherTimetableList.add(new DetailModalityV2Full(dateDayWeek,dateHour,modalityIdClass,nameTeacher,hueColor));
                }
            }
        }
        Log.i(TAG,"teacherTimetableList = " + teacherTimetableList);

        return teacherTimetableList;
    }

    /**
     * Narrows rows from fetchTeacherTimetable to those whose getDiasemana equals dateStr, keeping
     * hour, teacher name and color in the original order. It reads no cache, and a null list
     * throws NullPointerException.
     */
    public List<DetailModalityV2Teachers> fetchTeacherTimetableDayWeek(List<DetailModalityV2Full> activityCalc, String dateStr) {
        List<DetailModalityV2Teachers> teacherTimetableDayWeek = new ArrayList<>();

        for (DetailModalityV2Full timetableDefault : activityCalc) {
            if(timetableDefault.getDiasemana().equals(dateStr)){

                String hourTimetable = timetableDefault.getHorario();
                String nameTeacherDefault = timetableDefault.getProfessor();
                String hueColorDefault = timetableDefault.getCor();

                teacherTimetableDayWeek.add(new DetailModalityV2Teachers(hourTimetable,nameTeacherDefault,hueColorDefault));
            }
        }

        Log.i(TAG,"teacherTimetableListDayWeek = " + teacherTimetableDayWeek);
        return teacherTimetableDayWeek;
    }
}
