/* Stand-in for the FLAC reader's sample-number holder inside the ads SDK (not served). */
package common;

public class SampleNumberHolder {

    public long sampleNumber;
}
