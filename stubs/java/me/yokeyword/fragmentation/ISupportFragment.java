package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;

/** Stand-in for Fragmentation 1.x ISupportFragment: a page of a fragment stack. */
public interface ISupportFragment {
    int RESULT_CANCELED = 0;
    int RESULT_OK = -1;

    void onLazyInitView(@Nullable Bundle savedInstanceState);

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    boolean onBackPressedSupport();
}
