package crypto;

/** Key parameters: what a key template describes. */
public abstract class KeyParams {
}
