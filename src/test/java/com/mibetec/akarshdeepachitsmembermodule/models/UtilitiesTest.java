/*
 * Exercises Utilities under Robolectric: saving, loading and removing a preference, two number
 * formatters, and the progress dialog it builds.
 */
package com.mibetec.akarshdeepachitsmembermodule.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void prefComesBackUntilRemovedByItsResource() {
        // The key is the text of a framework string resource, so removePref, which takes a
        // resource id rather than a key, can be shown to clear the same entry.
        String key = context.getString(android.R.string.ok);
        Utilities.savePref(context, key, "secret");
        assertEquals("secret", Utilities.loadPref(context, key, "none"));
        Utilities.removePref(context, android.R.string.ok);
        assertEquals("none", Utilities.loadPref(context, key, "none"));
    }

    @Test
    public void numberFormats() {
        assertEquals("3.14", Utilities.getDecimalFormat(3.14159));
        assertEquals("5", Utilities.getDecimalFormat(5.0));
        assertEquals("1,234,567", Utilities.getFormatedDecimalNumber(1234567));
        // Grouping uses commas and no fraction digits, so 999.6 rounds up to 1000 and prints as
        // 1,000.
        assertEquals("1,000", Utilities.getFormatedDecimalNumber(999.6));
    }

    @Test
    public void progressDialogCancelsOnBackOnly() {
        ProgressDialog dialog = Utilities.progressDialog(context, "Loading");
        dialog.show();
        assertEquals("Loading", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // Back must dismiss the dialog even though touches outside it do not.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }
}
