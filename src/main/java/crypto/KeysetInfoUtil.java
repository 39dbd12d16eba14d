package crypto;

import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;
import proto.KeysetInfoProto;
import proto.KeysetProto;

public abstract class KeysetInfoUtil {
    /** The keyset's description without key material: primary id and each key's type, status, id, prefix. */
    public static KeysetInfoProto infoOf(KeysetProto keyset) {
        KeysetInfo.Builder info = KeysetInfo.newBuilder().setPrimaryKeyId(keyset.message.getPrimaryKeyId());
        for (Keyset.Key key : keyset.message.getKeyList()) {
            info.addKeyInfo(KeysetInfo.KeyInfo.newBuilder()
                    .setTypeUrl(key.getKeyData().getTypeUrl())
                    .setStatus(key.getStatus())
                    .setKeyId(key.getKeyId())
                    .setOutputPrefixType(key.getOutputPrefixType()));
        }
        return new KeysetInfoProto(info.build());
    }
}
