package keyset;

import proto.KeysetProto;

/** A keyset; as a writer, the SharedPreferences editor and the preference key it writes under. */
public final class KeysetBundle {
    private final KeysetProto keyset;
    public final Object editor;
    public final Object prefKey;

    public KeysetBundle(KeysetProto keyset, Object editor, Object prefKey) {
        this.keyset = keyset;
        this.editor = editor;
        this.prefKey = prefKey;
    }

    public static KeysetBundle fromKeyset(KeysetProto keyset) {
        return new KeysetBundle(keyset, null, null);
    }

    public final KeysetProto getKeyset() {
        return keyset;
    }
}
