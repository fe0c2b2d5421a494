/*
 * Robolectric test of the shop page. It checks that the grid holds only the five goods, with each
 * cell's picture, name, points and stock. It then checks that the two-page banner turns by itself,
 * and that tapping it on page 1 opens the detail of the goods with id 3.
 */
package com.taldatra.signal.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldatra.signal.R;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.Host;

@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {
    private final Host host = new Host();

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Text of the TextView with this id found under view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The banner shows one child page at a time; this returns the index of the first visible
     * child, for example 1 for pages [GONE, VISIBLE], or -1 if none is visible.
     */
    private static int page(ViewGroup banner) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The goods alone in the grid (no ad), each with picture, name, points and stock; the server's banners turn,
     * and a tapped page opens the detail of its link.
     */
    @Test
    public void goodsGridAndTurningBannerThatOpensItsLink() {
        Shop.open(host);
        View grid = host.find("recycler_view");
        List<View> cells = Shop.all(grid, R.id.tv_name);
        // The adapter count equals the five name views found, so no extra item such as an ad sits
        // in the grid.
        assertEquals(5, ((RecyclerView) grid).getAdapter().getItemCount());
        // The name view's parent is the cell, so its siblings (price, stock) are looked up from
        // there.
        View first = (View) cells.get(0).getParent();
        assertEquals("Type-C 快充数据线 1米", text(first, R.id.tv_name));
        // The grid shows the bare number, while the detail adds 积分.
        assertEquals("300", text(first, R.id.tv_price));
        assertEquals("剩余50根", text(first, R.id.tv_sold));
        assertEquals("10000mAh 移动电源", ((TextView) cells.get(4)).getText().toString());
        ImageView picture = (ImageView) Shop.all(grid, R.id.img_goods).get(0);
        // Pictures load after the cells, so this waits until the first ImageView has a drawable.
        assertTrue(host.settleUntil(() -> picture.getDrawable() != null, 5000));

        ViewGroup banner = (ViewGroup) host.find("convenient_banner");
        assertEquals(2, banner.getChildCount());
        int shown = page(banner);
        // Waiting for any change first proves the banner turns by itself, whichever page it
        // started on.
        assertTrue(host.settleUntil(() -> page(banner) != shown, 8000));
        // Page 1 is the page whose link the tap below must open.
        assertTrue(host.settleUntil(() -> page(banner) == 1, 8000));
        host.tap("img_banner");
        assertTrue(host.top() instanceof GoodsDetailActivity);
        // The tapped page passes its link id as the string extra "id".
        assertEquals("3", host.top().getIntent().getStringExtra("id"));
        assertTrue(host.settleUntil(() -> "入耳式蓝牙耳机".equals(text(host.top().getWindow().getDecorView(), R.id.tv_name)), 5000));
    }
}
