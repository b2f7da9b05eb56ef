/*
 * Static helpers with no shared state. buildFilterList assembles preset image filters, each a
 * Filter holding sub-filters for saturation, contrast, brightness, tone curves or defaults in the
 * order they are added. lookupBufferSize and verifyChunk decode and check a frame header from a
 * ByteArrayReader, and verifyChunk calls lookupBufferSize mid-header so the reader advances
 * through the bytes in stream order. findZipEndRecord scans a file's tail for the archive end
 * record and checks its buffer with requireLittleEndian; the rest report API levels and send a
 * JSON event to a script target.
 */
package com.bumptech.glide;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import com.dalladex.myheart.R;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.ByteArrayReader;
import com.google.android.gms.internal.ads.MediaUtil;
import com.google.android.gms.internal.ads.ScriptTarget;
import com.google.android.gms.internal.ads.StreamMetadata;

import common.SampleNumberHolder;
import filters.Filter;
import geometry.Point;
import subfilters.BrightnessSubFilter;
import subfilters.ContrastSubFilter;
import subfilters.DefaultSubFilter;
import subfilters.SaturationSubFilter;
import subfilters.ToneCurveSubFilter;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.json.JSONObject;

public abstract class GlideUtil {

	/**
	 * Returns 17 filters in a fixed order, normal at index 0 through audrey at index 16; each
	 * preset's sub-filters are added in the order they appear in its block.
	 */
	public static ArrayList buildFilterList(Context context)
	{
		ArrayList filterList = new ArrayList();
		String normal_str = context.getString(R.string.original);
		// The normal preset carries only a saturation sub-filter with factor 1.0f.
		Filter normal = new Filter(0);
		{
			SaturationSubFilter filterDescriptor = new SaturationSubFilter(1.0f);
			normal.addSubFilter(filterDescriptor);
		}
		filterList.add(normal);
		String struck_str = context.getString(R.string.struck);
		Filter struck = new Filter();
		{
			// Each curve is a list of control points on a 0 to 255 scale that starts at (0, 0),
			// ends at (255, 255) and has strictly increasing x; every curve below has the same
			// shape.
			Point[] a = new Point[]{
					new Point(0f, 0),
					new Point(80f, 43),
					new Point(149f, 102),
					new Point(201f, 173),
					new Point(255f, 255)};

			Point[] b = new Point[]{
					new Point(0f, 0),
					new Point(125f, 147),
					new Point(177f, 199),
					new Point(213f, 228),
					new Point(255f, 255)};

			Point[] c = new Point[]{
					new Point(0f, 0),
					new Point(57f, 76),
					new Point(103f, 130),
					new Point(167f, 192),
					new Point(211f, 229),
					new Point(255f, 255)};

			Point[] d = new Point[]{
					new Point(0f, 0),
					new Point(38f, 62),
					new Point(75f, 112),
					new Point(116f, 158),
					new Point(171f, 204),
					new Point(212f, 233),
					new Point(255f, 255)};
			// All four curve slots are filled here, in the order a, b, c, d.
			ToneCurveSubFilter filterDescriptor = new ToneCurveSubFilter(a, b, c, d);
			struck.addSubFilter(filterDescriptor);
		}
		filterList.add(struck);

		{
			String clarendon_str = context.getString(R.string.clarendon);
			Filter clarendon = new Filter(0);
			{
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.5f);
				clarendon.addSubFilter(filterDescriptor);
			}
			{
				BrightnessSubFilter filterDescriptor = new BrightnessSubFilter(-10);
				clarendon.addSubFilter(filterDescriptor);
			}
			{
				Point[] a = new Point[]{
						new Point(0f, 0),
						new Point(56f, 68),
						new Point(196f, 206),
						new Point(255f, 255)};

				Point[] b = new Point[]{
						new Point(0f, 0),
						new Point(46f, 77),
						new Point(160f, 200),
						new Point(255f, 255)};

				Point[] c = new Point[]{
						new Point(0f, 0),
						new Point(33f, 86),
						new Point(126f, 220),
						new Point(255f, 255)};

				// The first curve slot is passed as null and the three curves fill the remaining
				// slots.
				ToneCurveSubFilter filterDescriptor = new ToneCurveSubFilter(null, a, b, c);
				clarendon.addSubFilter(filterDescriptor);
			}
			filterList.add(clarendon);
		}

