/*
 * Unlike the library, whose centre type 2 is a search box that reports the ACTION_SEARCH codes
 * with the typed text as extra, this stub builds no search view: centre type 2 shows nothing, and
 * onClick reports only the left, centre and right text and image actions, always with a null
 * extra.
 */
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

/**
 * Stand-in for wuhenzhizao titlebar CommonTitleBar: a bar with a left text/image button, a centre title, a right
 * text/image button (or custom views from layouts) and a bottom line; taps are reported to its OnTitleBarListener.
 */
public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_SEARCH = 5;
    public static final int ACTION_SEARCH_SUBMIT = 6;
    public static final int ACTION_SEARCH_VOICE = 7;
    public static final int ACTION_SEARCH_DELETE = 8;
    public static final int ACTION_CENTER_TEXT = 9;

    private static final int TYPE_TEXT = 1;
    private static final int TYPE_BUTTON = 2;
    private static final int TYPE_CUSTOM = 3;

    private final View viewStatusBarFill;
    private final View viewBottomLine;
    private final TextView tvLeft;
    private final ImageButton btnLeft;
    private final TextView tvCenter;
    private final TextView tvRight;
    private final ImageButton btnRight;
    private View leftCustomView;
    private View centerCustomView;
    private View rightCustomView;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        int barHeight = a.getDimensionPixelSize(R.styleable.CommonTitleBar_titleBarHeight, dp(44));
        boolean fillStatusBar = a.getBoolean(R.styleable.CommonTitleBar_fillStatusBar, false);
        int leftType = a.getInt(R.styleable.CommonTitleBar_leftType, TYPE_BUTTON);
        int centerType = a.getInt(R.styleable.CommonTitleBar_centerType, TYPE_TEXT);
        int rightType = a.getInt(R.styleable.CommonTitleBar_rightType, 0);
        setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_titleBarColor, Color.WHITE));

        viewStatusBarFill = new View(context);
        viewStatusBarFill.setId(View.generateViewId());
        viewStatusBarFill.setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_statusBarColor, Color.TRANSPARENT));
        addView(viewStatusBarFill, new LayoutParams(LayoutParams.MATCH_PARENT, fillStatusBar ? statusBarHeight() : 0));

        RelativeLayout bar = new RelativeLayout(context);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, barHeight);
        barParams.addRule(BELOW, viewStatusBarFill.getId());
        addView(bar, barParams);

        tvLeft = newText(context, a.getText(R.styleable.CommonTitleBar_leftText),
                a.getColor(R.styleable.CommonTitleBar_leftTextColor, Color.DKGRAY), 15);
        btnLeft = newButton(context, a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0));
        leftCustomView = inflate(a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0), bar);
        addSide(bar, tvLeft, ALIGN_PARENT_START, leftType == TYPE_TEXT);
        addSide(bar, btnLeft, ALIGN_PARENT_START, leftType == TYPE_BUTTON);
        addSide(bar, leftCustomView, ALIGN_PARENT_START, leftType == TYPE_CUSTOM);

        tvRight = newText(context, a.getText(R.styleable.CommonTitleBar_rightText),
                a.getColor(R.styleable.CommonTitleBar_rightTextColor, Color.DKGRAY),
                a.getDimension(R.styleable.CommonTitleBar_rightTextSize, 0));
        btnRight = newButton(context, a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0));
        rightCustomView = inflate(a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0), bar);
        addSide(bar, tvRight, ALIGN_PARENT_END, rightType == TYPE_TEXT);
        addSide(bar, btnRight, ALIGN_PARENT_END, rightType == TYPE_BUTTON);
        addSide(bar, rightCustomView, ALIGN_PARENT_END, rightType == TYPE_CUSTOM);

        tvCenter = newText(context, a.getText(R.styleable.CommonTitleBar_centerText),
                a.getColor(R.styleable.CommonTitleBar_centerTextColor, Color.BLACK),
                a.getDimension(R.styleable.CommonTitleBar_centerTextSize, 0));
        tvCenter.setSingleLine(true);
        tvCenter.setEllipsize(TextUtils.TruncateAt.END);
        tvCenter.setMaxWidth(dp(200));
        centerCustomView = inflate(a.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0), bar);
        addSide(bar, tvCenter, CENTER_IN_PARENT, centerType == TYPE_TEXT);
        addSide(bar, centerCustomView, CENTER_IN_PARENT, centerType == TYPE_CUSTOM);

        viewBottomLine = new View(context);
        viewBottomLine.setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_bottomLineColor, Color.parseColor("#DDDDDD")));
        viewBottomLine.setVisibility(a.getBoolean(R.styleable.CommonTitleBar_showBottomLine, true) ? VISIBLE : GONE);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)));
        lineParams.addRule(ALIGN_BOTTOM, bar.getId() == NO_ID ? assignId(bar) : bar.getId());
        addView(viewBottomLine, lineParams);
        a.recycle();

        tvLeft.setOnClickListener(this);
        btnLeft.setOnClickListener(this);
        tvCenter.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        btnRight.setOnClickListener(this);
    }

    private static int assignId(View view) {
        view.setId(View.generateViewId());
        return view.getId();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    private TextView newText(Context context, CharSequence text, int color, float sizePx) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        if (sizePx > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }
        return view;
    }

    private ImageButton newButton(Context context, int imageRes) {
        ImageButton button = new ImageButton(context);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setPadding(dp(12), 0, dp(12), 0);
        if (imageRes != 0) {
            button.setImageResource(imageRes);
        }
        return button;
    }

    private View inflate(int layoutRes, RelativeLayout parent) {
        return layoutRes == 0 ? null : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
    }

    private void addSide(RelativeLayout bar, View view, int rule, boolean visible) {
        if (view == null) {
            return;
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(rule);
        if (rule != CENTER_IN_PARENT) {
            params.addRule(CENTER_VERTICAL);
        }
        view.setVisibility(visible ? VISIBLE : GONE);
        bar.addView(view, params);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == tvLeft) {
            listener.onClicked(v, ACTION_LEFT_TEXT, null);
        } else if (v == btnLeft) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == tvCenter) {
            listener.onClicked(v, ACTION_CENTER_TEXT, null);
        } else if (v == tvRight) {
            listener.onClicked(v, ACTION_RIGHT_TEXT, null);
        } else if (v == btnRight) {
            listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setStatusBarColor(int color) {
        viewStatusBarFill.setBackgroundColor(color);
    }

    public TextView getLeftTextView() {
        return tvLeft;
    }

    public ImageButton getLeftImageButton() {
        return btnLeft;
    }

    public TextView getCenterTextView() {
        return tvCenter;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public ImageButton getRightImageButton() {
        return btnRight;
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }

    public View getCenterCustomView() {
        return centerCustomView;
    }

    public View getRightCustomView() {
        return rightCustomView;
    }

    public View getButtomLine() {
        return viewBottomLine;
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
