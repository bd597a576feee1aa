package com.bigkoo.convenientbanner.holder;

import android.view.View;

/** Stand-in for ConvenientBanner 2.x CBViewHolderCreator: the page layout and its holder. */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