		{
			String oldman_str = context.getString(R.string.oldMan);
			Filter oldman = new Filter(0);
			{
				// Brightness, saturation and contrast come first, then a DefaultSubFilter built
				// with no arguments.
				BrightnessSubFilter filterDescriptor = new BrightnessSubFilter(15);
				oldman.addSubFilter(filterDescriptor);
			}
			{
				SaturationSubFilter filterDescriptor = new SaturationSubFilter(0.8f);
				oldman.addSubFilter(filterDescriptor);
			}
			{
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.3f);
				oldman.addSubFilter(filterDescriptor);
			}
			{
				DefaultSubFilter filterDescriptor = new DefaultSubFilter();
				oldman.addSubFilter(filterDescriptor);
			}
			filterList.add(oldman);
		}

		{
			String mars_str = context.getString(R.string.mars);
			Filter mars = new Filter(0);
			{
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.5f);
				mars.addSubFilter(filterDescriptor);
			}
			{
				BrightnessSubFilter filterDescriptor = new BrightnessSubFilter(10);
				mars.addSubFilter(filterDescriptor);
			}
			filterList.add(mars);
		}

		{
			String rise_str = context.getString(R.string.rise);
			Filter rise = new Filter(0);
			{
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.9f);
				rise.addSubFilter(filterDescriptor);
			}
			{
				BrightnessSubFilter filterDescriptor = new BrightnessSubFilter(30);
				rise.addSubFilter(filterDescriptor);
			}
			{
				Point[] a = new Point[]{
						new Point(0f, 0),
						new Point(39f, 70),
						new Point(150f, 200),
						new Point(255f, 255)};

				Point[] b = new Point[]{
						new Point(0f, 0),
						new Point(45f, 64),
						new Point(170f, 190),
						new Point(255f, 255)};

				// Curve b goes to the second slot and curve a to the fourth, with the first and
				// third slots null.
				ToneCurveSubFilter filterDescriptor = new ToneCurveSubFilter(null, b, null, a);
				rise.addSubFilter(filterDescriptor);
			}
			filterList.add(rise);
		}

		{
			String april_str = context.getString(R.string.april);
			Filter april = new Filter(0);
			{
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.5f);
				april.addSubFilter(filterDescriptor);
			}
			{
				BrightnessSubFilter filterDescriptor = new BrightnessSubFilter(5);
				april.addSubFilter(filterDescriptor);
			}
			{
				// Same control points and slots as rise; april differs only in contrast 1.5f and
				// brightness 5 instead of 1.9f and 30.
				Point[] a = new Point[]{
						new Point(0f, 0),
						new Point(39f, 70),
						new Point(150f, 200),
						new Point(255f, 255)};

				Point[] b = new Point[]{
						new Point(0f, 0),
						new Point(45f, 64),
						new Point(170f, 190),
						new Point(255f, 255)};

				ToneCurveSubFilter filterDescriptor = new ToneCurveSubFilter(null, b, null, a);
				april.addSubFilter(filterDescriptor);
			}
			filterList.add(april);
		}

		{
			String amazon_str = context.getString(R.string.amazon);
			Filter amazon = new Filter(0);
			{
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.2f);
				amazon.addSubFilter(filterDescriptor);
			}
			{
				Point[] d = new Point[]{
						new Point(0f, 0),
						new Point(11f, 40),
						new Point(36f, 99),
						new Point(86f, 151),
						new Point(167f, 209),
						new Point(255f, 255)};

				// Only the fourth slot gets a curve.
				ToneCurveSubFilter filterDescriptor = new ToneCurveSubFilter(null, null, null, d);
				amazon.addSubFilter(filterDescriptor);
			}
			filterList.add(amazon);
		}

		{
			String starlit_str = context.getString(R.string.starlit);
			Filter starlit = new Filter();
			{
				Point[] a = new Point[]{
						new Point(0f, 0),
						new Point(34f, 6),
						new Point(69f, 23),
						new Point(100f, 58),
						new Point(150f, 154),
						new Point(176f, 196),
						new Point(207f, 233),
						new Point(255f, 255)};

				// Only the first slot gets a curve.
				ToneCurveSubFilter filterDescriptor = new ToneCurveSubFilter(a, null, null, null);
				starlit.addSubFilter(filterDescriptor);
			}

			filterList.add(starlit);
		}

		{
			String whisper_str = context.getString(R.string.whisper);
			Filter whisper = new Filter();
			{
				Point[] a = new Point[]{
						new Point(0f, 0),
						new Point(174f, 109),
						new Point(255f, 255)};

				Point[] b = new Point[]{
						new Point(0f, 0),
						new Point(70f, 114),
						new Point(157f, 145),
						new Point(255f, 255)};

				Point[] c = new Point[]{
						new Point(0f, 0),
						new Point(109f, 138),
						new Point(255f, 255)};

				Point[] d = new Point[]{
						new Point(0f, 0),
						new Point(113f, 152),
						new Point(255f, 255)};
				// Contrast is added before the tone curve, so it comes first in this filter's
				// sub-filter order.
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.5f);
				whisper.addSubFilter(filterDescriptor);

				ToneCurveSubFilter filterDescriptor2 = new ToneCurveSubFilter(a, b, c, d);
				whisper.addSubFilter(filterDescriptor2);
			}
			filterList.add(whisper);
		}

		{
			String lime_str = context.getString(R.string.lime);
			Filter lime = new Filter();
			{
				Point[] d = new Point[]{
						new Point(0f, 0),
						new Point(165f, 114),
						new Point(255f, 255)};
				ToneCurveSubFilter filterDescriptor2 = new ToneCurveSubFilter(null, null, null, d);
				lime.addSubFilter(filterDescriptor2);
			}
			filterList.add(lime);
		}

		{
			String haan_str = context.getString(R.string.haan);
			Filter haan = new Filter(0);
			{
				Point[] b = new Point[]{
						new Point(0f, 0),
						new Point(113f, 142),
						new Point(255f, 255)};
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.3f);
				haan.addSubFilter(filterDescriptor);
				BrightnessSubFilter filterDescriptor2 = new BrightnessSubFilter(20);
				haan.addSubFilter(filterDescriptor2);

				// The single curve goes to the third slot, after contrast 1.3f and brightness 20.
				ToneCurveSubFilter filterDescriptor3 = new ToneCurveSubFilter(null, null, b, null);
				haan.addSubFilter(filterDescriptor3);
			}
			filterList.add(haan);
		}

		{
			String bluemess_str = context.getString(R.string.bluemess);
			Filter bluemess = new Filter();
			{
				Point[] c = new Point[]{
						new Point(0f, 0),
						new Point(86f, 34),
						new Point(117f, 41),
						new Point(146f, 80),
						new Point(170f, 151),
						new Point(200f, 214),
						new Point(225f, 242),
						new Point(255f, 255)};

				// The curve goes to the second slot, and here the tone curve is added before
				// brightness and contrast, unlike clarendon where it comes last.
				ToneCurveSubFilter filterDescriptor = new ToneCurveSubFilter(null, c, null, null);
				bluemess.addSubFilter(filterDescriptor);
			}

			{
				BrightnessSubFilter filterDescriptor2 = new BrightnessSubFilter(30);
				bluemess.addSubFilter(filterDescriptor2);
			}
			{
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.0f);
				bluemess.addSubFilter(filterDescriptor);
			}
			filterList.add(bluemess);
		}

		{
			String adele_str = context.getString(R.string.adele);
			Filter adele = new Filter(0);
			{
				// adele, cruz and audrey pass -100f to SaturationSubFilter, while normal passes
				// 1.0f and metropolis -1f.
				SaturationSubFilter filterDescriptor = new SaturationSubFilter(-100f);
				adele.addSubFilter(filterDescriptor);
			}
			filterList.add(adele);
		}

		{
			String cruz_str = context.getString(R.string.cruz);
			Filter cruz = new Filter(0);
			{
				SaturationSubFilter filterDescriptor = new SaturationSubFilter(-100f);
				cruz.addSubFilter(filterDescriptor);
			}
			{
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.3f);
				cruz.addSubFilter(filterDescriptor);
			}
			{
				BrightnessSubFilter filterDescriptor = new BrightnessSubFilter(20);
				cruz.addSubFilter(filterDescriptor);
			}
			filterList.add(cruz);
		}

		{
			String metropolis_str = context.getString(R.string.metropolis);
			Filter metropolis = new Filter(0);
			{
				SaturationSubFilter filterDescriptor = new SaturationSubFilter(-1f);
				metropolis.addSubFilter(filterDescriptor);
			}
			{
				ContrastSubFilter filterDescriptor = new ContrastSubFilter(1.7f);
				metropolis.addSubFilter(filterDescriptor);
			}
			{
				BrightnessSubFilter filterDescriptor = new BrightnessSubFilter(70);
				metropolis.addSubFilter(filterDescriptor);
			}
			filterList.add(metropolis);
		}

		{
			String audrey_str = context.getString(R.string.audrey);
			Filter audrey = new Filter(0);
			{
				Point[] b = new Point[]{
						new Point(0, 0),
						new Point(124, 138),
						new Point(255, 255)};
				SaturationSubFilter filterDescriptor = new SaturationSubFilter(-100f);
				audrey.addSubFilter(filterDescriptor);
				ContrastSubFilter filterDescriptor2 = new ContrastSubFilter(1.3f);
				audrey.addSubFilter(filterDescriptor2);
				BrightnessSubFilter filterDescriptor3 = new BrightnessSubFilter(20);
				audrey.addSubFilter(filterDescriptor3);
				// audrey repeats cruz's three adjustments in the same order and adds a second-slot
				// curve.
				ToneCurveSubFilter filterDescriptor4 = new ToneCurveSubFilter(null, b, null, null);
				audrey.addSubFilter(filterDescriptor4);
			}
			filterList.add(audrey);
		}


		return filterList;
	}

    /**
     * True on API level 26 (Android 8.0) and above.
     */
    public static boolean isAtLeastOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * True on API level 30 (Android 11) and above.
     */
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    // Block size in samples for a frame header's block size code; -1 for a reserved code.
    public static int lookupBufferSize(int code, ByteArrayReader data) {
        // Base for codes 2 to 5: 576 shifted left by code minus 2 gives 576, 1152, 2304 and 4608.
        int samplesInFrame = 576;
        int i;
        switch (code) {
            case 1:
                return 192;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            case 5:
                i = 5;
                break;
            case 6:
                // Codes 6 and 7 read the size minus one from the following bytes, one byte (1 to
                // 256) or an unsigned 16-bit value (1 to 65536), so they advance the reader; the
                // other codes leave it in place.
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                samplesInFrame = 256;
                // 256 shifted left by code minus 8: code 8 gives 256, code 12 gives 4096, code 15
                // gives 32768.
                return samplesInFrame << (code - 8);
            default:
                // Code 0 and any value outside 1 to 15 end up here.
                return -1;
        }
        return samplesInFrame << (i - 2);
    }

    /**
     * Builds a script call with the event type as a quoted string and the JSON text as the second
     * argument, then has the target evaluate it; type resize with {"w":320} yields
     * (window.AFMA_ReceiveMessage || function() {})('resize',{"w":320});
     */
    public static void dispatchAfmaMessage(ScriptTarget target, String eventType, JSONObject eventDataJson) {
        String eventDataString = eventDataJson.toString();
        StringBuilder builder = new StringBuilder();
        // If the receiver is not defined on window, the empty fallback function is called, so the
        // script does nothing instead of throwing.
        builder.append("(window.AFMA_ReceiveMessage || function() {})('");
        builder.append(eventType);
        builder.append("',");
        builder.append(eventDataString);
        builder.append(");");
        String eventMessage = builder.toString();
        AdLog.debug("Dispatching AFMA event: ".concat(eventMessage));
        target.evaluate(eventMessage);
    }


    // Checks a frame header against the stream metadata and its trailing CRC-8;
    // stores the frame's first sample number in gapResults.
    public static boolean verifyChunk(ByteArrayReader data, StreamMetadata header, int frameStart, SampleNumberHolder gapResults) {
        // The header start is saved so the checksum can be computed over every header byte read
        // below.
        int headerDataPosition = data.position;
        long frameHeader = data.readUnsignedInt();
        // The top 16 of the first 32 bits must equal frameStart exactly, and the lowest of those
        // 16 bits is then read as the variable block size flag.
        long frameSync = frameHeader >>> 16;
        if (frameSync != frameStart) {
            return false;
        }
        boolean variableBlockSize = (frameSync & 1L) == 1L;
        // Bits 4 to 7: values 0 to 7 mean value plus one channels and must match header.channels
        // (1 means 2 channels); 8 to 10 pass only for two-channel streams; 11 to 15 fail.
        int channelAssignment = (int) ((frameHeader >> 4) & 0xF);
        boolean channelsMatch = channelAssignment <= 7
                ? channelAssignment == header.channels - 1
                : channelAssignment <= 10 && header.channels == 2;
        if (!channelsMatch) {
            return false;
        }
        int bitsPerSampleKey = (int) ((frameHeader >> 1) & 7);
        // A bits-per-sample key of 0 defers to the stream metadata and passes; bit 0 must be
        // clear.
        if ((bitsPerSampleKey != 0 && bitsPerSampleKey != header.bitsPerSampleLookupKey) || (frameHeader & 1L) == 1L) {
            return false;
        }
        long number;
        try {
            // A malformed variable-length number surfaces as NumberFormatException and counts as a
            // failed match.
            number = data.readUtf8EncodedLong();
        } catch (NumberFormatException e) {
            return false;
        }
        // With fixed block size the number is a frame index, so frame 10 with maxBlockSizeSamples
        // 4096 gives sample 40960; sampleNumber is written here even if a later check returns
        // false.
        gapResults.sampleNumber = variableBlockSize ? number : number * header.maxBlockSizeSamples;
        // Block size is in bits 12 to 15, and lookupBufferSize may consume one or two extra bytes,
        // which precede the sample rate bytes read below.
        int blockSize = lookupBufferSize((int) ((frameHeader >> 12) & 0xF), data);
        // A reserved code or a block larger than the stream's maximum rejects the frame.
        if (blockSize == -1 || blockSize > header.maxBlockSizeSamples) {
            return false;
        }
        int sampleRateKey = (int) ((frameHeader >> 8) & 0xF);
        // Key 0 defers to the metadata; keys 1 to 11 must equal the metadata's key.
        if (sampleRateKey != 0) {
            if (sampleRateKey <= 11) {
                if (sampleRateKey != header.sampleRateLookupKey) {
                    return false;
                }
            } else {
                int sampleRate = header.sampleRate;
                if (sampleRateKey == 12) {
                    // Key 12 stores the rate in kHz in one byte, so 44 means 44000 Hz.
                    if (data.readUnsignedByte() * 1000 != sampleRate) {
                        return false;
                    }
                } else {
                    if (sampleRateKey > 14) {
                        return false;
                    }
                    // Key 13 stores the rate in Hz and key 14 in tens of Hz, so 4410 under key 14
                    // means 44100 Hz; key 15 was rejected just above.
                    int value = data.readUnsignedShort();
                    if ((sampleRateKey == 14 ? value * 10 : value) != sampleRate) {
                        return false;
                    }
                }
            }
        }
        // The byte after the header is the expected checksum.
        int expectedCrc = data.readUnsignedByte();
        int endPosition = data.position;
        byte[] bytes = data.data;
        // crcEnd stops before the checksum byte, so the loop covers the header from
        // headerDataPosition up to the byte before it.
        int crcEnd = endPosition - 1;
        int crc = 0;
        // Table-driven CRC-8 starting from 0, one table lookup per byte.
        for (int p = headerDataPosition; p < crcEnd; p++) {
            crc = MediaUtil.CRC8_TABLE[crc ^ (bytes[p] & 0xFF)];
        }
        // On this path the reader is left after the checksum byte whether it matches or not;
        // earlier false returns leave it wherever reading stopped.
        return expectedCrc == crc;
    }


    // Finds the ZIP end-of-central-directory record in the file's tail;
    // returns the record and its offset in the file, or null.
    public static Pair findZipEndRecord(RandomAccessFile raf, int maxCommentSize) throws IOException {
        // 22 bytes is the end record with an empty comment, so a shorter file cannot hold one.
        int endRecordMinimumSize = 22;

        long end = raf.length();
        if (end < endRecordMinimumSize) {
            return null;
        }
        // At most maxCommentSize comment bytes are searched; a 1000-byte file with maxCommentSize
        // 65535 gives a window of 978, so all 1000 bytes are read starting at offset 0.
        int scanWindowSize = (int) Math.min(maxCommentSize, end - endRecordMinimumSize);
        long readStart = end - (scanWindowSize + endRecordMinimumSize);
        int available = scanWindowSize + endRecordMinimumSize;
        ByteBuffer bb = ByteBuffer.allocate(available);
        bb.order(ByteOrder.LITTLE_ENDIAN);

        // The whole tail is read in one call, and readFully throws EOFException if the file ends
        // early.
        raf.seek(readStart);
        raf.readFully(bb.array(), bb.arrayOffset(), bb.capacity());
        requireLittleEndian(bb);
        int maxCommentSize1 = bb.capacity();
        int eocdOffset = -1;
        if (maxCommentSize1 >= endRecordMinimumSize) {
            int endRecordMinimumSize1 = endRecordMinimumSize;
            // The comment length field is 16 bits, so at most 65536 candidate positions, i from 0
            // to 65535, are tried.
            int maxCommentScanSize1 = Math.min(maxCommentSize1 - endRecordMinimumSize1, 65535);
            for (int i = 0; i <= maxCommentScanSize1; i++) {
                // Candidates run backward from the last possible record position, so i equals the
                // number of bytes after the 22-byte record.
                int eocdOffset1 = (maxCommentSize1 - endRecordMinimumSize1) - i;
                // Compares the record signature, read as a little-endian int at the candidate
                // offset.
                if (bb.getInt(eocdOffset1) == 101010256) {
                    // The (char) cast reads the 16-bit comment length at offset 20 as unsigned.
                    int commentSize = (char) bb.getShort(eocdOffset1 + 20);
                    // A candidate counts only if its comment reaches exactly to the end of the
                    // file: a record at offset 970 in a 1000-byte buffer needs a comment length of
                    // 8.
                    if (commentSize == i) {
                        eocdOffset = eocdOffset1;
                        break;
                    }
                }
            }
        }
        if (eocdOffset == -1) {
            return null;
        }
        ((Buffer) bb).position(eocdOffset);
        // The slice runs from the record to the end of the buffer, holding the record and its
        // comment.
        ByteBuffer eocd = bb.slice();
        // slice() returns a big-endian view, so little-endian order is set again.
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        // The second value turns the buffer offset into the record's absolute offset in the file.
        return Pair.create(eocd, readStart + eocdOffset);
    }

    public static void requireLittleEndian(ByteBuffer bytes) {
        // Any buffer not set to little-endian order makes this throw IllegalArgumentException.
        if (bytes.order() != ByteOrder.LITTLE_ENDIAN) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
    }
}
