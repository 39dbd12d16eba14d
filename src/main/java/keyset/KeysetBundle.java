/*
 * Holds a keyset and, when the bundle is meant for writing, the SharedPreferences editor and the
 * key to write it under.
 */
package keyset;

import android.content.SharedPreferences;

import com.google.crypto.tink.proto.Keyset;

/** A keyset; as a writer, the SharedPreferences editor and the preference key it writes under. */
public final class KeysetBundle {
    private final Keyset keyset;
    public final SharedPreferences.Editor editor;
    public final String prefKey;

    public KeysetBundle(Keyset keyset, SharedPreferences.Editor editor, String prefKey) {
        this.keyset = keyset;
        this.editor = editor;
        this.prefKey = prefKey;
    }

    public static KeysetBundle fromKeyset(Keyset keyset) {
        // Builds a bundle with no editor and no preference key, carrying only the keyset.
        return new KeysetBundle(keyset, null, null);
    }

    public final Keyset getKeyset() {
        return keyset;
    }
}
