/*
 * Makes the direct children of a ViewGroup act as a single-choice group. The constructor tags each
 * child with its index, sets this object as the child's click listener, and marks the starting
 * selection. A click then moves the selected state to the clicked child and notifies an optional
 * listener. onClick reads each child's index back from its tag.
 */
package com.ly.easykit.util;

import android.view.View;
import android.view.ViewGroup;

public class SingleSelectGroup implements View.OnClickListener {

    private ViewGroup group;
    private OnItemSelectedListener listener;
    private int selectedIndex=0;

    public SingleSelectGroup(ViewGroup layout, int selectedIndex) {
        group = layout;
        this.selectedIndex = selectedIndex;
        // An index outside 0 to childCount minus 1 leaves every child unselected.
        final int length = layout.getChildCount();
        for (int i = 0; i < length; i++) {
            View v = layout.getChildAt(i);
            v.setOnClickListener(this);
            v.setTag(i);
            if (i == selectedIndex) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
    }

    @Override
    public void onClick(View v) {
        int length = group.getChildCount();
        int selectedId = (int) v.getTag();
        // A click on the child that is already selected changes nothing and does not notify the
        // listener.
        if (selectedIndex == selectedId) {
            return;
        }
        selectedIndex = selectedId;
        // Example: with three children and index 0 selected, clicking child 2 sets selectedIndex
        // to 2, marks child 2 selected and children 0 and 1 unselected.
        for (int i = 0; i < length; i++) {
            View temp = group.getChildAt(i);
            int index=(int)temp.getTag();
            temp.setSelected(index == selectedIndex);
        }
        if (listener != null) {
            listener.onItemSelected(v, selectedIndex);
        }
    }


    public interface OnItemSelectedListener {
        void onItemSelected(View v, int selectedId);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
}
