/*
 * Shows a flat list of nearby-facility entries in which each PoiAdapterData's type selects one of
 * three looks inside the same row layout. Type 0 is a header with an icon and text, type 1 is a
 * main row with a title and an optional distance, and type 2 is a subtitle line. There is a single
 * view type, so onBindViewHolder sets the visibility of the header block, the main block and the
 * subtitle for each item. Each of the three cases sets all three, so a recycled row never shows a
 * section left over from its previous item. The holder's views are looked up by Butter Knife.
 */
package com.telroro.kanjiaestate.adapter.filtercontent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;

import java.util.List;

public class AroundPoiRCVAdapter extends RecyclerView.Adapter<AroundPoiRCVAdapter.AroundPoiViewHolder> {

    private Context context;
    private List<PoiAdapterData> poiAdapterDatas;

    public AroundPoiRCVAdapter(Context context, List<PoiAdapterData> poiAdapterDatas) {
        this.context = context;
        this.poiAdapterDatas = poiAdapterDatas;
    }

    @Override
    public AroundPoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // parameters without adding it to the parent yet.
        return new AroundPoiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_around_poi, parent, false));
    }

    @Override
    public void onBindViewHolder(AroundPoiViewHolder holder, int position) {
        // Any type other than 0, 1 or 2 falls to default and changes nothing, so a recycled holder
        // keeps the sections of the item it showed before.
        switch (poiAdapterDatas.get(position).getType()) {
            case 0:
                holder.llHeader.setVisibility(View.VISIBLE);
                holder.rlMain.setVisibility(View.GONE);
                holder.tvSubTitle.setVisibility(View.GONE);
                // image_header goes straight to setImageResource, so it must be a drawable
                // resource id.
                holder.ivHeader.setImageResource(poiAdapterDatas.get(position).getImage_header());
                holder.tvHeader.setText(poiAdapterDatas.get(position).getText_header());
                break;
            case 1:
                holder.llHeader.setVisibility(View.GONE);
                holder.rlMain.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setVisibility(View.GONE);
                holder.tvMainTitle.setText(poiAdapterDatas.get(position).getMainTitle());
                // A null or empty distance hides the distance view; for example "" leads to GONE,
                // while any non-empty text is shown as it is.
                if (poiAdapterDatas.get(position).getDistance() != null && !poiAdapterDatas.get(position).getDistance().equals("")) {
                    holder.tvDistance.setVisibility(View.VISIBLE);
                    holder.tvDistance.setText(poiAdapterDatas.get(position).getDistance());
                } else {
                    holder.tvDistance.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Only the subtitle stays visible; the header and main blocks are both collapsed
                // with GONE.
                holder.llHeader.setVisibility(View.GONE);
                holder.rlMain.setVisibility(View.GONE);
                holder.tvSubTitle.setVisibility(View.VISIBLE);
                holder.tvSubTitle.setText(poiAdapterDatas.get(position).getSubTitle());
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list instead of failing.
        if (poiAdapterDatas != null) {
            return poiAdapterDatas.size();
        } else {
            return 0;
        }
    }

    /**
     * The fields are package-private because the generated binding class assigns them directly.
     */
    public static class AroundPoiViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_header)
        LinearLayout llHeader;
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_header)
        TextView tvHeader;
        @BindView(R.id.tv_main_title)
        TextView tvMainTitle;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.rl_main)
        RelativeLayout rlMain;

        public AroundPoiViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills every annotated field before onBindViewHolder can
            // use it.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 周边配套
     */
    public static class PoiAdapterData {
        /**
         * Only type 0 items display this text, beside the header image.
         */
        private String text_header;
        private int image_header;
        private String mainTitle;
        private String subTitle;
        /**
         * Free text, shown verbatim; a null or empty value hides the distance view.
         */
        private String distance;

        /**
         * 0 header
         * 1 main
         * 2 sub
         */
        private int type;

        public String getText_header() {
            return text_header;
        }

        public void setText_header(String text_header) {
            this.text_header = text_header;
        }

        /**
         * Used as a drawable resource id for the header icon.
         */
        public int getImage_header() {
            return image_header;
        }

        public void setImage_header(int image_header) {
            this.image_header = image_header;
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public void setMainTitle(String mainTitle) {
            this.mainTitle = mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public int getType() {
            return type;
        }

        /**
         * type defaults to 0, so an item whose type is never set is drawn as a header.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}
