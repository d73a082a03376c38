/*
 * Backs a sticky-header list with the R.array.countries string array, one row per entry, grouped
 * under headers by each entry's first character. getView and getHeaderView both reuse recycled
 * views through a holder stored in the view tag. getHeaderId returns the first character's code,
 * so adjacent entries with the same initial share one header.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.allaza.ciaon.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StickyListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private String[] countries;
    private LayoutInflater inflater;

    public StickyListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // The array is read once here, so the list shows the resource as it was when the adapter
        // was built.
        countries = context.getResources().getStringArray(R.array.countries);
    }

    @Override
    public int getCount() {
        return countries.length;
    }

    @Override
    public Object getItem(int position) {
        return countries[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so an ID only identifies an entry while the array order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so a row is inflated and its
        // holder attached with setTag. Otherwise the tagged holder spares another findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.test_list_item_layout, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.text.setText(countries[position]);

        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.header, parent, false);
            holder.text = (TextView) convertView.findViewById(R.id.textHeader);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        //set header text as first char in name
        String headerText = "" + countries[position].subSequence(0, 1).charAt(0);
        // For example, "Brazil" gives the header text "B".
        holder.text.setText(headerText);
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        //return the first character of the country as ID because this is what headers are based upon
        return countries[position].subSequence(0, 1).charAt(0);
    }

    /**
     * Caches the header TextView found once per inflated header view.
     */
    class HeaderViewHolder {
        TextView text;
    }

    /**
     * Caches the row TextView found once per inflated row.
     */
    class ViewHolder {
        TextView text;
    }
}
