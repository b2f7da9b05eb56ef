/* Stand-in for Glide's default RequestOptions factory holder in the R8-renamed copy of GlideContext. */
package app.glide;

import factories.DefaultFactory;

public final class SharedOptions {

    public DefaultFactory factory;
}
