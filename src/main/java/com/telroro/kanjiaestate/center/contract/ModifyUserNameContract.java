/*
 * Declares empty view and model interfaces that add nothing to IView and IModel.
 */
package com.telroro.kanjiaestate.center.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ModifyUserNameContract {

    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
