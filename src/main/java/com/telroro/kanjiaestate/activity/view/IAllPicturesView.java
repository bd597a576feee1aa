package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import java.util.List;

/**
 * All-pictures page: the picture groups to list.
 */
public interface IAllPicturesView extends IBaseView {
    void setData(List<EastateImageResponse.ListsInfo> data);
}
