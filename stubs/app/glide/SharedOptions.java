/* Stand-in for Glide's default RequestOptions factory holder in the copy of GlideContext. */
package app.glide;

import factories.DefaultFactory;

public final class SharedOptions {

    public DefaultFactory factory;
}
