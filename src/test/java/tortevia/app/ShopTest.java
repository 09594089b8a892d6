/*
 * Checks ShopActivity's links under Robolectric with a signed-in player. The share icon opens the
 * wp admin link or shows a toast when it is empty, and the action button opens a dialog whose
 * buttons open tg, reject the empty wp link, or close. The screen must also release its listener
 * when it closes.
 */
package tortevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shop page: its share link and its dialog of the admin links. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(Host.PLAYER);
    }

    @Test
    public void linksOpenTheAdminContactsOrAreReportedMissing() {
        Host.put("AdminContact/links", "tg", "https://t.me/x", "wp", "");
        ShopActivity shop = Host.launch(ShopActivity.class, new Intent());
        shop.findViewById(R.id.shareIcon).performClick();
        // wp is empty at this point, so sharing reports a missing link.
        assertEquals("Error404: No Link found ", ShadowToast.getTextOfLatestToast());
        shop.findViewById(R.id.actionButton).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // imageview_youtube is bound to tg and imageview_telegram to wp, as the asserts show.
        dialog.findViewById(R.id.imageview_youtube).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://t.me/x", Host.view(shop));
        dialog.findViewById(R.id.imageview_telegram).performClick();
        assertEquals("Link is not valid ", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.close_linear).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Once wp holds a link, a fresh launch of the screen must open it through the share icon.
        Host.put("AdminContact/links", "wp", "https://wa.me/y");
        shop = Host.launch(ShopActivity.class, new Intent());
        shop.findViewById(R.id.shareIcon).performClick();
        assertEquals(Intent.ACTION_VIEW + " https://wa.me/y", Host.view(shop));
    }

    @Test
    public void shopReleasesItsListenerWhenClosed() throws Exception {
        assertEquals(0, Host.listenersLeftAfter(ShopActivity.class, new Intent()));
    }
}
