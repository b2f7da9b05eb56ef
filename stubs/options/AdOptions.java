/* Stand-in for the ads SDK's VideoOptions under the name EraseImage uses (ads SDK not served). */
package options;

import config.VideoSettings;

public final class AdOptions extends VideoSettings {
}
