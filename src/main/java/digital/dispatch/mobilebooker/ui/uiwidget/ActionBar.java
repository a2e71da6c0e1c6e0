/*
 * Builds the bar from an inflated layout and fills two slots with views made from Action objects:
 * one home view, whose click runs the action's performAction, and a row of right-hand views, whose
 * clicks go to a listener the caller supplies. Each view carries its Action as its tag, which is
 * how removeAction finds it again. The action's drawable, and for plain buttons its text, decide
 * how the view looks.
 */
package digital.dispatch.mobilebooker.ui.uiwidget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import digital.dispatch.mobilebooker.R;

/**
 * The title bar of the app's screens, placed in their layouts: a home action on the left, the
 * title, and the screen's actions on the right, each a button with its drawable (and text).
 */
public class ActionBar extends RelativeLayout {

    /**
     * Something the bar offers: its drawable, its text (or null) and whether it is an image
     * button; performAction runs when a home action is pressed.
     */
    public interface Action {
        int getDrawable();

        String getText();

        boolean isImageButton();

        void performAction(View view);
    }

    /**
     * An action that starts an intent (when it has one).
     */
    public static class IntentAction implements Action {
        private final Context mContext;
        private final Intent mIntent;
        private final int mDrawable;
        private final boolean mIsImageButton;
        private final String mText;

        public IntentAction(Context context, Intent intent, int drawable, boolean isImageButton, String text) {
            mContext = context;
            mIntent = intent;
            mDrawable = drawable;
            mIsImageButton = isImageButton;
            mText = text;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public boolean isImageButton() {
            return mIsImageButton;
        }

        @Override
        public void performAction(View view) {
            // With a null intent, pressing the action does nothing and raises no error.
            if (mIntent != null)
                mContext.startActivity(mIntent);
        }
    }

    private final TextView mTitleView;
    private final LinearLayout mActionsView;
    private final LinearLayout mHomeView;

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.action_bar);
        // Inflating with this bar as the root adds the layout's views as its children. The three
        // lookups below therefore depend on the actionbar layout declaring those ids; a missing id
        // leaves its field null.
        LayoutInflater.from(context).inflate(R.layout.actionbar, this);
        mTitleView = (TextView) findViewById(R.id.actionbar_title);
        mActionsView = (LinearLayout) findViewById(R.id.actionbar_actions);
        mHomeView = (LinearLayout) findViewById(R.id.actionbar_home);
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitle(int resid) {
        mTitleView.setText(resid);
    }

    public void setHomeAction(Action action) {
        // Clearing first keeps at most one home view, so a second call replaces the old action
        // instead of adding a view beside it.
        mHomeView.removeAllViews();
        View view = newActionView(action);
        // The home click runs the action itself. In addAction, by contrast, the caller's listener
        // decides what happens and performAction is never called.
        view.setOnClickListener(action::performAction);
        mHomeView.addView(view);
    }

    public void addAction(Action action, OnClickListener listener) {
        View view = newActionView(action);
        view.setOnClickListener(listener);
        mActionsView.addView(view);
    }

    public void removeAction(Action action) {
        // Matching is by identity on the tag that newActionView set, so only the same Action
        // object removes its views, and every view carrying it goes. Walking from the last child
        // down keeps the indices not yet visited valid after a removal: with children a, b, a,
        // both a views are dropped.
        for (int i = mActionsView.getChildCount() - 1; i >= 0; i--)
            if (mActionsView.getChildAt(i).getTag() == action)
                mActionsView.removeViewAt(i);
    }

    public void removeAllActions() {
        mActionsView.removeAllViews();
    }

    private View newActionView(Action action) {
        View view;
        // Image buttons show the drawable as their image on a transparent background (colour 0)
        // and ignore getText. Plain buttons use the drawable as their background and show the text
        // centred over it.
        if (action.isImageButton()) {
            view = new ImageButton(getContext());
            ((ImageButton) view).setImageResource(action.getDrawable());
            view.setBackgroundColor(0);
        } else {
            Button button = new Button(getContext());
            button.setBackgroundResource(action.getDrawable());
            button.setText(action.getText());
            button.setGravity(Gravity.CENTER);
            view = button;
        }
        view.setTag(action);
        return view;
    }
}
