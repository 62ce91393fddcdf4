/*
 * Robolectric tests that drive secondActivity through its send button and check the email intent
 * it starts, or the toast it shows when no app can take that intent.
 */
package cn.fenmelix.s1.sj67.xulei;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class secondActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own freshly
     * created activity.
     */
    private final secondActivity activity = Robolectric.setupActivity(secondActivity.class);

    /**
     * The send button has no id lookup here: it is the seventh child (index 6) of the advice
     * field's parent, so changing that layout's child order breaks these tests.
     */
    private void send() {
        ((ViewGroup) activity.findViewById(R.id.advice_edit).getParent()).getChildAt(6).performClick();
    }

    @Test
    public void sendsFeedback() {
        ((EditText) activity.findViewById(R.id.advice_edit)).setText("好");
        activity.findViewById(R.id.useful_tourSpots).performClick();
        activity.findViewById(R.id.useful_snack).performClick();
        send();
        var i = shadowOf(activity).getNextStartedActivity();
        assertEquals("feedback@mail.example", i.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Nanjing", i.getStringExtra(Intent.EXTRA_SUBJECT));
        // The expected text has a space after each ticked topic, the last one included.
        assertEquals("您的建议：好\n您有兴趣的主题：著名景点 特色小吃 ", i.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void toastsWithoutEmailApp() {
        // With this flag on, starting an activity fails unless something resolves the intent;
        // nothing is registered, so no email app is found.
        shadowOf(activity.getApplication()).checkActivities(true);
        send();
        assertEquals("There is no email client installed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
