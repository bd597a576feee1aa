package com.hhl.library;

import android.view.View;

/** Stand-in for hhl FlowTagLayout OnTagClickListener: a tap on one tag. */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
