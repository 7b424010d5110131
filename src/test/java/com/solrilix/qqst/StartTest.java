/*
 * Tests the launch flow, the main tab bar, the back-to-exit rule and the agreement's policy links.
 * Each test builds screens with Robolectric and follows the intents one screen starts by building
 * the next from them. Dialogs are inspected through ShadowDialog. The accepted agreement is stored
 * under Constant.user_agreement, so a second launch in the same test skips the dialog. Env.login
 * changes which fragment MainActivity opens on and whether tabs lead to login.
 */
package com.solrilix.qqst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.ui.activity.AdvertisingActivity;
import com.solrilix.qqst.ui.activity.AdvertisingPrivacyPolicyActivity;
import com.solrilix.qqst.ui.activity.AdvertisingServiceAgreementActivity;
import com.solrilix.qqst.ui.activity.MainActivity;
import com.solrilix.qqst.ui.activity.UserLoginActivity;
import com.solrilix.qqst.ui.fragment.MeFragment;
import com.solrilix.qqst.ui.fragment.MessageFragment;
import com.solrilix.qqst.ui.fragment.RechargeFragment;
import com.solrilix.qqst.ui.fragment.WaterfallHomeFragment;
import com.solrilix.qqst.utils.SPAccess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Launch and first-run agreement, the main tabs, the policy texts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void settle() {
        Env.settle();
    }

    /** The manifest's launcher, started as Android starts it. */
    private static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails if the manifest's launcher is anything other than AdvertisingActivity.
        assertEquals(AdvertisingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AdvertisingActivity.class, intent).setup().get();
    }

    /**
     * Consumes the next started intent and checks its target class before returning it.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Idles first so pending fragment transactions are applied. It then returns the single added,
     * non-hidden fragment, fails if there are two, and returns null if there are none.
     */
    private static Fragment shown(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment visible = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                assertNull("two tabs shown", visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void firstRunAgreementThenMainSecondRunStraightToCountdown() {
        Env.backend();
        Activity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Declining keeps the dialog open and starts nothing.
        dialog.findViewById(R.id.tv_user_agreement_no).performClick();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());

        dialog.findViewById(R.id.tv_user_agreement_ok).performClick();
        assertFalse(dialog.isShowing());
        // Acceptance is stored as "1"; this is what the second launch below reads.
        assertEquals("1", SPAccess.getSPString(Constant.user_agreement));
        TextView time = first.findViewById(R.id.tv_advertising_time);
        // The skip label counts down from 3 seconds.
        assertEquals("跳过 3", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(first.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(first, MainActivity.class)).setup().get();
        assertTrue(shown(main) instanceof WaterfallHomeFragment);
        assertEquals(View.VISIBLE, main.findViewById(R.id.mian_button_home_ok).getVisibility());

        // The shown-dialog count is taken before the second launch, so an equal count afterwards
        // proves no agreement dialog appeared.
        int dialogs = ShadowDialog.getShownDialogs().size();
        Activity second = launch();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // Tapping the countdown skips it and opens MainActivity at once.
        second.findViewById(R.id.tv_advertising_time).performClick();
        next(second, MainActivity.class);
        assertTrue(second.isFinishing());
    }

    @Test
    public void tabsSwitchAndGuestsGoToLogin() {
        Env.backend();
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(guest) instanceof WaterfallHomeFragment);
        // For a guest, each of these three tabs starts login and leaves the home tab showing.
        for (int id : new int[]{R.id.rl_main_explore, R.id.rl_main_find, R.id.rl_main_shopping}) {
            guest.findViewById(id).performClick();
            next(guest, UserLoginActivity.class);
            assertTrue(shown(guest) instanceof WaterfallHomeFragment);
        }
        guest.findViewById(R.id.rl_main_my).performClick();
        // The "my" tab opens for guests without a login.
        assertTrue(shown(guest) instanceof MeFragment);
        assertEquals(View.VISIBLE, guest.findViewById(R.id.main_button_my_ok).getVisibility());
        assertEquals(View.INVISIBLE, guest.findViewById(R.id.mian_button_home_ok).getVisibility());
        guest.findViewById(R.id.rl_main_home).performClick();
        assertTrue(shown(guest) instanceof WaterfallHomeFragment);

        // After login a new MainActivity opens on MessageFragment with the shopping tab's
        // indicator lit.
        Env.login("13970000001");
        MainActivity user = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(user) instanceof MessageFragment);
        assertEquals(View.VISIBLE, user.findViewById(R.id.main_button_shopping_ok).getVisibility());
        user.findViewById(R.id.rl_main_explore).performClick();
        // For a logged-in user the explore tab shows RechargeFragment, and the indicator moves
        // from shopping to explore.
        assertTrue(shown(user) instanceof RechargeFragment);
        assertEquals(View.VISIBLE, user.findViewById(R.id.main_button_explore_ok).getVisibility());
        assertEquals(View.INVISIBLE, user.findViewById(R.id.main_button_shopping_ok).getVisibility());
        assertNull(shadowOf(user).getNextStartedActivity());
    }

    @Test
    public void backExitsOnlyWhenPressedTwiceWithinTwoSeconds() throws InterruptedException {
        Env.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first press only shows the toast and keeps the activity open.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出全球实探", toast());
        assertFalse(main.isFinishing());
        Thread.sleep(2100); // the app reads the wall clock
        // Pressed after more than two seconds, this press counts as a first press again.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // The third press comes within two seconds of the second, so the activity finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void agreementLinksShowThePolicyTextsFromTheAssets() {
        Activity first = launch();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_agreement);
        // The links are taken in text order: the first opens the privacy policy, the second the
        // service agreement.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);

        links[0].onClick(text);
        Activity policy = Robolectric.buildActivity(AdvertisingPrivacyPolicyActivity.class,
                next(first, AdvertisingPrivacyPolicyActivity.class)).setup().get();
        String shown = ((TextView) policy.findViewById(R.id.tv_advertising_privacy_policy)).getText().toString();
        // Passing the shown text as the message puts it in the failure report.
        assertTrue(shown, shown.startsWith("隐私政策\n\n本应用是一款浏览本地商家视频"));

        links[1].onClick(text);
        Activity terms = Robolectric.buildActivity(AdvertisingServiceAgreementActivity.class,
                next(first, AdvertisingServiceAgreementActivity.class)).setup().get();
        shown = ((TextView) terms.findViewById(R.id.tv_advertising_service_agreement)).getText().toString();
        assertTrue(shown, shown.startsWith("用户服务协议\n\n欢迎使用本应用"));
        // Returning finishes only the terms screen; the agreement dialog on the launcher stays up.
        terms.findViewById(R.id.iv_title_return).performClick();
        assertTrue(terms.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String toast() {
        // The app's toasts use a custom view, so the message is read from its toast_msg text view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString();
    }
}
