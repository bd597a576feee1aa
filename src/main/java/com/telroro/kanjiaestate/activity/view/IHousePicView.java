package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.page.HousePicPage;
import java.util.List;

/**
 * Album page: the grouped pictures with their pages, and the picture shown.
 */
public interface IHousePicView extends IBaseView {
    void setData(List<EastateImageResponse.ListsInfo> data, List<HousePicPage> list);
    void changeImage(int index, int position);
}
