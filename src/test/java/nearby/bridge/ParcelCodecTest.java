package nearby.bridge;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.*;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import androidx.versionedparcelable.ParcelImpl;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import parcelvalues.*;
import writer.SafeParcelFields;

@RunWith(RobolectricTestRunner.class)
public class ParcelCodecTest {
	static <T> T roundTrip(Parcelable v, Parcelable.Creator<T> c) {
		Parcel p = Parcel.obtain();
		p.writeTypedObject(v, 0);
		p.setDataPosition(0);
		T r = p.readTypedObject(c);
		// Nothing is left to read, so the reader consumed exactly what the writer wrote.
		assertEquals(0, p.dataAvail());
		return r;
	}

	/**
	 * As the tests below read it, the i-th value becomes field i + 1 of one object.
	 */
	static Parcel object(Object... values) {
		Parcel p = Parcel.obtain();
		SafeParcelFields.writeObject(p, 0, values);
		p.setDataPosition(0);
		return p;
	}

	@Test
	public void bothCreatorsReadWhatRecordsWrote() {
		ParcelValueA a = new ParcelValueA();
		a.parcelValueG = new ParcelValueG(3, 4);
		a.flag2 = false;
		a.uuid = new ParcelUuid(new UUID(1, 2));
		a.longValue18 = 1L << 40;
		a.parcelValueIArray = new ParcelValueI[]{new ParcelValueI()};
		a.parcelValueIArray[0].intValue3 = 9;
		a.ints25 = new int[]{2, 5};
		ParcelValueA ra = roundTrip(a, ParcelValueA.CREATOR);
		assertEquals(4, ra.parcelValueG.intValue4);
		// flag34 is never set, so its default survives the round trip; flag2 keeps the written
		// false.
		assertTrue(!ra.flag2 && ra.flag34);
		assertEquals(a.uuid, ra.uuid);
		assertEquals(1L << 40, ra.longValue18);
		assertEquals(9, ra.parcelValueIArray[0].intValue3);
		assertArrayEquals(a.ints25, ra.ints25);
		ParcelRecordY y = new ParcelRecordY(null, new ParcelRecordX("x"), null, true, null, null,
				new ArrayList<>(List.of(new nearby.values.ParcelValueL(new byte[]{7}, null, null))), null, null);
		ParcelRecordB0 rb = roundTrip(new ParcelRecordB0(5L, "s2", 3, null, -7L, null, null, null,
				new ArrayList<>(List.of(new ParcelRecordA0(11), new ParcelRecordA0(12))), 10, null, y, 13, 14, "s15"), ParcelRecordB0.CREATOR);
		assertEquals(-7L, rb.longValue5);
		assertEquals("s15", rb.string15);
		assertEquals(12, ((ParcelRecordA0) rb.list9.get(1)).intValue1);
		assertEquals("x", rb.parcelRecordY.parcelRecordX.string1);
		assertArrayEquals(new byte[]{7}, ((nearby.values.ParcelValueL) rb.parcelRecordY.list7.get(0)).bytes1);
	}

	@Test
	public void bytesRecordTravelsThroughPipeAndLongNeedsEightBytes() {
		ParcelRecordV v = new ParcelRecordV();
		v.uri = Uri.parse("content://x/1");
		v.bytesRecord = new ParcelRecordU();
		v.bytesRecord.data = new byte[70000];
		// The last byte is marked so a truncated transfer of the 70000 bytes is caught.
		v.bytesRecord.data[69999] = 42;
		ParcelRecordV r = roundTrip(v, ParcelRecordV.CREATOR);
		assertEquals(v.uri, r.uri);
		assertArrayEquals(v.bytesRecord.data, r.bytesRecord.data);
		// An int in the field ParcelRecordV reads as a long is too short for eight bytes and must
		// fail.
		assertThrows(ParseException.class, () -> ParcelRecordV.CREATOR.createFromParcel(object(7)));
	}

	@Test
	public void absentFieldsKeepDefaultsAndUnknownTagsAreSkipped() {
		ParcelValueA a = ParcelValueA.CREATOR.createFromParcel(object());
		// An empty object leaves every field at its default: flag2 and flag34 true, flag7 false,
		// and size -1 for ParcelRecordV.
		assertTrue(a.flag2 && a.flag34 && !a.flag7);
		assertEquals(-1, ParcelRecordV.CREATOR.createFromParcel(object()).size);
		// Fields 3 to 5 are unknown to ParcelGroupG; they are skipped, yet the whole object is
		// consumed.
		Parcel p = object(7, 8, "extra", 9L, new byte[]{1});
		assertEquals(8, app.parcel.ParcelGroupG.CREATOR.createFromParcel(p).intValue2);
		assertEquals(0, p.dataAvail());
		assertEquals(7, ParcelRecordZ.CREATOR.createFromParcel(object(7, "extra")).intValue1);
	}

	@Test
	public void badPositionsAndSizesFail() {
		Parcel p = Parcel.obtain();
		p.writeInt(0xFFFF4F45);
		p.writeInt(100);
		p.setDataPosition(0);
		assertThrows(ParseException.class, () -> ParcelRecordZ.CREATOR.createFromParcel(p));
		// Overwrites from position 4, keeping the first int of the header.
		p.setDataPosition(4);
		p.writeInt(4);
		p.writeInt(0x00040001);
		p.writeInt(5);
		p.setDataPosition(0);
		assertThrows(ParseException.class, () -> ParcelRecordZ.CREATOR.createFromParcel(p));
		// A long where ParcelRecordZ reads an int has the wrong size and must fail.
		assertThrows(ParseException.class, () -> ParcelRecordZ.CREATOR.createFromParcel(object(7L)));
	}

	@Test
	public void unknownKindsFallBackAndUnmarshallReadsFromStart() {
		Parcel p = Parcel.obtain();
		p.writeByteArray(new byte[]{4, 2});
		p.setDataPosition(0);
		app.parcel.TypedParcelCreator c = new app.parcel.TypedParcelCreator(13);
		// This kind falls back to ParcelImpl, which holds the raw bytes.
		assertArrayEquals(new byte[]{4, 2}, ((ParcelImpl) c.createFromParcel(p)).data);
		assertTrue(c.newArray(1) instanceof ParcelImpl[]);
		assertTrue(new TypedParcelCreator(20).createFromParcel(object(true)) instanceof ParcelRecordD0);
		p = Parcel.obtain();
		new ParcelRecordD0(true, false).writeToParcel(p, 0);
		// marshall leaves the bytes positioned at the end; unmarshall must rewind to the start
		// before reading.
		ParcelRecordD0 d = (ParcelRecordD0) CommonUtils.unmarshall(p.marshall(), ParcelRecordD0.CREATOR);
		assertTrue(d.flag1 && !d.flag2);
		// A null creator throws even for empty input.
		assertThrows(NullPointerException.class, () -> CommonUtils.unmarshall(new byte[0], null));
	}
}
