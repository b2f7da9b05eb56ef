/* Stand-in for the byte reader inside the ads SDK (not served): big-endian reads from data at position. */
package com.google.android.gms.internal.ads;

public class ByteArrayReader {

    public byte[] data;
    public int position;

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return ((long) readUnsignedShort() << 16) | readUnsignedShort();
    }

    /** A number coded as UTF-8 is coded (up to 36 bits); a malformed sequence throws NumberFormatException. */
    public long readUtf8EncodedLong() {
        int first = readUnsignedByte();
        int length = 0;
        for (int bit = 7; bit >= 0 && (first & (1 << bit)) != 0; bit--) {
            length++;
        }
        if (length == 1 || length > 7) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        long value = length == 0 ? first : first & ((1 << (7 - length)) - 1);
        for (int i = 1; i < length; i++) {
            int next = readUnsignedByte();
            if ((next & 0xc0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = (value << 6) | (next & 0x3f);
        }
        return value;
    }
}
