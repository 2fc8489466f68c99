/*
 * Robolectric tests of networks.LunchUrl against the shipped settings.json. They check what it
 * puts into the static lists of use and into adscontroller.config, and that it answers false on
 * malformed input.
 */
package com.jalrora.tosummer.appsum.controllers;

import android.content.Context;

import com.jalrora.tosummer.appsum.use;
import com.omar.rh.ads.adscontroller;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class networksTest {

    Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void clear() {
        // The lists are static and outlive each test, so they are emptied before each one.
        // adscontroller.config.statut is not reset here.
        use.uTips.clear();
        use.offsumLists.clear();
        use.mainSettings.clear();
    }

    // the shipped settings, with the given statut and app_statut
    JSONObject settings(int statut, int app_statut) throws Exception {
        JSONObject json = new JSONObject(new Scanner(mContext.getAssets().open("settings.json")).useDelimiter("\\A").next());
        // Edits the first setting object of the third main entry, the one whose statut and
        // app_statut change the outcome.
        json.getJSONArray("main").getJSONObject(2).getJSONArray("setting").getJSONObject(0)
                .put("statut", statut).put("app_statut", app_statut);
        return json;
    }

    @Test
    public void lunchUrlFillsTheSettingsAndConfiguresAds() throws Exception {
        assertTrue(networks.LunchUrl(mContext, settings(3, 0)));

        assertEquals(2, use.uTips.size());
        assertEquals(3, use.offsumLists.size());
        assertEquals("Green offer", use.offsumLists.get(1).getName_short());
        assertEquals("https://example.com/offer/blue", use.offsumLists.get(2).getLink());
        assertEquals("none", use.mainSettings.get(0).getCompletion());
        // statut 3 with app_statut 0 reaches the ads config unchanged.
        assertEquals(3, adscontroller.config.statut);
    }

    @Test
    public void adsTakeTheStatutOnlyWhenAppStatutIsZeroOrTwo() throws Exception {
        networks.LunchUrl(mContext, settings(3, 2));
        assertEquals(3, adscontroller.config.statut);

        clear();
        networks.LunchUrl(mContext, settings(3, 1));
        // app_statut 1 leaves 0 in the config even though the previous call had set it to 3.
        assertEquals(0, adscontroller.config.statut);
    }

    @Test
    public void lunchUrlAnswersFalseForAnEmptyObjectOrAJsonError() throws Exception {
        assertFalse(networks.LunchUrl(mContext, new JSONObject()));
        // A main that is a string rather than an array raises a JSONException, which LunchUrl
        // turns into false.
        assertFalse(networks.LunchUrl(mContext, new JSONObject().put("main", "none")));
        assertTrue(use.mainSettings.isEmpty());
    }
}
