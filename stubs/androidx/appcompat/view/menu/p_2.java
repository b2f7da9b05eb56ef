/* Stand-in for appcompat's MenuBuilder under its R8 name (the R8-renamed copy's menu type): a SupportMenu. */
package androidx.appcompat.view.menu;

import androidx.core.internal.view.SupportMenu;

public interface p_2 extends SupportMenu {
}
