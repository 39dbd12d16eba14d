package shared;

/** The type of ThrowableExtensions.holder, a field nothing uses. */
public final class Holder {
}
