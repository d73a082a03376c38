/*
 * Feeds a spinner with gym localities and puts a "select your unit" entry with id 0 at the top.
 * The constructor copies the given list into myObjs and inserts that entry at index 0. Every
 * override reads myObjs, so each spinner position is one more than the item's index in the
 * caller's list. getItemById maps a locality id back to a spinner position. Both view methods draw
 * the name in a newly inflated TextView on every call.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.allaza.ciaon.R;
import br.com.allaza.core.data.model.GymLocality;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UnitAdapter extends ArrayAdapter<GymLocality> {

    private List<GymLocality> myObjs;
    private int colorText;
    private Context context;
    public String customTitle = "";

    public UnitAdapter(Context context, int textViewResourceId,
                       List<GymLocality> objs, int withColorText, boolean addedSelect) {
        // The superclass also receives objs, but the count, item and ID lookups are overridden to
        // read myObjs.
        super(context, textViewResourceId, objs);
        myObjs = new ArrayList<>();
        this.context = context;
        // Writes the incoming list to the Crashlytics log, so it appears with any later crash
        // report.
        FirebaseCrashlytics.getInstance().log("UnitAdapter.UnitAdapter[List<DataPackUnit> unit]: " + objs);

        try {
            // Because the items are copied, later changes to objs do not reach the spinner.
            for (GymLocality o : objs) {
                myObjs.add(o);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }

        this.colorText = withColorText;
        addingSelectUnit();
    }

    private void addingSelectUnit() {

        // The constructor calls this before customTitle can be assigned, so the string resource is
        // used. Assigning customTitle afterwards does not change the entry already inserted.
        if (customTitle.isEmpty())
            customTitle = context.getString(R.string.select_your_unity);

        // The entry is uppercased and given id 0, so looking up id 0 selects it.
        myObjs.add(0, new GymLocality(customTitle.toUpperCase(), 0));
    }

    public int getCount() {
        return myObjs.size();
    }

    public GymLocality getItem(int i) {
        return myObjs.get(i);
    }

    /**
     * Returns the position of the first item whose id matches. For example, with localities of ids
     * 7 and 9, id 9 gives position 2, because the entry at 0 comes first. An unknown id also gives
     * 0.
     */
    public int getItemById(int id) {

        int index = 0;

        for (GymLocality type : myObjs) {

            if (type.getId() == id) {
                return index;
            }

            index++;
        }
        return 0;
    }

    public long getItemId(int i) {
        return (long) myObjs.get(i).getId();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates with a null parent and ignores convertView, so each call creates a new
        // TextView, and layout params from the item's root are not applied.
        TextView txt = (TextView) LayoutInflater.from(context).inflate(R.layout.unit_spinner_item, null);

        // requireNonNull throws if a name is null. An empty name leaves the layout's default text
        // in place.
        if (Objects.requireNonNull(myObjs.get(position).getName()).isEmpty()) {

        } else {
            txt.setText(myObjs.get(position).getName());
        }
        txt.setTextColor(colorText);
        return txt;
    }

    /**
     * Works like getView but does not apply colorText, so dropdown rows keep the layout's text
     * color. The parameter id is a position.
     */
    public View getDropDownView(int id, View convertView, ViewGroup parent) {
        TextView txt = (TextView) LayoutInflater.from(context).inflate(R.layout.unit_spinner_item, null);

        if (Objects.requireNonNull(myObjs.get(id).getName()).isEmpty()) {
            // do nothing
        } else {
            txt.setText(myObjs.get(id).getName());
        }

        return txt;
    }
}
