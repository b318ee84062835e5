package nearby.bridge;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.util.Pair;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
	@Test
	public void valuesCompareByContent() {
		PresentValue v = new PresentValue(Pair.create("a", 1));
		assertEquals(v, new PresentValue(Pair.create("a", 1)));
		assertNotEquals(v, new PresentValue(Pair.create("a", 2)));
		// A PresentValue is never equal to the value it wraps.
		assertNotEquals(v, v.value);
		// The hash is the wrapped value's hash plus a fixed offset.
		assertEquals(v.value.hashCode() + 1502476572, v.hashCode());
		assertEquals("Optional.of(Pair{a 1})", v.toString());
		TimedKey k = new TimedKey("n", 5);
		assertEquals(k, new TimedKey("n", 5));
		assertEquals(k.hashCode(), new TimedKey("n", 5).hashCode());
		// A null name still compares by content.
		assertEquals(new TimedKey(null, 5), new TimedKey(null, 5));
		assertNotEquals(k, new TimedKey("n", 6));
		assertNotEquals(k, new TimedKey("m", 5));
	}

	@Test
	public void numbersElementsAndTextAreChecked() throws Exception {
		// The argument order is clamp(value, min, max).
		assertEquals(2, CommonUtils.clamp(1, 2, 4));
		assertEquals(3, CommonUtils.clamp(3, 2, 4));
		assertEquals(4, CommonUtils.clamp(9, 2, 4));
		// Only the first count elements are checked, so the null at index 1 passes with a count of
		// 1.
		CommonUtils.checkElementsNotNull(1, new Object[]{"a", null});
		assertEquals("at index 1", assertThrows(NullPointerException.class, () -> CommonUtils.checkElementsNotNull(2, new Object[]{"a", null})).getMessage());
		// Both camel-case humps and spaces become underscore boundaries.
		assertEquals("FOO_BAR_BAZ", CommonUtils.toUpperSnakeCase("fooBar baz"));
		StringBuilder sb = new StringBuilder();
		// The formatter applies only where given: 5 becomes "#5", null becomes "null", and
		// CharSequence, char and long values are appended as they are.
		CommonUtils.appendValue(sb, 5, o -> "#" + o);
		CommonUtils.appendValue(sb, null, null);
		CommonUtils.appendValue(sb, new StringBuilder("s"), null);
		CommonUtils.appendValue(sb, 'c', null);
		CommonUtils.appendValue(sb, 7L, null);
		// The key is quoted, with \n, \r and " percent-encoded as %0A, %0D and %22.
		CommonUtils.appendEscapedKey(sb, "k\n\r\"x");
		assertEquals("#5nullsc7\"k%0A%0D%22x\"", sb.toString());
		assertTrue(CommonUtils.requiresBody("POST"));
		assertFalse(CommonUtils.requiresBody("GET") || CommonUtils.requiresBody("HEAD"));
	}

	@Test
	public void requiredBundleMustBePresent() {
		Bundle outer = new Bundle(), inner = new Bundle();
		outer.putBundle("k", inner);
		outer.putString("s", "x");
		assertSame(inner, CommonUtils.getRequiredBundle("k", outer));
		// A non-Bundle value under the key counts as missing.
		assertTrue(assertThrows(IllegalArgumentException.class, () -> CommonUtils.getRequiredBundle("s", outer))
				.getMessage().startsWith("No valid saved state was found for the key 's'."));
	}

	@Test
	public void streamsAreReadToTheEnd() throws Exception {
		// The last byte is set so a truncated read differs; trickle hands out at most 1000 bytes
		// per read, forcing nine reads.
		byte[] data = new byte[9000], buf = new byte[10];
		data[8999] = 9;
		assertArrayEquals(data, CommonUtils.readAllBytes(trickle(data)));
		// Stops at the 10 bytes asked for, although more are available.
		assertEquals(10, CommonUtils.readFully(trickle(data), buf, 10));
		// An early end of stream returns the count actually read.
		assertEquals(3, CommonUtils.readFully(trickle(new byte[]{1, 2, 3}), buf, 10));
		assertEquals(3, buf[2]);
	}

	/**
	 * Caps each read at 1000 bytes to exercise callers that loop over short reads.
	 */
	static InputStream trickle(byte[] data) {
		return new FilterInputStream(new ByteArrayInputStream(data)) {
			public int read(byte[] b, int off, int len) throws IOException {
				return super.read(b, off, Math.min(len, 1000));
			}
		};
	}
}
