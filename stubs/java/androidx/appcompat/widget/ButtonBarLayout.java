// Stand-in for AndroidX appcompat ButtonBarLayout: a plain framework LinearLayout.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ButtonBarLayout extends LinearLayout {

    public ButtonBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
