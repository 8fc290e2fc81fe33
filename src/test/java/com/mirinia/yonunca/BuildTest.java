/*
 * Checks under Robolectric that the R constants carry fixed ids. It also checks that the resource
 * table resolves each id to the expected name, and the deck string to its value.
 */
package com.mirinia.yonunca;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void givenRClassesAreCompiledAndTheResourceTableHoldsWhatTheyName() {
        Context context = RuntimeEnvironment.getApplication();

        // The ids written in the given R.java files, not ids of a generated R.
        assertEquals(0x7f0c0036, R.layout.game);
        assertEquals(0x7f12003c, R.string.deck);
        assertEquals(0x7f0303eb, androidx.recyclerview.R.attr.spanCount);

        // getResourceName yields package:type/name, so a match shows the id points at that exact
        // entry and not merely at some resource.
        assertEquals("com.mirinia.yonunca:layout/game", context.getResources().getResourceName(R.layout.game));
        assertEquals("com.mirinia.yonunca:string/deck", context.getResources().getResourceName(R.string.deck));
        assertEquals("com.mirinia.yonunca:attr/spanCount",
                context.getResources().getResourceName(androidx.recyclerview.R.attr.spanCount));
        assertEquals("deck", context.getString(R.string.deck));
    }
}
