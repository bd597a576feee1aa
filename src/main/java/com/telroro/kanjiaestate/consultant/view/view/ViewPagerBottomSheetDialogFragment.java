/*
 * Dialog fragment whose dialog is a ViewPagerBottomSheetDialog built with the fragment's theme.
 */
package com.telroro.kanjiaestate.consultant.view.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;

public class ViewPagerBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public ViewPagerBottomSheetDialogFragment() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // When getTheme is 0, the dialog resolves its theme from the context.
        return  new ViewPagerBottomSheetDialog(getContext(), getTheme());
    }
}
