/*
 * Rebuilds one of thirteen value types, or a ParcelImpl, from an Android Parcel, with the kind
 * picked by the int given to the constructor. For kinds 0 through 12, createFromParcel reads a
 * SafeParcel object. It gets the object's end offset from SafeParcelReader, then walks tagged
 * fields until that offset, keeping each known field in a local that starts at a fixed default. It
 * then checks that the reader stopped exactly at the end and builds the result from the locals.
 * Any other kind value defers to ParcelImpl, and newArray follows the same mapping so arrays match
 * the objects this creator returns.
 */
package app.parcel;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;

import parcelitems.ParcelItemP;
import parcelvalues.FiveByteArrayValue;
import parcelvalues.FourByteArrayValue;
import parcelvalues.ParcelValueA;
import nearby.values.ParcelValueC;
import parcelvalues.ParcelValueD;
import nearby.values.ParcelValueF;
import parcelvalues.ParcelValueG;
import nearby.values.ParcelValueH;
import parcelvalues.ParcelValueI;
import nearby.values.ParcelValueL;
import nearby.values.ParcelValueM;

/**
 * Instances hold no state besides the final type, so one instance can be reused for any number of
 * parcels; each createFromParcel call works only on its own locals.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The range is not checked here, so an out-of-range value is accepted and only shows up later
     * as ParcelImpl results.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    // Reads the tagged fields of the selected type; the low 16 bits of each header are the
    // field tag, and unknown tags are skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The branch is chosen afresh on every call and must agree with the matching case in
        // newArray, because Parcel's typed-array helpers fill the array from newArray with objects
        // from this method.
        switch (type) {
            case 0: {
                // validateObjectHeader reads the object header and its size and returns the parcel
                // position where this object's bytes stop; the loop uses it as its bound and
                // ensureAtEnd checks against it. A header without the object marker makes it
                // throw, so nothing is built.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // These locals hold the values a missing field leaves behind: a parcel that
                // carries only tag 1 yields intValue2 of 0.
                int intValue1 = 0;
                int intValue2 = 0;
                // Each field read advances dataPosition past that field, so the loop ends once the
                // position reaches end. An object with no fields skips the loop and is built only
                // from the defaults.
                while (parcel.dataPosition() < end) {
                    // The header packs the field tag in its low 16 bits and size data in its high
                    // bits; the whole header is passed to each reader call so it can find the
                    // field's size.
                    int header = parcel.readInt();
                    // Masking with 65535 (0xFFFF) keeps only the tag: a header of 0x00040002 gives
                    // tag 2. If a tag appears twice, the later value overwrites the earlier one,
                    // since each case just assigns.
                    switch (header & 65535) {
                        case 1:
                            // readInt takes the header rather than just the parcel so it can check
                            // the field's recorded size against an int before reading.
                            intValue1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intValue2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            // Skipping moves past the field by its recorded size, so a parcel
                            // written with extra tags still parses here and the extra data is
                            // dropped.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // ensureAtEnd throws if the position is not exactly end. A field whose size runs
                // past the object's boundary therefore fails the read, instead of leaving the
                // parcel misaligned for whatever is read after this object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // ParcelGroupG receives the two ints in tag order, tag 1 first.
                return new ParcelGroupG(intValue1, intValue2);
            }
            // Type 1 reads a list built element by element with ParcelItemP.CREATOR, an int under
            // tag 2 and a String under tag 4. Tag 3 has no case, so data under it goes to the skip
            // branch.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // items stays null, not an empty list, when tag 1 is absent, so ParcelListL can
                // receive null.
                ArrayList items = null;
                int intValue2 = 0;
                String string4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            // Each element comes from ParcelItemP.CREATOR, so that creator's
                            // layout governs what the bytes inside this field must look like.
                            items = SafeParcelReader.createTypedList(parcel, header, ParcelItemP.CREATOR);
                            break;
                        case 2:
                            intValue2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            string4 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // ParcelListL gets the list, the int and the String in tag order 1, 2, 4.
                return new ParcelListL(items, intValue2, string4);
            }
            // Type 2 reads three ints and one boolean under tags 1 to 4. These are copied into a
            // fresh ParcelValueH's fields after the loop rather than passed to a constructor.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intValue1 = 0;
                int intValue2 = 0;
                int intValue3 = 0;
                boolean flag4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            intValue1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intValue2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intValue3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            // flag4 stays false when tag 4 is absent; like every field here, it
                            // only reaches the result after ensureAtEnd passes.
                            flag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The result is built only after ensureAtEnd passes, so a malformed parcel never
                // produces a partly filled ParcelValueH.
                ParcelValueH parcelValueH = new ParcelValueH();
                parcelValueH.intValue1 = intValue1;
                parcelValueH.intValue2 = intValue2;
                parcelValueH.intValue3 = intValue3;
                parcelValueH.flag4 = flag4;
                return parcelValueH;
            }
            // Type 3 reads a byte array under tag 1 and ints under tags 2 and 3, then copies them
            // into a new ParcelValueI. bytes1 stays null when tag 1 is missing.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                int intValue2 = 0;
                int intValue3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            bytes1 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 2:
                            intValue2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intValue3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                ParcelValueI parcelValueI = new ParcelValueI();
                parcelValueI.bytes1 = bytes1;
                parcelValueI.intValue2 = intValue2;
                parcelValueI.intValue3 = intValue3;
                return parcelValueI;
            }
            // Type 4 reads four byte arrays under tags 1 to 4 and hands them to
            // FourByteArrayValue's constructor in tag order; each missing tag leaves its argument
            // null.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                byte[] bytes4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            bytes1 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 2:
                            bytes2 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 3:
                            bytes3 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            bytes4 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FourByteArrayValue(bytes1, bytes2, bytes3, bytes4);
            }
            // Type 5 is the widest layout, with every tag from 1 to 34 handled. Flags for tags 2,
            // 3, 4, 5, 9, 10, 11, 21, 23, 26, 29, 32, 33 and 34 start true and the other flags
            // start false. Numbers start at zero, and objects and arrays at null. Example: a
            // parcel holding only tag 2 set to false gives flag2 false while flag3 stays true.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ParcelValueG parcelValueG = null;
                boolean flag2 = true;
                boolean flag3 = true;
                boolean flag4 = true;
                boolean flag5 = true;
                byte[] bytes6 = null;
                boolean flag7 = false;
                ParcelUuid uuid = null;
                boolean flag9 = true;
                boolean flag10 = true;
                boolean flag11 = true;
                boolean flag12 = false;
                boolean flag13 = false;
                boolean flag14 = false;
                int intValue15 = 0;
                int intValue16 = 0;
                byte[] bytes17 = null;
                long longValue18 = 0L;
                ParcelValueI[] parcelValueIArray = null;
                boolean flag20 = false;
                boolean flag21 = true;
                boolean flag22 = false;
                boolean flag23 = true;
                int[] ints24 = null;
                int[] ints25 = null;
                boolean flag26 = true;
                int intValue27 = 0;
                byte[] bytes28 = null;
                boolean flag29 = true;
                int intValue30 = 0;
                boolean flag31 = false;
                boolean flag32 = true;
                boolean flag33 = true;
                boolean flag34 = true;
                // The same walk as the smaller layouts, only with more tags; field order in the
                // parcel does not matter, since each case is matched by tag alone.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The mask is written with its operands swapped but works the same: the tag is
                    // header & 0xFFFF.
                    switch (65535 & header) {
                        case 1:
                            // createParcelable reads a nested object with ParcelValueG.CREATOR
                            // from inside this field's bytes, and the loop continues after that
                            // field.
                            parcelValueG = SafeParcelReader.createParcelable(parcel, header, ParcelValueG.CREATOR);
                            break;
                        case 2:
                            flag2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            flag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flag5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            bytes6 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 7:
                            flag7 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            // The UUID is read through the platform's ParcelUuid.CREATOR and stays
                            // null when tag 8 is absent.
                            uuid = SafeParcelReader.createParcelable(parcel, header, ParcelUuid.CREATOR);
                            break;
                        case 9:
                            flag9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flag10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            flag11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            flag12 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            flag13 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 14:
                            flag14 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            intValue15 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            intValue16 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 17:
                            bytes17 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 18:
                            // readLong fills a 64-bit value; longValue18 stays 0 when tag 18 is
                            // missing.
                            longValue18 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 19:
                            // createTypedArray builds an array whose elements each come from
                            // ParcelValueI.CREATOR.
                            parcelValueIArray = SafeParcelReader.createTypedArray(parcel, header, ParcelValueI.CREATOR);
                            break;
                        case 20:
                            flag20 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 21:
                            flag21 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 22:
                            flag22 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 23:
                            flag23 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 24:
                            // Tags 24 and 25 each carry an int array; the two are read separately
                            // and are each null when absent.
                            ints24 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 25:
                            ints25 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 26:
                            flag26 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 27:
                            intValue27 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 28:
                            bytes28 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 29:
                            flag29 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 30:
                            intValue30 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 31:
                            flag31 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 32:
                            flag32 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 33:
                            flag33 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 34:
                            flag34 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Fields are copied one by one after the check. Adding a tag needs a local, a case
                // above and an assignment here, or its value is read and then lost.
                SafeParcelReader.ensureAtEnd(parcel, end);
                ParcelValueA parcelValueA = new ParcelValueA();
                parcelValueA.parcelValueG = parcelValueG;
                parcelValueA.flag2 = flag2;
                parcelValueA.flag3 = flag3;
                parcelValueA.flag4 = flag4;
                parcelValueA.flag5 = flag5;
                parcelValueA.bytes6 = bytes6;
                parcelValueA.flag7 = flag7;
                parcelValueA.uuid = uuid;
                parcelValueA.flag9 = flag9;
                parcelValueA.flag10 = flag10;
                parcelValueA.flag11 = flag11;
                parcelValueA.flag12 = flag12;
                parcelValueA.flag13 = flag13;
                parcelValueA.flag14 = flag14;
                parcelValueA.intValue15 = intValue15;
                parcelValueA.intValue16 = intValue16;
                parcelValueA.bytes17 = bytes17;
                parcelValueA.longValue18 = longValue18;
                parcelValueA.parcelValueIArray = parcelValueIArray;
                parcelValueA.flag20 = flag20;
                parcelValueA.flag21 = flag21;
                parcelValueA.flag22 = flag22;
                parcelValueA.flag23 = flag23;
                parcelValueA.ints24 = ints24;
                parcelValueA.ints25 = ints25;
                parcelValueA.flag26 = flag26;
                parcelValueA.intValue27 = intValue27;
                parcelValueA.bytes28 = bytes28;
                parcelValueA.flag29 = flag29;
                parcelValueA.intValue30 = intValue30;
                parcelValueA.flag31 = flag31;
                parcelValueA.flag32 = flag32;
                parcelValueA.flag33 = flag33;
                parcelValueA.flag34 = flag34;
                return parcelValueA;
            }
            // Type 6 passes five byte arrays, under tags 1 to 5, to FiveByteArrayValue in tag
            // order; any missing tag gives null for that argument.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                byte[] bytes4 = null;
                byte[] bytes5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            bytes1 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 2:
                            bytes2 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 3:
                            bytes3 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            bytes4 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            bytes5 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FiveByteArrayValue(bytes1, bytes2, bytes3, bytes4, bytes5);
            }
            // Type 7 passes three byte arrays, under tags 1 to 3, to ParcelValueL's constructor in
            // tag order.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] bytes1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            bytes1 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 2:
                            bytes2 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 3:
                            bytes3 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelValueL(bytes1, bytes2, bytes3);
            }
            // Type 8 handles every tag from 1 to 23. Flags for tags 1, 10 and 21 start false,
            // while tags 2 to 8, 11, 12, 22 and 23 start true. Example: an empty object yields
            // flag1 false, flag2 true, intValue13 0 and parcelValueG null.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag1 = false;
                boolean flag2 = true;
                boolean flag3 = true;
                boolean flag4 = true;
                boolean flag5 = true;
                boolean flag6 = true;
                boolean flag7 = true;
                boolean flag8 = true;
                byte[] bytes9 = null;
                boolean flag10 = false;
                boolean flag11 = true;
                boolean flag12 = true;
                int intValue13 = 0;
                int intValue14 = 0;
                int[] ints15 = null;
                int[] ints16 = null;
                byte[] bytes17 = null;
                ParcelValueG parcelValueG = null;
                int intValue19 = 0;
                long longValue20 = 0L;
                boolean flag21 = false;
                boolean flag22 = true;
                boolean flag23 = true;
                // Tags 9 and 17 are both byte arrays and tags 15 and 16 both int arrays, so a
                // writer must use the exact tag; the reader cannot tell two fields of the same
                // kind apart by type.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            flag1 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            flag2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            flag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flag5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            flag6 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            flag7 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            flag8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            bytes9 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 10:
                            flag10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            flag11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            flag12 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            intValue13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            intValue14 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            ints15 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 16:
                            ints16 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 17:
                            bytes17 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 18:
                            // Here the nested ParcelValueG sits under tag 18, not tag 1 as in type
                            // 5, so tag numbers for similar fields differ between layouts.
                            parcelValueG = SafeParcelReader.createParcelable(parcel, header, ParcelValueG.CREATOR);
                            break;
                        case 19:
                            intValue19 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 20:
                            longValue20 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 21:
                            flag21 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 22:
                            flag22 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 23:
                            flag23 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Each local is copied into the field carrying the same tag number in its name, so
                // no ordering between these assignments matters.
                ParcelValueC parcelValueC = new ParcelValueC();
                parcelValueC.flag1 = flag1;
                parcelValueC.flag2 = flag2;
                parcelValueC.flag3 = flag3;
                parcelValueC.flag4 = flag4;
                parcelValueC.flag5 = flag5;
                parcelValueC.flag6 = flag6;
                parcelValueC.flag7 = flag7;
                parcelValueC.flag8 = flag8;
                parcelValueC.bytes9 = bytes9;
                parcelValueC.flag10 = flag10;
                parcelValueC.flag11 = flag11;
                parcelValueC.flag12 = flag12;
                parcelValueC.intValue13 = intValue13;
                parcelValueC.intValue14 = intValue14;
                parcelValueC.ints15 = ints15;
                parcelValueC.ints16 = ints16;
                parcelValueC.bytes17 = bytes17;
                parcelValueC.parcelValueG = parcelValueG;
                parcelValueC.intValue19 = intValue19;
                parcelValueC.longValue20 = longValue20;
                parcelValueC.flag21 = flag21;
                parcelValueC.flag22 = flag22;
                parcelValueC.flag23 = flag23;
                return parcelValueC;
            }
            // Type 9 reads a String under tag 1, three byte arrays under tags 2 to 4 and an int
            // under tag 5. They are passed to ParcelValueM's constructor in that order.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string1 = null;
                byte[] bytes2 = null;
                byte[] bytes3 = null;
                byte[] bytes4 = null;
                int intValue5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            string1 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            bytes2 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 3:
                            bytes3 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            bytes4 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            intValue5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // intValue5 is 0 and the String and arrays are null whenever their tags are
                // missing.
                return new ParcelValueM(string1, bytes2, bytes3, bytes4, intValue5);
            }
            // Type 10 handles tags 1 to 6 and 8 to 20. Tag 7 has no case, so a field under it is
            // skipped like any unknown tag. Flags for tags 3, 4, 8, 9, 10, 17, 19 and 20 start
            // true, and those for tags 2, 5, 11 and 18 start false.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ParcelValueG parcelValueG = null;
                boolean flag2 = false;
                boolean flag3 = true;
                boolean flag4 = true;
                boolean flag5 = false;
                ParcelUuid uuid = null;
                boolean flag8 = true;
                boolean flag9 = true;
                boolean flag10 = true;
                boolean flag11 = false;
                int intValue12 = 0;
                int intValue13 = 0;
                byte[] bytes14 = null;
                long longValue15 = 0L;
                int[] ints16 = null;
                boolean flag17 = true;
                boolean flag18 = false;
                boolean flag19 = true;
                boolean flag20 = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            parcelValueG = SafeParcelReader.createParcelable(parcel, header, ParcelValueG.CREATOR);
                            break;
                        case 2:
                            flag2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            flag4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            flag5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            // In this layout the UUID is under tag 6, whereas type 5 keeps it
                            // under tag 8.
                            uuid = SafeParcelReader.createParcelable(parcel, header, ParcelUuid.CREATOR);
                            break;
                        case 8:
                            flag8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            flag9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            flag10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            flag11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            intValue12 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 13:
                            intValue13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            bytes14 = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 15:
                            longValue15 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 16:
                            ints16 = SafeParcelReader.createIntArray(parcel, header);
                            break;
                        case 17:
                            flag17 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            flag18 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            flag19 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 20:
                            flag20 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Each local copied here keeps its tag's number in its name, so uuid from tag 6 is
                // followed by flag8 from tag 8.
                ParcelValueD parcelValueD = new ParcelValueD();
                parcelValueD.parcelValueG = parcelValueG;
                parcelValueD.flag2 = flag2;
                parcelValueD.flag3 = flag3;
                parcelValueD.flag4 = flag4;
                parcelValueD.flag5 = flag5;
                parcelValueD.uuid = uuid;
                parcelValueD.flag8 = flag8;
                parcelValueD.flag9 = flag9;
                parcelValueD.flag10 = flag10;
                parcelValueD.flag11 = flag11;
                parcelValueD.intValue12 = intValue12;
                parcelValueD.intValue13 = intValue13;
                parcelValueD.bytes14 = bytes14;
                parcelValueD.longValue15 = longValue15;
                parcelValueD.ints16 = ints16;
                parcelValueD.flag17 = flag17;
                parcelValueD.flag18 = flag18;
                parcelValueD.flag19 = flag19;
                parcelValueD.flag20 = flag20;
                return parcelValueD;
            }
            // Type 11 reads longs under tags 1, 3 and 4 and an int under tag 2. The locals are
            // declared in a different order from the tags, which has no effect, since each case
            // writes its own local.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longValue1 = 0L;
                long longValue4 = 0L;
                int intValue2 = 0;
                long longValue3 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            longValue1 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            intValue2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            longValue3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            longValue4 = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // All four values are assigned after ensureAtEnd; missing tags leave 0 in the
                // matching field.
                ParcelValueF parcelValueF = new ParcelValueF();
                parcelValueF.longValue1 = longValue1;
                parcelValueF.intValue2 = intValue2;
                parcelValueF.longValue3 = longValue3;
                parcelValueF.longValue4 = longValue4;
                return parcelValueF;
            }
            // Type 12 reads only tags 3 and 4, and fields under tags 1, 2 or any others are
            // skipped. Example: tags 1, 3 and 4 holding 7, 8 and 9 give a ParcelValueG built from
            // 8 and 9.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intValue3 = 0;
                int intValue4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 3:
                            intValue3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            intValue4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // ParcelValueG's constructor takes the tag 3 value first, then the tag 4 value.
                return new ParcelValueG(intValue3, intValue4);
            }
            // Any type outside 0 to 12 hands the parcel straight to ParcelImpl's parcel
            // constructor. No SafeParcel header is read here, so the data must follow whatever
            // layout that constructor expects.
            default: {
                return new ParcelImpl(parcel);
            }
        }
    }

    /**
     * newArray only allocates, and every slot starts null; the element type for each type value
     * matches what createFromParcel returns for it.
     */
    @Override
    public final Object[] newArray(int size) {
        // Keep these cases in step with createFromParcel. A type added there without a matching
        // case here would get a ParcelImpl array, and storing a different object into it throws
        // ArrayStoreException. Example: newArray(3) with type 4 returns a FourByteArrayValue array
        // of length 3.
        switch (type) {
            case 0:
                return new ParcelGroupG[size];
            case 1:
                return new ParcelListL[size];
            case 2:
                return new ParcelValueH[size];
            case 3:
                return new ParcelValueI[size];
            case 4:
                return new FourByteArrayValue[size];
            case 5:
                return new ParcelValueA[size];
            case 6:
                return new FiveByteArrayValue[size];
            case 7:
                return new ParcelValueL[size];
            case 8:
                return new ParcelValueC[size];
            case 9:
                return new ParcelValueM[size];
            case 10:
                return new ParcelValueD[size];
            case 11:
                return new ParcelValueF[size];
            case 12:
                return new ParcelValueG[size];
            default:
                // Values outside 0 to 12 land here, matching the ParcelImpl branch above; a
                // negative size throws NegativeArraySizeException, as with any Java array
                // creation.
                return new ParcelImpl[size];
        }
    }
}
