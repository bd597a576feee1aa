package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.telroro.kanjiaestate.widget.tile.TileView;

/**
 * 楼盘图: a TileView whose first child is the building picture at its own pixel size; markers go
 * on top at picture coordinates.
 */
public class TileViewUtils {

    public static TileView getTileView(Context context) {
        return new TileView(context);
    }

    /**
     * Fills the container with the tile view and anchors markers at their bottom centre.
     */
    public static void initTileView(Context context, TileView tileView, ViewGroup container) {
        tileView.setMarkerAnchorPoints(-0.5f, -1.0f);
        container.removeAllViews();
        container.addView(tileView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads the picture, width x height pixels, under the markers, whose layer takes the picture's size.
     */
    public static void setImag(TileView tileView, int width, int height, String url) {
        ImageView imageView = new ImageView(tileView.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        tileView.addView(imageView, 0, new ViewGroup.LayoutParams(width, height));
        tileView.getMarkerLayout().setLayoutParams(new FrameLayout.LayoutParams(width, height));
        Glide.with(tileView.getContext()).load(url).into(imageView);
    }

    /**
     * Scrolls so that the point (x, y) of the picture is in the middle, as far as the picture's edges
     * let it (TileView.scrollTo); before the view is laid out, once it is.
     */
    public static void frameTo(TileView tileView, int x, int y) {
        if (tileView.getWidth() == 0 || tileView.getHeight() == 0) {
            tileView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                    tileView.removeOnLayoutChangeListener(this);
                    frameTo(tileView, x, y);
                }
            });
            return;
        }
        tileView.scrollTo(x - tileView.getWidth() / 2, y - tileView.getHeight() / 2);
    }
}
