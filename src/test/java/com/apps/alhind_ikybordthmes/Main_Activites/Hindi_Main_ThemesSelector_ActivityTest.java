/*
 * Robolectric tests for the theme list activity, each on a freshly set-up activity: card() binds a
 * list position, colourOf compares images by one drawn pixel after waiting for the asynchronous
 * load, and tap() clicks a card and returns the newest dialog. The apply test turns System.exit
 * into an exception so it can observe the exit.
 */
package com.apps.alhind_ikybordthmes.Main_Activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.alhind_ikybordthmes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

/**
 * Native graphics mode makes Canvas drawing yield real pixels, which every colour comparison here
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Hindi_Main_ThemesSelector_ActivityTest {

    /**
     * JUnit creates a new instance per test method, so each test gets its own created, started and
     * resumed activity.
     */
    private final Hindi_Main_ThemesSelector_Activity list =
            Robolectric.buildActivity(Hindi_Main_ThemesSelector_Activity.class).setup().get();

    /** The card at this adapter position, scrolled into view and bound. */
    private View card(int position) {
        RecyclerView recycler = list.findViewById(R.id.themeRecycler);
        // A view holder exists only once the card is laid out; without scrolling and idling,
        // findViewHolderForAdapterPosition returns null and itemView throws.
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The colour that a drawable shows, once Glide has set it. */
    private static int colourOf(ImageView image) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep and a 20 ms looper advance, about five seconds of real
        // time, give the off-thread load time to deliver its drawable.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return colourOf(image.getDrawable());
    }

    private static int colourOf(Drawable drawable) {
        // A 1x1 bitmap reduces any drawable to one pixel, so a shown image and its source resource
        // match when that colour matches.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 1, 1);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(0, 0);
    }

    private int colourOfTheme(int position) {
        // The expected colour comes straight from the theme's drawable resource ID.
        return colourOf(list.getDrawable(list.themes.get(position).getThemeID()));
    }

    private AlertDialog tap(int position) {
        card(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast expects the preview to be the last dialog shown after the click.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsSeventeenThemesInOrderWithNamesAndImages() throws Exception {
        assertTrue(((ViewGroup) list.findViewById(R.id.banner_container)).getChildAt(0)
                instanceof com.facebook.ads.AdView);
        assertEquals(17, ((RecyclerView) list.findViewById(R.id.themeRecycler)).getAdapter().getItemCount());
        for (int position = 0; position < 17; position++) {
            View card = card(position);
            String name = ((TextView) card.findViewById(R.id.themeName)).getText().toString();
            assertEquals(list.themes.get(position).getThemeName(), name);
            assertEquals(colourOfTheme(position), colourOf((ImageView) card.findViewById(R.id.themeimage)));
        }
        assertEquals("Default Theme", ((TextView) card(0).findViewById(R.id.themeName)).getText().toString());
        assertEquals("Heart Theme", ((TextView) card(16).findViewById(R.id.themeName)).getText().toString());
    }

    @Test
    public void destroyedBeforeItsBannerAnswersGetsNone() {
        Hindi_Main_ThemesSelector_Activity destroyed =
                Robolectric.buildActivity(Hindi_Main_ThemesSelector_Activity.class).create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Create and destroy both run before the looper idles, so the banner answer is still
        // pending; empty text means destroy dropped it.
        assertEquals("", destroyed.FcbadView.getText().toString());
    }

    @Test
    public void tapPreviewsTheThemeAndShowsInterstitialOnlyAtFixedPositions() throws Exception {
        int shown = ShadowDialog.getShownDialogs().size();
        AlertDialog preview = tap(1);
        // Position 1 adds two dialogs, the preview and an interstitial; the later tap of position
        // 0 adds only one.
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        assertEquals("Apply Theme", preview.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(colourOfTheme(1), colourOf((ImageView) preview.findViewById(R.id.dialog_imageview)));

        tap(0);
        assertEquals(shown + 3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void applyThemeStoresItsNameTellsAndExits() {
        AlertDialog preview = tap(2);
        SecurityManager previous = System.getSecurityManager();
        // Turns System.exit into a SecurityException carrying the status so the test JVM keeps
        // running; the empty checkPermission lets every other check pass, including restoring the
        // previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            preview.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // fail throws AssertionError, which the catch does not take, so a missing exit fails
            // the test.
            fail("no exit");
        } catch (SecurityException exit) {
            assertEquals("exit 1", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals("Colorful Theme", list.getSharedPreferences("Theme", Context.MODE_PRIVATE).getString("CurrentTheme", null));
        assertEquals("Applied Colorful Theme", ShadowToast.getTextOfLatestToast());
    }
}
