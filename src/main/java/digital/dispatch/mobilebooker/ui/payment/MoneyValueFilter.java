package digital.dispatch.mobilebooker.ui.payment;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * Key listener for unsigned decimal amounts that limits the digits after the dot to digits, 2 by
 * default.
 */
public class MoneyValueFilter extends DigitsKeyListener {

	private int digits = 2;

	public MoneyValueFilter() {
		// false means no sign, true allows a decimal point.
		super(false, true);
	}

	public void setDigits(int d) {
		digits = d;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		CharSequence out = super.filter(source, start, end, dest, dstart, dend);

		// if changed, replace the source
		if (out != null) {
			// Keep working on what the base filter left, so its removed characters stay removed.
			source = out;
			start = 0;
			end = out.length();
		}

		int len = end - start;

		// if deleting, source is empty
		// and deleting can't break anything
		if (len == 0) {
			return source;
		}

		int dlen = dest.length();

		// Find the position of the decimal . with the old dest
		for (int i = 0; i < dstart; i++) {
			if (dest.charAt(i) == '.') {
				// inserting after the dot: reject if too many decimal digits
				return (dlen - (i + 1) + len > digits) ? "" : new SpannableStringBuilder(source, start, end);
			}
		}

		// the inserted text may contain the dot itself
		for (int i = start; i < end; ++i) {
			if (source.charAt(i) == '.') {
				// reject if the digits following the new dot are too many
				return (dlen - dend + (end - (i + 1)) > digits) ? "" : new SpannableStringBuilder(source, start, end);
			}
		}

		// no dot involved, it is ok to insert
		return new SpannableStringBuilder(source, start, end);
	}

}
