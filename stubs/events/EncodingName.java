// Stands in for the logging transport: the name of an event encoding, equal by name.
package events;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EncodingName && name.equals(((EncodingName) obj).name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }
}
