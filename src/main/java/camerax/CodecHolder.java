/*
 * Holds a single codec without an instance manager, which LazyProvider builds from DefaultCodec's
 * no-argument constructor.
 */
package camerax;

import providers.LazyProvider;

/** Holds the plain codec that the instance manager's channels share, made on first use. */
public abstract class CodecHolder {
    public static final LazyProvider lazyCodec = new LazyProvider(DefaultCodec::new);
}
