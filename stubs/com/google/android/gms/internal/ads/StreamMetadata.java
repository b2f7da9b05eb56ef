/* Stand-in for the FLAC stream metadata inside the ads SDK (not served): the fields a frame header is checked against. */
package com.google.android.gms.internal.ads;

public class StreamMetadata {

    public int channels;
    public int sampleRate;
    public int sampleRateLookupKey;
    public int bitsPerSampleLookupKey;
    public int maxBlockSizeSamples;
}
