/*
 * Header name and value pair with final fields, where the name must not be null but the value may
 * be. getElements parses the value into header elements, and toString renders the pair through the
 * shared default header line formatter.
 */
package unnamed;

public class NameValuePair implements HeaderField, Cloneable {
    public final String name;
    public final String value;

    public NameValuePair(String str, String str2) {
        if (str == null) {
            Checks.throwIllegalArgument("Name may not be null");
            throw null;
        }
        this.name = str;
        this.value = str2;
    }

    @Override // java.lang.Object
    public Object clone() throws CloneNotSupportedException {
        // The copy from Object.clone shares the same final String fields.
        return super.clone();
    }

    @Override // unnamed.HeaderField
    public HeaderValueElement[] getElements() throws HeaderParseException {
        String value = this.value;
        // A null value yields an empty array instead of being parsed, so callers always receive an
        // array.
        if (value != null) {
            return HeaderValueParsing.parseElements(value, null);
        }
        return new HeaderValueElement[0];
    }

    @Override // unnamed.HeaderField
    public String getName() {
        return this.name;
    }

    @Override // unnamed.HeaderField
    public String getValue() {
        return this.value;
    }

    public String toString() {
        return HeaderLineFormatting.DEFAULT.formatHeader(null, this).toString();
    }
}
