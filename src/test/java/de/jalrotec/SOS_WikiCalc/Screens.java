package de.jalrotec.SOS_WikiCalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** What the screen tests do as a person would: type, read, tap a label; and the calculators' store. */
final class Screens {

    private Screens() {
    }

    /** The file where the calculators keep inputs, results and the points settings. */
    static SharedPreferences store() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MySPFILEname", Context.MODE_PRIVATE);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int primaryColor(Activity a) {
        TypedValue v = new TypedValue();
        a.getTheme().resolveAttribute(R.attr.colorPrimary, v, true);
        return v.data;
    }

    /** Taps the one view that shows the label, so the layout's android:onClick is what runs. */
    static void tap(Activity a, String label) {
        List<TextView> found = labelled(a.getWindow().getDecorView(), label, new ArrayList<>());
        assertEquals(label, 1, found.size());
        assertTrue(found.get(0).performClick());
    }

    static void tap(Activity a, int label) {
        tap(a, a.getString(label));
    }

    /** Taps the n-th view, in layout order, of those that show the label. */
    static void tap(Activity a, String label, int n) {
        assertTrue(labelled(a.getWindow().getDecorView(), label, new ArrayList<>()).get(n).performClick());
    }

    private static List<TextView> labelled(View v, String label, List<TextView> out) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) out.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) labelled(((ViewGroup) v).getChildAt(i), label, out);
        return out;
    }
}
