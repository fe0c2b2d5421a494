// Stand-in for BasePopup 2.x BasePopupWindow: a full-window framework PopupWindow with a background, the content placed by gravity.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow implements PopupWindow.OnDismissListener {
    private final Context context;
    /** Fills the window; holds the background and the content view. */
    private final FrameLayout root;
    private final View content;
    private final FrameLayout.LayoutParams contentParams;
    private int maxHeight;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        // Touches on this full-window root do not dismiss the popup, whereas BasePopup by default
        // dismisses on a click outside the content.
        root = new FrameLayout(context) {
            @Override
            protected void measureChildWithMargins(View child, int widthMeasureSpec, int widthUsed,
                                                   int heightMeasureSpec, int heightUsed) {
                if (maxHeight > 0 && MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec));
                }
                super.measureChildWithMargins(child, widthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            }
        };
        content = onCreateContentView();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        contentParams = params instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) params)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.CENTER;
        root.addView(content, contentParams);

        // Unlike BasePopup, which by default dims the window with a translucent black background,
        // this stub shows no background until setBackground is called.
        setContentView(root);
        super.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        super.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window itself is plain: no frame, and no animation or transition of its own.
        setBackgroundDrawable(null);
        setAnimationStyle(0);
        setEnterTransition(null);
        setExitTransition(null);
        setFocusable(true);
        setOnDismissListener(this);
    }

    public abstract View onCreateContentView();

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    @Override
    public View getContentView() {
        return content;
    }

    public void setPopupGravity(int gravity) {
        contentParams.gravity = gravity;
        content.setLayoutParams(contentParams);
    }

    /** The drawable or colour resource shown over the whole window behind the content. */
    public void setBackground(int resId) {
        root.setBackground(context.getDrawable(resId));
    }

    @Override
    public void setWidth(int width) {
        contentParams.width = width;
        content.setLayoutParams(contentParams);
    }

    @Override
    public void setHeight(int height) {
        contentParams.height = height;
        content.setLayoutParams(contentParams);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        root.requestLayout();
    }

    public void showPopupWindow() {
        if (isShowing()) {
            return;
        }
        dismissing = false;
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            animate(animation);
        }
    }

    @Override
    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        Animation animation = onCreateDismissAnimation();
        if (animation == null) {
            super.dismiss();
            return;
        }
        dismissing = true;
        animate(animation);
        new Handler(Looper.getMainLooper()).postDelayed(() -> super.dismiss(), animation.getDuration());
    }

    /** Called once the popup is gone, however it was dismissed. */
    @Override
    public void onDismiss() {
        dismissing = false;
        content.clearAnimation();
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(duration);
        return animation;
    }

    /** Runs the animation on the content from now on, by the clock, whenever the content is drawn. */
    private void animate(Animation animation) {
        animation.setStartTime(AnimationUtils.currentAnimationTimeMillis());
        content.setAnimation(animation);
        content.invalidate();
    }
}
