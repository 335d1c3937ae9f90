/*
 * List adapter that turns each BlankElementContainer into a horizontal row built from scratch. An
 * optional first element, then the rest, each becomes a vertical cell sized by weight. A label, if
 * present, sits over the value. Text size, background and text colours are resource ids resolved
 * on each draw.
 */
package com.welrimex.library.activities.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;

import java.util.List;

/**
 * One row a container, its elements side by side by weight, each label over its value.
 */
public class BlankElementContainerListAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Rows in display order. getItem returns the container itself, which AppBaseActivity casts to
     * reach the player.
     */
    private final List<BlankElementContainer> list;

    public BlankElementContainerListAdapter(Context context, List<BlankElementContainer> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BlankElementContainer container = list.get(position);
        // A new row is built on each call and convertView is ignored, so views are not recycled
        // while scrolling.
        LinearLayout row = new LinearLayout(context);
        // Padding values are in pixels, not density-independent units.
        row.setPadding(8, 8, 8, 8);
        if (container.backgroundColor != null) {
            row.setBackgroundColor(context.getResources().getColor(container.backgroundColor));
        }
        if (container.firstElement != null) {
            // firstElement is drawn before the others and is the only cell whose Integer value is
            // shown as an image.
            addElement(row, container, container.firstElement, true);
        }
        for (BlankElement element : container.elements) {
            addElement(row, container, element, false);
        }
        return row;
    }

    private void addElement(LinearLayout row, BlankElementContainer container, BlankElement element, boolean first) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        // A width of 0 with a weight shares the row by weight: weights 4, 2, 1 and 1 give the
        // cells 1/2, 1/4, 1/8 and 1/8.
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, element.weight));
        if (element.label != null) {
            cell.addView(createText(container, element, element.label));
        }
        // An Integer in the first cell is taken as a drawable resource id; in any other cell an
        // Integer is printed as its number.
        if (first && element.value instanceof Integer) {
            ImageView image = new ImageView(context);
            image.setImageResource((Integer) element.value);
            image.setAdjustViewBounds(true);
            cell.addView(image);
        } else {
            // String.valueOf prints a null value as the text null.
            TextView value = createText(container, element, String.valueOf(element.value));
            if (element.textColor != null) {
                value.setTextColor(context.getResources().getColor(element.textColor));
            }
            cell.addView(value);
        }
    }

    private TextView createText(BlankElementContainer container, BlankElement element, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(element.gravity);
        if (container.textSize != null) {
            // getDimension returns pixels, so the size is set in PX units to avoid scaling it a
            // second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(container.textSize));
        }
        return textView;
    }
}
