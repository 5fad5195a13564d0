/*
 * Drives Main2Activity through Robolectric and checks which PDF asset the reader loads for a given
 * key_position extra, that the banner ad request starts on open, that back finishes the activity,
 * and what the share button sends. Every test opens the activity through start, which Start also
 * reuses.
 */
package com.pritevel.EconomicsMCQs;

import android.content.Intent;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * A null position leaves the extra off the intent, so the activity sees no key_position at
     * all; setup() takes it through create, start, resume and visible before returning.
     */
    static Main2Activity start(Integer position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class);
        if (position != null) {
            intent.putExtra("key_position", position);
        }
        return Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
    }

    private CharSequence shownPdf(Integer position) {
        // Reads the content description that the PDFView stub sets to the loaded asset's name,
        // which stays null when nothing was loaded.
        return start(position).findViewById(R.id.pdfView).getContentDescription();
    }

    @Test
    public void opensThePdfThePositionPicks() {
        assertEquals("part (7).pdf", shownPdf(7));
        assertEquals("WHAT IS ECONOMICS.pdf", shownPdf(null));
        // Position 18 leaves the description null, meaning no asset was loaded for it.
        assertNull(shownPdf(18));
    }

    @Test
    public void asksForABannerOnOpen() {
        AdView banner = start(0).findViewById(R.id.adView);
        assertTrue(banner.isLoading());
    }

    @Test
    public void backWithNoInterstitialFinishes() {
        Main2Activity activity = start(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        Main2Activity activity = start(0);
        // performClick returns true only when a click listener is attached, so this also checks
        // that the button is wired.
        assertTrue(activity.findViewById(R.id.Share).performClick());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.pritevel.EconomicsMCQs",
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("EconomicsMCQs", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
