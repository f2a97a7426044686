/*
 * Checks FieldDescriptor equality. The name and the contents of the properties map both count, so
 * of(name) equals a descriptor with an empty map of any Map class. Equality must also be symmetric
 * and agree with hashCode.
 */
package encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class FieldDescriptorTest {

    @Test
    public void equalityNeedsNameAndProperties() {
        FieldDescriptor plain = FieldDescriptor.of("id");
        FieldDescriptor empty = new FieldDescriptor("id", new HashMap<>());
        assertEquals(plain, empty);
        assertEquals(plain.hashCode(), empty.hashCode());

        FieldDescriptor tagged = new FieldDescriptor("id", Map.of(Integer.class, 1));
        assertNotEquals(plain, tagged);
        assertNotEquals(tagged, plain);
        assertEquals(tagged, new FieldDescriptor("id", Map.of(Integer.class, 1)));
        assertNotEquals(plain, FieldDescriptor.of("name"));
    }
}
