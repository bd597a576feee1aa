/*
 * Dagger module that provides four things in fragment scope. They are the view passed to its
 * constructor, a vertical LinearLayoutManager built from that view's context, a new
 * MyEquityAdapter, and an injected MyEquityModel bound as the contract's Model.
 */
package com.telroro.kanjiaestate.home.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.telroro.kanjiaestate.home.contract.MyEquityContract;
import com.telroro.kanjiaestate.home.model.MyEquityModel;
import com.telroro.kanjiaestate.home.view.adapter.MyEquityAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MyEquityModule {
    private MyEquityContract.View mView;

    public MyEquityModule(MyEquityContract.View mView) {
        this.mView = mView;
    }

    @FragmentScope
    @Provides
    MyEquityContract.View provideMyEquityView() {
        return this.mView;
    }

    @FragmentScope
    @Provides
    LinearLayoutManager provideLayoutManager() {
        // Needs mView to be non-null and able to return a context when this runs. The layout is
        // vertical and not reversed, since the third argument is false.
        return new LinearLayoutManager(mView.getContextInstance(), LinearLayoutManager.VERTICAL, false);
    }

    @FragmentScope
    @Provides
    MyEquityAdapter provideMyEquityAdapter() {
        return new MyEquityAdapter();
    }

    @FragmentScope
    @Provides
    MyEquityContract.Model provideMyEquityModel(MyEquityModel myEquityModel) {
        return myEquityModel;
    }
}
