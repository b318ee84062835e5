package nearby.bridge;

import android.bluetooth.BluetoothDevice;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {

    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    private static byte[] readLengthPrefixed(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0) {
            throw new IOException("Invalid length: " + length);
        }
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, buffer.length));
        int remaining = length;
        while (remaining > 0) {
            int count = in.read(buffer, 0, Math.min(buffer.length, remaining));
            if (count < 0) {
                throw new EOFException();
            }
            out.write(buffer, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelRecordE[size];
            case 1:
                return new ParcelRecordG[size];
            case 2:
                return new ParcelRecordH[size];
            case 3:
                return new ParcelRecordI[size];
            case 4:
                return new ParcelRecordJ[size];
            case 5:
                return new ParcelRecordK[size];
            case 6:
                return new ParcelRecordL[size];
            case 7:
                return new ParcelRecordM[size];
            case 8:
                return new ParcelRecordN[size];
            case 9:
                return new ParcelRecordO[size];
            case 10:
                return new ParcelRecordP[size];
            case 11:
                return new ParcelRecordU[size];
            case 12:
                return new ParcelRecordV[size];
            case 13:
                return new ParcelRecordW[size];
            case 14:
                return new ParcelRecordX[size];
            case 15:
                return new ParcelRecordY[size];
            case 16:
                return new ParcelRecordZ[size];
            case 17:
                return new ParcelRecordA0[size];
            case 18:
                return new ParcelRecordB0[size];
            case 19:
                return new ParcelRecordC0[size];
            default:
                return new ParcelRecordD0[size];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String index = null;
                int firstNumber = 0;
                int secondNumber = 0;
                int thirdNumber = 0;
                nearby.bridge.ParcelRecordB0 record = null;
                nearby.values.ParcelValueM value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            index = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            thirdNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            record = SafeParcelReader.createParcelable(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            break;
                        case 6:
                            value = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordE(index, firstNumber, secondNumber, thirdNumber, record, value);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String string = null;
                String secondText = null;
                String thirdText = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                int firstNumber = 0;
                nearby.bridge.ParcelRecordB0 record = null;
                nearby.values.ParcelValueM value = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            string = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            firstBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 6:
                            secondBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 7:
                            thirdBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 8:
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            record = SafeParcelReader.createParcelable(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            break;
                        case 11:
                            value = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        case 12:
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordG(string, secondText, thirdText, firstFlag, firstBytes, secondBytes, thirdBytes, secondFlag, firstNumber, record, value, secondNumber);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                nearby.bridge.ParcelRecordB0 record = null;
                nearby.values.ParcelValueM value = null;
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            record = SafeParcelReader.createParcelable(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            break;
                        case 6:
                            value = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordH(text, firstNumber, bytes, secondNumber, record, value);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int number = 0;
                nearby.bridge.ParcelRecordB0 record = null;
                nearby.values.ParcelValueM value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                            } else {
                                value = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            }
                        } else {
                            record = SafeParcelReader.createParcelable(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordI(text, number, record, value);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                nearby.values.ParcelValueH value = null;
                nearby.values.ParcelValueM valueM = null;
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    valueM = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueM.CREATOR);
                                }
                            } else {
                                secondNumber = SafeParcelReader.readInt(parcel, header);
                            }
                        } else {
                            value = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueH.CREATOR);
                        }
                    } else {
                        firstNumber = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordJ(text, firstNumber, value, secondNumber, valueM);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                BluetoothDevice bluetoothDevice = null;
                byte[] bytes = null;
                nearby.values.ParcelValueM value = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            bluetoothDevice = SafeParcelReader.createParcelable(parcel, header, BluetoothDevice.CREATOR);
                            break;
                        case 5:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 6:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            value = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordK(firstText, secondText, thirdText, bluetoothDevice, bytes, number, value);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int number = 0;
                nearby.values.ParcelValueM value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                        } else {
                            value = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueM.CREATOR);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordL(text, number, value);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                nearby.bridge.ParcelRecordB0 record = null;
                nearby.values.ParcelValueM value = null;
                nearby.bridge.ParcelRecordV recordV = null;
                int number = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            recordV = SafeParcelReader.createParcelable(parcel, header, nearby.bridge.ParcelRecordV.CREATOR);
                            break;
                        case 3:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            record = SafeParcelReader.createParcelable(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            break;
                        case 6:
                            value = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordM(text, recordV, flag, number, record, value);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                nearby.values.ParcelValueM value = null;
                nearby.bridge.ParcelRecordB0 record = null;
                nearby.values.ParcelValueF valueF = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        text = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    value = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueM.CREATOR);
                                }
                            } else {
                                record = SafeParcelReader.createParcelable(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            }
                        } else {
                            number = SafeParcelReader.readInt(parcel, header);
                        }
                    } else {
                        valueF = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueF.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordN(text, valueF, number, record, value);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        number = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                nearby.bridge.ParcelRecordO result = new nearby.bridge.ParcelRecordO();
                result.code = number;
                result.message = text;
                return result;
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                nearby.bridge.ParcelRecordP result = new nearby.bridge.ParcelRecordP();
                result.value = number;
                return result;
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                nearby.bridge.ParcelRecordU result = new nearby.bridge.ParcelRecordU();
                result.data = new byte[0];
                result.descriptor = parcelFileDescriptor;
                if (parcelFileDescriptor != null) {
                    // The descriptor carries a length prefix followed by the bytes themselves.
                    DataInputStream dataInputStream = new DataInputStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
                    try {
                        result.data = readLengthPrefixed(dataInputStream);
                    } catch (IOException e) {
                        throw new IllegalStateException("Could not read from parcel file descriptor", e);
                    } finally {
                        ParcelRecordU.closeStream(dataInputStream);
                    }
                }
                return result;
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ParcelFileDescriptor fileDescriptor = null;
                String filePath = null;
                String name = null;
                Uri uri = null;
                nearby.bridge.ParcelRecordU bytesRecord = null;
                byte[] bytes = null;
                long size = -1;
                long extraValue = 0;
                long id = 0;
                int type = 0;
                long offset = 0;
                ParcelFileDescriptor streamDescriptor = null;
                String label = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            id = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            type = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            fileDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 5:
                            filePath = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            size = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            streamDescriptor = SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 8:
                            uri = SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 9:
                            offset = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            bytesRecord = SafeParcelReader.createParcelable(parcel, header, nearby.bridge.ParcelRecordU.CREATOR);
                            break;
                        case 12:
                            extraValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 13:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            label = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                nearby.bridge.ParcelRecordV result = new nearby.bridge.ParcelRecordV();
                result.id = id;
                result.type = type;
                result.bytes = bytes;
                result.fileDescriptor = fileDescriptor;
                result.filePath = filePath;
                result.size = size;
                result.streamDescriptor = streamDescriptor;
                result.uri = uri;
                result.offset = offset;
                result.flag = flag;
                result.bytesRecord = bytesRecord;
                result.extraValue = extraValue;
                result.name = name;
                result.label = label;
                return result;
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String firstText = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                IBinder fourthBinder = null;
                nearby.bridge.ParcelRecordB0 record = null;
                nearby.values.ParcelValueC valueC = null;
                nearby.values.ParcelValueM value = null;
                String secondText = null;
                String thirdText = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 2:
                            secondBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            thirdBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 4:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            firstBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 7:
                            fourthBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 8:
                            secondBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 9:
                            valueC = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueC.CREATOR);
                            break;
                        case 10:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 11:
                            record = SafeParcelReader.createParcelable(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            break;
                        case 12:
                            thirdBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 13:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 14:
                            value = SafeParcelReader.createParcelable(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordW(firstBinder, secondBinder, thirdBinder, firstText, secondText, firstBytes, fourthBinder, secondBytes, valueC, number, record, value, thirdBytes, thirdText);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        text = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordX(text);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ParcelRecordC0 recordC0 = null;
                ParcelRecordX recordX = null;
                byte[] bytes = null;
                ArrayList firstList = null;
                ArrayList secondList = null;
                ArrayList thirdList = null;
                ParcelRecordD0 recordD0 = null;
                nearby.bridge.ParcelRecordZ recordZ = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            recordC0 = SafeParcelReader.createParcelable(parcel, header, ParcelRecordC0.CREATOR);
                            break;
                        case 2:
                            recordX = SafeParcelReader.createParcelable(parcel, header, ParcelRecordX.CREATOR);
                            break;
                        case 3:
                            bytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            firstList = SafeParcelReader.createTypedList(parcel, header, parcelvalues.FiveByteArrayValue.CREATOR);
                            break;
                        case 6:
                            secondList = SafeParcelReader.createTypedList(parcel, header, parcelvalues.FourByteArrayValue.CREATOR);
                            break;
                        case 7:
                            thirdList = SafeParcelReader.createTypedList(parcel, header, nearby.values.ParcelValueL.CREATOR);
                            break;
                        case 8:
                            recordD0 = SafeParcelReader.createParcelable(parcel, header, ParcelRecordD0.CREATOR);
                            break;
                        case 9:
                            recordZ = SafeParcelReader.createParcelable(parcel, header, nearby.bridge.ParcelRecordZ.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordY(recordC0, recordX, bytes, flag, firstList, secondList, thirdList, recordD0, recordZ);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new nearby.bridge.ParcelRecordZ(number);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new nearby.bridge.ParcelRecordA0(number);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] thirdBytes = null;
                byte[] firstBytes = null;
                int fourthNumber = 0;
                int firstNumber = 0;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                byte[] secondBytes = null;
                ArrayList list = null;
                ParcelRecordY recordY = null;
                int secondNumber = 0;
                int thirdNumber = 0;
                long secondLong = 0;
                long firstLong = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstLong = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 2:
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            firstNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            secondLong = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            firstBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 8:
                            secondBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 9:
                            list = SafeParcelReader.createTypedList(parcel, header, nearby.bridge.ParcelRecordA0.CREATOR);
                            break;
                        case 10:
                            secondNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 11:
                            thirdBytes = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 12:
                            recordY = SafeParcelReader.createParcelable(parcel, header, ParcelRecordY.CREATOR);
                            break;
                        case 13:
                            thirdNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            fourthNumber = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 15:
                            fourthText = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordB0(firstLong, firstText, firstNumber, secondText, secondLong, thirdText, firstBytes, secondBytes, list, secondNumber, thirdBytes, recordY, thirdNumber, fourthNumber, fourthText);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        number = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new nearby.bridge.ParcelRecordC0(number);
            }
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelRecordD0(firstFlag, secondFlag);
            }
        }
    }
}
