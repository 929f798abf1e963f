/*
 * Reads each public static int field of the resource classes into a name-to-value map by
 * reflection, then asserts over those maps. Drawable IDs must lie in one inclusive range with no
 * two names sharing a value. The same-package drawable class must agree with the full table under
 * app.resources.drawable. Layout IDs must lie in their own range and equal no drawable ID.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import org.junit.Test;

/**
 * Checks, over whole tables, the rules that the comments in the resource classes state.
 */
public class ResourceIdsTest {
    /**
     * Inclusive bounds used by both drawable range checks.
     */
    private static final int FIRST_DRAWABLE = 2131165190;
    private static final int LAST_DRAWABLE = 2131165369;

    @Test
    public void fullDrawableTableHoldsDistinctIdsInItsRange() throws IllegalAccessException {
        assertDistinctWithin(ids(app.resources.drawable.DrawableResources.class), FIRST_DRAWABLE, LAST_DRAWABLE);
    }

    @Test
    public void staticBlockSetsTheNumbersItsCommentsGive() {
        assertEquals(2131165309, app.resources.drawable.DrawableResources.design_password_eye);
        assertEquals(2131165342, app.resources.drawable.DrawableResources.mtrl_dropdown_arrow);
        assertEquals(2131165343, app.resources.drawable.DrawableResources.mtrl_ic_arrow_drop_down);
        assertEquals(2131165345, app.resources.drawable.DrawableResources.mtrl_ic_cancel);
        assertEquals(2131165350, app.resources.drawable.DrawableResources.navigation_empty_icon);
    }

    @Test
    public void drawableSubsetMatchesFullTable() throws IllegalAccessException {
        Map<String, Integer> full = ids(app.resources.drawable.DrawableResources.class);
        Map<String, Integer> subset = ids(DrawableResources.class);
        for (Map.Entry<String, Integer> entry : subset.entrySet()) {
            // A subset name missing from the full table yields null, which fails against the
            // subset's Integer value.
            assertEquals(entry.getKey(), full.get(entry.getKey()), entry.getValue());
        }
        assertDistinctWithin(subset, FIRST_DRAWABLE, LAST_DRAWABLE);
    }

    @Test
    public void layoutIdsAreDistinctInRangeAndSharedWithNoDrawable() throws IllegalAccessException {
        Map<String, Integer> layouts = ids(LayoutResources.class);
        assertDistinctWithin(layouts, 2131492864, 2131492963);
        // Values from both drawable classes go into one set, so a layout ID equal to an ID in
        // either class fails.
        Set<Integer> drawables = new HashSet<>(ids(app.resources.drawable.DrawableResources.class).values());
        drawables.addAll(ids(DrawableResources.class).values());
        for (Map.Entry<String, Integer> entry : layouts.entrySet()) {
            assertFalse(entry.getKey(), drawables.contains(entry.getValue()));
        }
    }

    private static Map<String, Integer> ids(Class<?> table) throws IllegalAccessException {
        // TreeMap keeps names sorted, so the assertion loops report the alphabetically first
        // offending name.
        Map<String, Integer> ids = new TreeMap<>();
        for (Field field : table.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Instance fields, non-public fields and other types such as int arrays are skipped;
            // getInt(null) is valid only because the field is static.
            if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers) && field.getType() == int.class) {
                ids.put(field.getName(), field.getInt(null));
            }
        }
        // Stops an empty table from passing the range and distinctness checks with nothing to
        // check.
        assertFalse(table.getName() + " has no IDs", ids.isEmpty());
        return ids;
    }

    private static void assertDistinctWithin(Map<String, Integer> ids, int first, int last) {
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            int id = entry.getValue();
            assertTrue(entry.getKey() + " = " + id, id >= first && id <= last);
        }
        // Three names mapped to 5, 5 and 7 give a map size of 3 but only 2 distinct values, so the
        // assertion fails.
        assertEquals("IDs shared between names", ids.size(), new HashSet<>(ids.values()).size());
    }
}
