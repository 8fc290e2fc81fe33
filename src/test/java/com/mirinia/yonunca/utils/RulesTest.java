package com.mirinia.yonunca.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void constantsGetStringReadsTheLanguageEntryAndEmptyForAnUnknownLanguage() {
        assertEquals("Don't stop the party!", Constants.getString("english", Constants.MAIN_ALERT_TITLE));
        assertEquals("¡Que no pare la fiesta!", Constants.getString("spanish", Constants.MAIN_ALERT_TITLE));
        assertEquals("Que no pari la festa!", Constants.getString("catalan", Constants.MAIN_ALERT_TITLE));
        assertEquals("Не останавливай вечеринку", Constants.getString("russian", Constants.MAIN_ALERT_TITLE));
        assertEquals("Não pare a festa!", Constants.getString("portuguese", Constants.MAIN_ALERT_TITLE));
        assertEquals("", Constants.getString("german", Constants.MAIN_ALERT_TITLE));
    }

    @Test
    public void languageFollowsTheDeviceLocale() {
        Locale saved = Locale.getDefault();
        try {
            String[][] cases = {{"es", "spanish"}, {"ca", "spanish"}, {"gl", "spanish"}, {"eu", "spanish"},
                    {"en", "english"}, {"ru", "russian"}, {"pt", "portuguese"}, {"de", ""}};
            for (String[] c : cases) {
                Locale.setDefault(new Locale(c[0]));
                assertEquals(c[0], c[1], Language.getLanguage());
            }
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void jsonSerializerSurvivesAMissingFileAndAFileOfAnotherShape() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(new JSONSerializer(context, "english", "packs/missing/data").getJsonArray());

        // purchases.json is a flat list of ids, not a pack, cards or other apps.
        JSONSerializer wrong = new JSONSerializer(context, "english", "purchases");
        assertNull(wrong.getPack().getId());
        assertTrue(wrong.getCards("1").isEmpty());
        assertTrue(wrong.getOtherApps().isEmpty());
    }
}
