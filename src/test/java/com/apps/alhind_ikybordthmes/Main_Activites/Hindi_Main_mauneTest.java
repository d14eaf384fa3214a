/*
 * Robolectric tests for the main menu activity Hindi_Main_maune: its four buttons, its banner,
 * native banner and interstitial ads, the permission check in front of the keyboard and theme
 * buttons, and the screens each button opens. open() grants the given permissions before building
 * the activity and idles the main looper so ad loads posted during create can answer. PickerShadow
 * replaces the keyboard picker with a static flag that open() resets.
 */
package com.apps.alhind_ikybordthmes.Main_Activites;

import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.apps.alhind_ikybordthmes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

/**
 * Registers PickerShadow for every test in this class, so no real picker runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Hindi_Main_mauneTest.PickerShadow.class)
public class Hindi_Main_mauneTest {

    /** Records that the keyboard picker was asked for. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static so tests can read it without holding the shadow instance; open() clears it before
         * each activity is built.
         */
        static boolean shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown = true;
        }
    }

    /**
     * Order matters: the permission request is compared element by element against this array.
     */
    private static final String[] BOTH = {INTERNET, RECORD_AUDIO};

    private Hindi_Main_maune open(String... granted) {
        // Granted before the activity is built so its permission checks see them; with no
        // arguments nothing is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        PickerShadow.shown = false;
        Hindi_Main_maune menu = Robolectric.buildActivity(Hindi_Main_maune.class).setup().get();
        // Ad loads answer later on the main looper, so idling here lets the banners and the
        // interstitial finish loading.
        shadowOf(Looper.getMainLooper()).idle();
        return menu;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensWithButtonsBannersNativeBannerAndInterstitial() {
        Hindi_Main_maune menu = open();
        for (int id : new int[]{R.id.enablekeyboard, R.id.keyboardchoose, R.id.themechoose, R.id.Privcy}) {
            assertFalse(((Button) menu.findViewById(id)).getText().toString().isEmpty());
        }
        ViewGroup banner = menu.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        // The layout's own adViewmain banner shows "Ad" once its load has run.
        assertEquals("Ad", ((TextView) menu.findViewById(R.id.adViewmain)).getText().toString());

        ViewGroup nativeBanner = menu.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, nativeBanner.getChildCount());
        TextView title = nativeBanner.findViewById(R.id.native_ad_title);
        // The title must contain the FaceBook_Nativebanner string, as the native banner's
        // advertiser name embeds its placement ID.
        assertTrue(title.getText().toString().contains(menu.getString(R.string.FaceBook_Nativebanner)));
        assertFalse(((Button) nativeBanner.findViewById(R.id.native_ad_call_to_action)).getText().toString().isEmpty());
        assertTrue(menu.FcBinterstitialAd.isAdLoaded());
    }

    @Test
    public void destroyedBeforeItsAdsAnswerGetsNone() {
        // Not opened through open(): create and destroy run before the looper idles, so every
        // posted ad answer is still pending and the assertions expect destroy to have dropped them
        // all.
        Hindi_Main_maune menu = Robolectric.buildActivity(Hindi_Main_maune.class).create().destroy().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewGroup) menu.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals("", menu.FcbadView.getText().toString());
        assertFalse(menu.FcBinterstitialAd.isAdLoaded());
    }

    @Test
    public void enableKeyboardOpensInputMethodSettings() {
        Hindi_Main_maune menu = open(BOTH);
        click(menu, R.id.enablekeyboard);
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, started.getAction());
        // assertEquals on the whole flags value means FLAG_ACTIVITY_NEW_TASK must be the only flag
        // set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }

    @Test
    public void chooseKeyboardShowsThePicker() {
        Hindi_Main_maune menu = open(BOTH);
        click(menu, R.id.keyboardchoose);
        // With both permissions granted the picker opens directly, with no permission request and
        // no activity start.
        assertTrue(PickerShadow.shown);
        assertNull(shadowOf(menu).getLastRequestedPermission());
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void chooseThemeOpensThemeListAndShowsLoadedInterstitial() {
        Hindi_Main_maune menu = open(BOTH);
        click(menu, R.id.themechoose);
        assertEquals(Hindi_Main_ThemesSelector_Activity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // The interstitial dialog's message is its placement ID, so the prefix identifies which
        // interstitial was shown.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith("YOUR_FB_INTERSTITIAL_ID_"));
    }

    @Test
    public void withoutRecordAudioEachButtonRequestsBothPermissionsAndStartsNothing() {
        // Each button gets a fresh activity with only INTERNET granted, so RECORD_AUDIO is missing
        // every time.
        for (int id : new int[]{R.id.enablekeyboard, R.id.keyboardchoose, R.id.themechoose}) {
            Hindi_Main_maune menu = open(INTERNET);
            click(menu, id);
            PermissionsRequest request = shadowOf(menu).getLastRequestedPermission();
            // Request code 1 matches the code the permission-result test passes to
            // onRequestPermissionsResult.
            assertEquals(1, request.requestCode);
            assertArrayEquals(BOTH, request.requestedPermissions);
            // Only the system's permission dialog starts.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                    shadowOf(menu).getNextStartedActivity().getAction());
            // After the permission dialog nothing else was started, and the keyboard picker stayed
            // closed.
            assertNull(shadowOf(menu).getNextStartedActivity());
            assertFalse(PickerShadow.shown);
        }
    }

    @Test
    public void privacyPolicyOpensAndShowsThePolicy() {
        Hindi_Main_maune menu = open();
        click(menu, R.id.Privcy);
        Intent started = shadowOf(menu).getNextStartedActivity();
        // Builds the policy screen from the very intent the button started, so a wrong target
        // class fails here.
        Activity policy = Robolectric.buildActivity(Privacy_Policy_HindiKey.class, started).setup().get();
        assertEquals(policy.getString(R.string.privacy_policy),
                ((TextView) policy.findViewById(R.id.privacy_text)).getText().toString());
    }

    @Test
    public void permissionAnswerToastsOnlyWhenAnswered() {
        Hindi_Main_maune menu = open();
        // An empty result array, as delivered for a cancelled request, must show no toast.
        menu.onRequestPermissionsResult(1, BOTH, new int[0]);
        assertEquals(0, ShadowToast.shownToastCount());
        menu.onRequestPermissionsResult(1, BOTH, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        // One denied permission out of two is enough for the denied toast.
        menu.onRequestPermissionsResult(1, BOTH, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
    }
}
