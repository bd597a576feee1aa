package com.hhl.library;

import java.util.List;

/** Stand-in for hhl FlowTagLayout OnTagSelectListener: the positions selected after a tap. */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
