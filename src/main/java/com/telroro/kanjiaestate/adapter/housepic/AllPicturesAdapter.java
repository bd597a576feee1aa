/*
 * Shows a vertical list of image groups with one row per group. Each row is an
 * AllPicturesViewHolder that builds its own three-column image grid, and only the last row shows
 * its bottom spacer.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;

import java.util.List;

public class AllPicturesAdapter extends RecyclerView.Adapter{

    private Context mContext;
    private List<EastateImageResponse.ListsInfo> mListsInfos;
    private String mProjectId;

    public AllPicturesAdapter(Context context, List<EastateImageResponse.ListsInfo> list, String projectId) {
        mContext = context;
        mListsInfos = list;
        mProjectId = projectId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null parent does not apply the item root's layout params from XML.
        return new AllPicturesViewHolder(View.inflate(mContext, R.layout.item_all_pictures, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllPicturesViewHolder viewHolder = ((AllPicturesViewHolder) holder);
        // The whole list and the row position are passed so the holder can add up how many images
        // come before this group when an image is tapped.
        viewHolder.setData(mContext, mListsInfos.get(position), mListsInfos, mProjectId, position);
        // Visibility is set in both branches because holders are recycled, so a row that was once
        // last must hide its spacer again.
        if (position == mListsInfos.size() - 1) {
            viewHolder.bottomView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mListsInfos == null ? 0 : mListsInfos.size();
    }
}
