/*
 * Supplies spinner items from a list of strings. Both the closed view and the drop-down rows are
 * inflated from unit_spinner_item. Only the closed view gets the given text color. The item id is
 * the position.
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

public class SimpleStringAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> strings;
    private int colorText;

    /**
     * The same int is handed to the superclass as its resource argument and stored for
     * setTextColor.
     */
    public SimpleStringAdapter(Context context, int colorText, List<String> strings) {
        super(context, colorText, strings);
        this.context = context;
        this.strings = strings;
        this.colorText = colorText;
    }

    @Override
    public int getCount() {
        return strings.size();
    }

    @Override
    public String getItem(int position) {
        return strings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new view is inflated on every call, and convertView is not reused.
        TextView text = (TextView) inflater.inflate(R.layout.unit_spinner_item, null);
        text.setText(strings.get(position));
        text.setTextColor(colorText);
        return text;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows keep the text color from the layout, because colorText is not applied
        // here.
        LayoutInflater inflater = LayoutInflater.from(context);
        TextView text = (TextView) inflater.inflate(R.layout.unit_spinner_item, null);
        text.setText(strings.get(position));
        return text;
    }
}
