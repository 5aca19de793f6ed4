package unnamed;

import java.io.IOException;
import java.io.Writer;

@Deprecated
public class EscapeRange extends CodePointTranslator {
	public final int lower;
	public final int upper;
	public final boolean inclusive;


	public EscapeRange() {
		this(0, Integer.MAX_VALUE, true);
	}

	public EscapeRange(int lower, int upper, boolean inclusive) {
		this.lower = lower;
		this.upper = upper;
		this.inclusive = inclusive;
	}


	public static EscapeRange above(int val) {
		return outsideOf(0, val);
	}


	/**
	 * below(32) escapes values under 32, because everything from 32 up to Integer.MAX_VALUE is
	 * left alone.
	 */
	public static EscapeRange below(int val) {
		return outsideOf(val, Integer.MAX_VALUE);
	}


	public static EscapeRange between(int lower, int upper) {
		return new EscapeRange(lower, upper, true);
	}


	public static EscapeRange outsideOf(int lower, int upper) {
		return new EscapeRange(lower, upper, false);
	}


	public String toUtf16Escape(int codepoint) {
		return "\\u" + HexUtil.hex(codepoint);
	}


	@Override
	public boolean translate(int codepoint, Writer out)
			throws IOException {

		if (inclusive) {
			if (codepoint < lower || codepoint > upper) {
				return false;
			}
		} else if (codepoint >= lower && codepoint <= upper) {
			return false;
		}

		if (codepoint > 0xffff) {
			out.write(toUtf16Escape(codepoint));
		} else {
			out.write("\\u");
			out.write(HexUtil.hexDigits[(codepoint >>> 12) & 15]);
			out.write(HexUtil.hexDigits[(codepoint >>> 8) & 15]);
			out.write(HexUtil.hexDigits[(codepoint >>> 4) & 15]);
			out.write(HexUtil.hexDigits[(codepoint) & 15]);
		}

		return true;
	}

}
