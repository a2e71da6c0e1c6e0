/*
 * Checks MoneyValueFilter as an InputFilter on an amount field by appending typed text to the
 * current text and seeing what the filter lets through.
 */
package digital.dispatch.mobilebooker.ui.payment;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MoneyValueFilterTest {

    private static String type(MoneyValueFilter filter, String current, String typed) {
        SpannableStringBuilder dest = new SpannableStringBuilder(current);
        // Passing dest.length() as both dstart and dend simulates typing at the end; under the
        // InputFilter contract a null result keeps the input unchanged.
        CharSequence out = filter.filter(typed, 0, typed.length(), dest, dest.length(), dest.length());
        return out == null ? typed : out.toString();
    }

    @Test
    public void amountKeepsAtMostTwoDecimals() {
        MoneyValueFilter filter = new MoneyValueFilter();
        // "12.3" plus "5" makes two decimals and is kept; "12.34" plus "5" would make three, so it
        // is dropped.
        assertEquals("5", type(filter, "12.3", "5"));
        assertEquals("", type(filter, "12.34", "5"));
        assertEquals("", type(filter, "12", ".345"));
        assertEquals("", type(filter, "12", "-"));
    }
}
