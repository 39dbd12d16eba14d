/*
 * Builds a KeysetInfo from a Keyset by copying the primary key id and, for each key, four
 * descriptive fields.
 */
package crypto;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;

public abstract class KeysetInfoUtil {
    /** The keyset's description without key material: primary id and each key's type, status, id, prefix. */
    public static KeysetInfo infoOf(Keyset keyset) {
        KeysetInfo.Builder info = KeysetInfo.newBuilder().setPrimaryKeyId(keyset.getPrimaryKeyId());
        // Key infos are added in keyset order, so an empty keyset yields an info holding only the
        // primary id.
        for (Keyset.Key key : keyset.getKeyList()) {
            info.addKeyInfo(KeysetInfo.KeyInfo.newBuilder()
                    .setTypeUrl(key.getKeyData().getTypeUrl())
                    .setStatus(key.getStatus())
                    .setKeyId(key.getKeyId())
                    .setOutputPrefixType(key.getOutputPrefixType()));
        }
        return info.build();
    }
}
