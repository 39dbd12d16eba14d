/*
 * Wraps a ProtoParamsSerialization as a KeyParams subtype, keeping it unchanged in one final
 * field.
 */
package registry;

import crypto.KeyParams;

/** Parameters no parser knows, kept in their serialized form. */
public final class LegacyParams extends KeyParams {
    public final ProtoParamsSerialization serialization;

    public LegacyParams(ProtoParamsSerialization serialization) {
        this.serialization = serialization;
    }
}
