/*
 * Binds each city entry's name into the tv_location_name text of a list row. A null entry leaves
 * the recycled row showing its previous text.
 */
package com.telroro.kanjiaestate.home.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;

public class LocationAdapter extends BaseQuickAdapter<LocationEntity.CityListInfo, BaseViewHolder> {
    public LocationAdapter() {
        super(R.layout.rv_item_location);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationEntity.CityListInfo item) {
        if (item != null) {
            helper.setText(R.id.tv_location_name, item.getCityName());
        }
    }
}
