/*
 * Two single-choice ListViews side by side, the left taking one third and the right two thirds of
 * the width, with room below for a layout a subclass adds in inflateView. A left tap asks
 * OnLeftItemClickListener for the right items and loads them into the right adapter. A right tap
 * records both positions and passes the left and right items to OnRightItemClickListener.
 * setLeftAdapter and setRightAdapter must be called before setLeftList, setRightList or any tap.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telroro.kanjiaestate.widget.filter.adapter.BaseFilterAdapter;
import com.telroro.kanjiaestate.widget.filter.util.CommonUtil;

import java.util.List;

/**
 * 左右两级列表：点击左侧条目后由OnLeftItemClickListener提供右侧列表。
 * 两个列表在上方，子类通过inflateView添加的布局在下方
 */
public class DoubleListView<LEFT, RIGHT> extends LinearLayout {

    private BaseFilterAdapter<LEFT> mLeftAdapter;
    private BaseFilterAdapter<RIGHT> mRightAdapter;
    private ListView mLeftListView;
    private ListView mRightListView;
    private OnLeftItemClickListener<LEFT, RIGHT> mOnLeftItemClickListener;
    private OnRightItemClickListener<LEFT, RIGHT> mOnRightItemClickListener;
    /**
     * Left position at the time of the last right tap, or -1; later left taps compare against it.
     */
    private int mLeftLastCheckedPosition = -1;
    /**
     * Right position of that last tap, or -1 when none is remembered.
     */
    private int mRightLastChecked = -1;

    public DoubleListView(Context context) {
        this(context, null);
    }

    public DoubleListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(HORIZONTAL);
        mLeftListView = new ListView(context);
        mRightListView = new ListView(context);
        lists.addView(mLeftListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Weights 1 and 2 split the width into one third and two thirds.
        lists.addView(mRightListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 2));
        // 列表最高300dp，面板放不下时让出下方布局所需的高度
        int height = (int) (300 * getResources().getDisplayMetrics().density);
        addView(lists, new LayoutParams(LayoutParams.MATCH_PARENT, height, 1));
        for (ListView listView : new ListView[]{mLeftListView, mRightListView}) {
            // Single-choice mode lets each list keep a checked row, which the click handlers read
            // and set.
            listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            listView.setDivider(null);
        }
        // Called from the constructor after the lists are added, so anything a subclass adds
        // appears below them. A subclass override runs before that subclass's own field
        // initialisers.
        inflateView(context);

        mLeftListView.setOnItemClickListener((parent, view, position, id) -> {
            // mRightAdapter is used below without a check, so it must be set before the left list
            // is tapped.
            if (mLeftAdapter == null || mOnLeftItemClickListener == null) {
                return;
            }
            LEFT item = mLeftAdapter.getItem(position);
            List<RIGHT> rightList = mOnLeftItemClickListener.provideRightList(item, position);
            mRightAdapter.setList(rightList);
            // Restores the remembered right check only when the user returns to the left row of
            // the last right tap and the new list is not empty. For example, with a last pair of
            // (2, 5), tapping left row 2 checks right row 5, while tapping row 1 clears the right
            // choice.
            if (position == mLeftLastCheckedPosition && !CommonUtil.isEmpty(rightList) && mRightLastChecked >= 0) {
                mRightListView.setItemChecked(mRightLastChecked, true);
            } else {
                mRightListView.clearChoices();
            }
        });

        mRightListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mLeftAdapter == null || mRightAdapter == null || mOnRightItemClickListener == null) {
                return;
            }
            // Read from the left list's own checked state, which is -1 when nothing is checked; in
            // that case the next line passes a null left item.
            int leftPosition = mLeftListView.getCheckedItemPosition();
            mLeftLastCheckedPosition = leftPosition;
            mRightLastChecked = position;
            LEFT leftItem = leftPosition >= 0 && leftPosition < mLeftAdapter.getCount() ? mLeftAdapter.getItem(leftPosition) : null;
            mOnRightItemClickListener.onRightItemClick(leftItem, mRightAdapter.getItem(position));
        });
    }

    /**
     * 子类在此添加列表下方的布局
     */
    void inflateView(Context context) {
    }

    public DoubleListView<LEFT, RIGHT> setLeftAdapter(BaseFilterAdapter<LEFT> leftAdapter) {
        mLeftAdapter = leftAdapter;
        mLeftListView.setAdapter(leftAdapter);
        return this;
    }

    public DoubleListView<LEFT, RIGHT> setRightAdapter(BaseFilterAdapter<RIGHT> rightAdapter) {
        mRightAdapter = rightAdapter;
        mRightListView.setAdapter(rightAdapter);
        return this;
    }

    public DoubleListView<LEFT, RIGHT> setOnLeftItemClickListener(OnLeftItemClickListener<LEFT, RIGHT> listener) {
        mOnLeftItemClickListener = listener;
        return this;
    }

    public DoubleListView<LEFT, RIGHT> setOnRightItemClickListener(OnRightItemClickListener<LEFT, RIGHT> listener) {
        mOnRightItemClickListener = listener;
        return this;
    }

    public void setLeftList(List<LEFT> list, int checkedPosition) {
        mLeftAdapter.setList(list);
        // A checkedPosition outside the new list, for example -1, clears the left choice instead.
        if (checkedPosition >= 0 && checkedPosition < mLeftAdapter.getCount()) {
            mLeftListView.setItemChecked(checkedPosition, true);
        } else {
            mLeftListView.clearChoices();
        }
    }

    public void setRightList(List<RIGHT> list, int checkedPosition) {
        mRightAdapter.setList(list);
        if (checkedPosition >= 0 && checkedPosition < mRightAdapter.getCount()) {
            mRightListView.setItemChecked(checkedPosition, true);
        } else {
            mRightListView.clearChoices();
        }
    }

    public void setRightUnChecked() {
        // Forgets the remembered right choice, clears the checks and refreshes the rows so they
        // redraw without a check.
        mRightLastChecked = -1;
        mRightListView.clearChoices();
        if (mRightAdapter != null) {
            mRightAdapter.notifyDataSetChanged();
        }
    }

    public void setRightLastChecked(int rightLastChecked) {
        // Lets callers set the remembered pair, for example from a saved filter, so the next tap
        // on that left row checks this right row again.
        mRightLastChecked = rightLastChecked;
    }

    public void setLeftLastCheckedPosition(int leftLastCheckedPosition) {
        mLeftLastCheckedPosition = leftLastCheckedPosition;
    }

    public ListView getLeftListView() {
        return mLeftListView;
    }

    public ListView getRightListView() {
        return mRightListView;
    }

    public interface OnLeftItemClickListener<LEFT, RIGHT> {
        List<RIGHT> provideRightList(LEFT leftItem, int position);
    }

    public interface OnRightItemClickListener<LEFT, RIGHT> {
        void onRightItemClick(LEFT item, RIGHT rightItem);
    }
}
