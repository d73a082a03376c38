/*
 * Supplies the items of a spinner of strings, with one look for the closed spinner and another for
 * its drop-down list. Both views read from the list passed in. The item id is the position.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.allaza.ciaon.R;

import java.util.List;

public class PrescriberSpinnerAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> intensities;

    public PrescriberSpinnerAdapter(Context context, int textViewResourceId, List<String> intensities) {
        super(context, textViewResourceId, intensities);
        this.context = context;
        this.intensities = intensities;
    }

    @Override
    public int getCount() {
        return intensities.size();
    }

    @Override
    public String getItem(int position) {
        return intensities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new view from presciber_spinner_item and ignores convertView.
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView text = (TextView) inflater.inflate(R.layout.presciber_spinner_item, null);
        text.setText(intensities.get(position));
        return text;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows are plain TextViews built in code, so they have default text styling and
        // not the closed view's layout.
        TextView text = new TextView(context);
        text.setText(intensities.get(position));
        return text;
    }
}
