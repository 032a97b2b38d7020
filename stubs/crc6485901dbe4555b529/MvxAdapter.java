/*
 * Stand-in for MvvmCross's Java peer MvxAdapter (generated from a .NET library, served for no Java
 * build): a BaseAdapter over the items list that the host sets; a row shows its item's text.
 */
package crc6485901dbe4555b529;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class MvxAdapter extends BaseAdapter {
    private List<?> itemsSource = Collections.emptyList();

    public void setItemsSource(List<?> itemsSource) {
        this.itemsSource = itemsSource;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemsSource.size();
    }

    @Override
    public Object getItem(int position) {
        return itemsSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(String.valueOf(getItem(position)));
        return row;
    }
}
