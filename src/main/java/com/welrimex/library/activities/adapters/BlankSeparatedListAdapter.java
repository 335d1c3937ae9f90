/*
 * Adapter that joins several section adapters into one flat list, putting a title row before each
 * section. Every lookup goes through locate, which walks the sections in order to turn a flat
 * position into a section and an index within it.
 */
package com.welrimex.library.activities.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sections one after another, a header row with the section's title over each.
 */
public class BlankSeparatedListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * titles and sections stay parallel: addSection appends to both, so index i of one matches
     * index i of the other.
     */
    private final List<String> titles = new ArrayList<>();
    private final List<Adapter> sections = new ArrayList<>();

    public BlankSeparatedListAdapter(Context context) {
        this.context = context;
    }

    public void addSection(Adapter adapter, String title) {
        sections.add(adapter);
        titles.add(title);
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Adapter section : sections) {
            // Each section counts its rows plus one header, so sections of 3 and 0 rows give 5.
            count += 1 + section.getCount();
        }
        return count;
    }

    /**
     * The section of a row and the row's index in it, -1 for the section's header.
     */
    private int[] locate(int position) {
        int section = 0;
        // Trace with sections of 3 and 2 rows: position 4 exceeds 3 and becomes 0 in section 1,
        // giving index -1, its header. Position 5 becomes 1 there, giving index 0, its first item.
        // A position past the end runs off the list and throws.
        while (position > sections.get(section).getCount()) {
            position -= 1 + sections.get(section).getCount();
            section++;
        }
        return new int[]{section, position - 1};
    }

    /**
     * The section's title for a header row, else the section's own item.
     */
    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        return (at[1] < 0) ? titles.get(at[0]) : sections.get(at[0]).getItem(at[1]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Headers are the only String items while the sections hold non-String items, so header
        // rows cannot be clicked.
        return !(getItem(position) instanceof String);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        if (at[1] >= 0) {
            // null is passed instead of convertView, so a section never receives a view recycled
            // from another section.
            return sections.get(at[0]).getView(at[1], null, parent);
        }
        TextView header = new TextView(context);
        header.setText(titles.get(at[0]));
        header.setPadding(8, 16, 8, 8);
        return header;
    }
}
