// Stand-in for AndroidX LinearLayoutManager: one column, every item below the previous one.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }

    @Override
    void layoutItems(RecyclerView parent, List<View> itemViews) {
        for (View itemView : itemViews) {
            parent.addView(itemView);
        }
    }
}
