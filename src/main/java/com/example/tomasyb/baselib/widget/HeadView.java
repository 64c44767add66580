package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar: back on the left, the title in the middle, a menu on the right (hidden at first).
 */
public class HeadView extends LinearLayout {
    private final TextView back;
    private final TextView title;
    private final TextView menu;

    public HeadView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        back = addText("返回", 0);
        title = addText("", 1);
        menu = addText("", 0);
        menu.setVisibility(GONE);
        back.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    private TextView addText(String text, float weight) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(32, 32, 32, 32);
        addView(view, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMenuTextDrawableLeft(int resId) {
        menu.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setMenuListener(final OnMenuListener listener) {
        menu.setOnClickListener(listener::onClickMenu);
    }

    /**
     * As its callers use it: true shows the menu, false hides it.
     */
    public void setMenuHidden(boolean show) {
        menu.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * As its callers use it: true shows the back part, false hides it.
     */
    public void setBackHidden(boolean show) {
        back.setVisibility(show ? VISIBLE : GONE);
    }

    public interface OnMenuListener {
        void onClickMenu(View view);
    }
}
