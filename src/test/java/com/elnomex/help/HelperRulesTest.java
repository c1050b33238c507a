/*
 * Robolectric tests for three helpers: App's analytics event, read back from the FA log tag;
 * Utils.getColor on a fixed colour resource; and ListAdapter's miles formatting across a decimal,
 * a trailing dot, exponent form and an eleven-digit value.
 */
package com.elnomex.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import com.elnomex.help.common.App;
import com.elnomex.help.dealer.list.ListAdapter;
import com.elnomex.help.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Helpers that no screen calls yet: each must follow the values it is given. */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    @Test
    public void analyticsEventCarriesTheGivenIdAndName() {
        ((App) RuntimeEnvironment.getApplication()).sendEventGoogleAnalytics("42", "Help desk");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FA");
        // Takes the last FA entry, so the event must be the most recent one logged under that tag.
        String logged = logs.get(logs.size() - 1).msg;
        assertTrue(logged, logged.contains("item_id=42") && logged.contains("item_name=Help desk"));
    }

    @Test
    public void getColorReadsTheAskedColour() {
        Context context = RuntimeEnvironment.getApplication();
        // Compares against the literal colour, so the test fails if colorAccent changes in the
        // resources.
        assertEquals(Color.parseColor("#E4572E"), Utils.getColor(context, R.color.colorAccent));
    }

    @Test
    public void milesFormatGroupsWholeMilesAndGivesEmptyForWhatIsNoWholeNumber() {
        // Thousands are grouped with commas, and the fractional part is kept as given.
        assertEquals("1,234.5", ListAdapter.getDisplayMilesFormat("1234.5"));
        // A trailing dot leaves just the whole part.
        assertEquals("12", ListAdapter.getDisplayMilesFormat("12."));
        // Exponent form and an eleven-digit value both give an empty string rather than a number.
        assertEquals("", ListAdapter.getDisplayMilesFormat("1e5"));
        assertEquals("", ListAdapter.getDisplayMilesFormat("99999999999"));
    }
}
