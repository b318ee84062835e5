package nearby.bridge;

import android.bluetooth.BluetoothDevice;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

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
        int kind = this.kind;
        switch (kind) {
            case 0: {
                int end = b_2.g0(parcel);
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
                            index = b_2.p(parcel, header);
                            break;
                        case 2:
                            firstNumber = b_2.T(parcel, header);
                            break;
                        case 3:
                            secondNumber = b_2.T(parcel, header);
                            break;
                        case 4:
                            thirdNumber = b_2.T(parcel, header);
                            break;
                        case 5:
                            record = (nearby.bridge.ParcelRecordB0) b_2.o(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            break;
                        case 6:
                            value = (nearby.values.ParcelValueM) b_2.o(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        default:
                            b_2.X(parcel, header);
                            break;
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordE(index, firstNumber, secondNumber, thirdNumber, record, value);
            }
            case 1: {
                int end = b_2.g0(parcel);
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
                            string = b_2.p(parcel, header);
                            break;
                        case 2:
                            secondText = b_2.p(parcel, header);
                            break;
                        case 3:
                            thirdText = b_2.p(parcel, header);
                            break;
                        case 4:
                            firstFlag = b_2.P(parcel, header);
                            break;
                        case 5:
                            firstBytes = b_2.l(parcel, header);
                            break;
                        case 6:
                            secondBytes = b_2.l(parcel, header);
                            break;
                        case 7:
                            thirdBytes = b_2.l(parcel, header);
                            break;
                        case 8:
                            secondFlag = b_2.P(parcel, header);
                            break;
                        case 9:
                            firstNumber = b_2.T(parcel, header);
                            break;
                        case 10:
                            record = (nearby.bridge.ParcelRecordB0) b_2.o(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            break;
                        case 11:
                            value = (nearby.values.ParcelValueM) b_2.o(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        case 12:
                            secondNumber = b_2.T(parcel, header);
                            break;
                        default:
                            b_2.X(parcel, header);
                            break;
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordG(string, secondText, thirdText, firstFlag, firstBytes, secondBytes, thirdBytes, secondFlag, firstNumber, record, value, secondNumber);
            }
            case 2: {
                int end = b_2.g0(parcel);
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
                            text = b_2.p(parcel, header);
                            break;
                        case 2:
                            firstNumber = b_2.T(parcel, header);
                            break;
                        case 3:
                            bytes = b_2.l(parcel, header);
                            break;
                        case 4:
                            secondNumber = b_2.T(parcel, header);
                            break;
                        case 5:
                            record = (nearby.bridge.ParcelRecordB0) b_2.o(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            break;
                        case 6:
                            value = (nearby.values.ParcelValueM) b_2.o(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        default:
                            b_2.X(parcel, header);
                            break;
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordH(text, firstNumber, bytes, secondNumber, record, value);
            }
            case 3: {
                int end = b_2.g0(parcel);
                String text = null;
                int number = 0;
                nearby.bridge.ParcelRecordB0 record = null;
                nearby.values.ParcelValueM value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        text = b_2.p(parcel, header);
                    } else if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                b_2.X(parcel, header);
                            } else {
                                value = (nearby.values.ParcelValueM) b_2.o(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            }
                        } else {
                            record = (nearby.bridge.ParcelRecordB0) b_2.o(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                        }
                    } else {
                        number = b_2.T(parcel, header);
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordI(text, number, record, value);
            }
            case 4: {
                int end = b_2.g0(parcel);
                String text = null;
                nearby.values.ParcelValueH value = null;
                nearby.values.ParcelValueM valueM = null;
                int firstNumber = 0;
                int secondNumber = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        text = b_2.p(parcel, header);
                    } else if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    b_2.X(parcel, header);
                                } else {
                                    valueM = (nearby.values.ParcelValueM) b_2.o(parcel, header, nearby.values.ParcelValueM.CREATOR);
                                }
                            } else {
                                secondNumber = b_2.T(parcel, header);
                            }
                        } else {
                            value = (nearby.values.ParcelValueH) b_2.o(parcel, header, nearby.values.ParcelValueH.CREATOR);
                        }
                    } else {
                        firstNumber = b_2.T(parcel, header);
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordJ(text, firstNumber, value, secondNumber, valueM);
            }
            case 5: {
                int end = b_2.g0(parcel);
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
                            firstText = b_2.p(parcel, header);
                            break;
                        case 2:
                            secondText = b_2.p(parcel, header);
                            break;
                        case 3:
                            thirdText = b_2.p(parcel, header);
                            break;
                        case 4:
                            bluetoothDevice = (BluetoothDevice) b_2.o(parcel, header, BluetoothDevice.CREATOR);
                            break;
                        case 5:
                            bytes = b_2.l(parcel, header);
                            break;
                        case 6:
                            number = b_2.T(parcel, header);
                            break;
                        case 7:
                            value = (nearby.values.ParcelValueM) b_2.o(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        default:
                            b_2.X(parcel, header);
                            break;
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordK(firstText, secondText, thirdText, bluetoothDevice, bytes, number, value);
            }
            case 6: {
                int end = b_2.g0(parcel);
                String text = null;
                int number = 0;
                nearby.values.ParcelValueM value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        text = b_2.p(parcel, header);
                    } else if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            b_2.X(parcel, header);
                        } else {
                            value = (nearby.values.ParcelValueM) b_2.o(parcel, header, nearby.values.ParcelValueM.CREATOR);
                        }
                    } else {
                        number = b_2.T(parcel, header);
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordL(text, number, value);
            }
            case 7: {
                int end = b_2.g0(parcel);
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
                            text = b_2.p(parcel, header);
                            break;
                        case 2:
                            recordV = (nearby.bridge.ParcelRecordV) b_2.o(parcel, header, nearby.bridge.ParcelRecordV.CREATOR);
                            break;
                        case 3:
                            flag = b_2.P(parcel, header);
                            break;
                        case 4:
                            number = b_2.T(parcel, header);
                            break;
                        case 5:
                            record = (nearby.bridge.ParcelRecordB0) b_2.o(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            break;
                        case 6:
                            value = (nearby.values.ParcelValueM) b_2.o(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        default:
                            b_2.X(parcel, header);
                            break;
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordM(text, recordV, flag, number, record, value);
            }
            case 8: {
                int end = b_2.g0(parcel);
                String text = null;
                nearby.values.ParcelValueM value = null;
                nearby.bridge.ParcelRecordB0 record = null;
                nearby.values.ParcelValueF valueF = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        text = b_2.p(parcel, header);
                    } else if (fieldId != '\u0002') {
                        if (fieldId != '\u0003') {
                            if (fieldId != '\u0004') {
                                if (fieldId != '\u0005') {
                                    b_2.X(parcel, header);
                                } else {
                                    value = (nearby.values.ParcelValueM) b_2.o(parcel, header, nearby.values.ParcelValueM.CREATOR);
                                }
                            } else {
                                record = (nearby.bridge.ParcelRecordB0) b_2.o(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            }
                        } else {
                            number = b_2.T(parcel, header);
                        }
                    } else {
                        valueF = (nearby.values.ParcelValueF) b_2.o(parcel, header, nearby.values.ParcelValueF.CREATOR);
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordN(text, valueF, number, record, value);
            }
            case 9: {
                int end = b_2.g0(parcel);
                String text = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        number = b_2.T(parcel, header);
                    } else if (fieldId != '\u0002') {
                        b_2.X(parcel, header);
                    } else {
                        text = b_2.p(parcel, header);
                    }
                }
                b_2.t(parcel, end);
                nearby.bridge.ParcelRecordO result = new nearby.bridge.ParcelRecordO();
                result.code = number;
                result.message = text;
                return result;
            }
            case 10: {
                int end = b_2.g0(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b_2.X(parcel, header);
                    } else {
                        number = b_2.T(parcel, header);
                    }
                }
                b_2.t(parcel, end);
                nearby.bridge.ParcelRecordP result = new nearby.bridge.ParcelRecordP();
                result.value = number;
                return result;
            }
            case 11: {
                int end = b_2.g0(parcel);
                ParcelFileDescriptor parcelFileDescriptor = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b_2.X(parcel, header);
                    } else {
                        parcelFileDescriptor = (ParcelFileDescriptor) b_2.o(parcel, header, ParcelFileDescriptor.CREATOR);
                    }
                }
                b_2.t(parcel, end);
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
                int end = b_2.g0(parcel);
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
                            id = b_2.U(parcel, header);
                            break;
                        case 2:
                            type = b_2.T(parcel, header);
                            break;
                        case 3:
                            bytes = b_2.l(parcel, header);
                            break;
                        case 4:
                            fileDescriptor = (ParcelFileDescriptor) b_2.o(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 5:
                            filePath = b_2.p(parcel, header);
                            break;
                        case 6:
                            size = b_2.U(parcel, header);
                            break;
                        case 7:
                            streamDescriptor = (ParcelFileDescriptor) b_2.o(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        case 8:
                            uri = (Uri) b_2.o(parcel, header, Uri.CREATOR);
                            break;
                        case 9:
                            offset = b_2.U(parcel, header);
                            break;
                        case 10:
                            flag = b_2.P(parcel, header);
                            break;
                        case 11:
                            bytesRecord = (nearby.bridge.ParcelRecordU) b_2.o(parcel, header, nearby.bridge.ParcelRecordU.CREATOR);
                            break;
                        case 12:
                            extraValue = b_2.U(parcel, header);
                            break;
                        case 13:
                            name = b_2.p(parcel, header);
                            break;
                        case 14:
                            label = b_2.p(parcel, header);
                            break;
                        default:
                            b_2.X(parcel, header);
                            break;
                    }
                }
                b_2.t(parcel, end);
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
                int end = b_2.g0(parcel);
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
                            firstBinder = b_2.R(parcel, header);
                            break;
                        case 2:
                            secondBinder = b_2.R(parcel, header);
                            break;
                        case 3:
                            thirdBinder = b_2.R(parcel, header);
                            break;
                        case 4:
                            firstText = b_2.p(parcel, header);
                            break;
                        case 5:
                            secondText = b_2.p(parcel, header);
                            break;
                        case 6:
                            firstBytes = b_2.l(parcel, header);
                            break;
                        case 7:
                            fourthBinder = b_2.R(parcel, header);
                            break;
                        case 8:
                            secondBytes = b_2.l(parcel, header);
                            break;
                        case 9:
                            valueC = (nearby.values.ParcelValueC) b_2.o(parcel, header, nearby.values.ParcelValueC.CREATOR);
                            break;
                        case 10:
                            number = b_2.T(parcel, header);
                            break;
                        case 11:
                            record = (nearby.bridge.ParcelRecordB0) b_2.o(parcel, header, nearby.bridge.ParcelRecordB0.CREATOR);
                            break;
                        case 12:
                            thirdBytes = b_2.l(parcel, header);
                            break;
                        case 13:
                            thirdText = b_2.p(parcel, header);
                            break;
                        case 14:
                            value = (nearby.values.ParcelValueM) b_2.o(parcel, header, nearby.values.ParcelValueM.CREATOR);
                            break;
                        default:
                            b_2.X(parcel, header);
                            break;
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordW(firstBinder, secondBinder, thirdBinder, firstText, secondText, firstBytes, fourthBinder, secondBytes, valueC, number, record, value, thirdBytes, thirdText);
            }
            case 14: {
                int end = b_2.g0(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b_2.X(parcel, header);
                    } else {
                        text = b_2.p(parcel, header);
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordX(text);
            }
            case 15: {
                int end = b_2.g0(parcel);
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
                            recordC0 = (ParcelRecordC0) b_2.o(parcel, header, ParcelRecordC0.CREATOR);
                            break;
                        case 2:
                            recordX = (ParcelRecordX) b_2.o(parcel, header, ParcelRecordX.CREATOR);
                            break;
                        case 3:
                            bytes = b_2.l(parcel, header);
                            break;
                        case 4:
                            flag = b_2.P(parcel, header);
                            break;
                        case 5:
                            firstList = b_2.r(parcel, header, parcelvalues.FiveByteArrayValue.CREATOR);
                            break;
                        case 6:
                            secondList = b_2.r(parcel, header, parcelvalues.FourByteArrayValue.CREATOR);
                            break;
                        case 7:
                            thirdList = b_2.r(parcel, header, nearby.values.ParcelValueL.CREATOR);
                            break;
                        case 8:
                            recordD0 = (ParcelRecordD0) b_2.o(parcel, header, ParcelRecordD0.CREATOR);
                            break;
                        case 9:
                            recordZ = (nearby.bridge.ParcelRecordZ) b_2.o(parcel, header, nearby.bridge.ParcelRecordZ.CREATOR);
                            break;
                        default:
                            b_2.X(parcel, header);
                            break;
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordY(recordC0, recordX, bytes, flag, firstList, secondList, thirdList, recordD0, recordZ);
            }
            case 16: {
                int end = b_2.g0(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b_2.X(parcel, header);
                    } else {
                        number = b_2.T(parcel, header);
                    }
                }
                b_2.t(parcel, end);
                return new nearby.bridge.ParcelRecordZ(number);
            }
            case 17: {
                int end = b_2.g0(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b_2.X(parcel, header);
                    } else {
                        number = b_2.T(parcel, header);
                    }
                }
                b_2.t(parcel, end);
                return new nearby.bridge.ParcelRecordA0(number);
            }
            case 18: {
                int end = b_2.g0(parcel);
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
                            firstLong = b_2.U(parcel, header);
                            break;
                        case 2:
                            firstText = b_2.p(parcel, header);
                            break;
                        case 3:
                            firstNumber = b_2.T(parcel, header);
                            break;
                        case 4:
                            secondText = b_2.p(parcel, header);
                            break;
                        case 5:
                            secondLong = b_2.U(parcel, header);
                            break;
                        case 6:
                            thirdText = b_2.p(parcel, header);
                            break;
                        case 7:
                            firstBytes = b_2.l(parcel, header);
                            break;
                        case 8:
                            secondBytes = b_2.l(parcel, header);
                            break;
                        case 9:
                            list = b_2.r(parcel, header, nearby.bridge.ParcelRecordA0.CREATOR);
                            break;
                        case 10:
                            secondNumber = b_2.T(parcel, header);
                            break;
                        case 11:
                            thirdBytes = b_2.l(parcel, header);
                            break;
                        case 12:
                            recordY = (ParcelRecordY) b_2.o(parcel, header, ParcelRecordY.CREATOR);
                            break;
                        case 13:
                            thirdNumber = b_2.T(parcel, header);
                            break;
                        case 14:
                            fourthNumber = b_2.T(parcel, header);
                            break;
                        case 15:
                            fourthText = b_2.p(parcel, header);
                            break;
                        default:
                            b_2.X(parcel, header);
                            break;
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordB0(firstLong, firstText, firstNumber, secondText, secondLong, thirdText, firstBytes, secondBytes, list, secondNumber, thirdBytes, recordY, thirdNumber, fourthNumber, fourthText);
            }
            case 19: {
                int end = b_2.g0(parcel);
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        b_2.X(parcel, header);
                    } else {
                        number = b_2.T(parcel, header);
                    }
                }
                b_2.t(parcel, end);
                return new nearby.bridge.ParcelRecordC0(number);
            }
            default: {
                int end = b_2.g0(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == '\u0001') {
                        firstFlag = b_2.P(parcel, header);
                    } else if (fieldId != '\u0002') {
                        b_2.X(parcel, header);
                    } else {
                        secondFlag = b_2.P(parcel, header);
                    }
                }
                b_2.t(parcel, end);
                return new ParcelRecordD0(firstFlag, secondFlag);
            }
        }
    }
}
