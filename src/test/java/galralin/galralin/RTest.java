/*
 * Checks by reflection that the generated R id constants stay consistent. One test requires each
 * nested type except styleable to hold distinct ids under one 0x7f-prefixed upper half, with no
 * two types sharing a block. The other checks that each listed styleable array ascends and that
 * its index fields pick their attr's id.
 */
package galralin.galralin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueWithinTheirTypesOwnBlock() throws Exception {
        Map<Integer, String> blockOwner = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> seen = new HashSet<>();
            Field[] fields = type.getFields();
            // The first field's upper 16 bits fix the block, so 0x7f030005 gives 0x7f030000; a
            // type with no fields would throw here.
            int block = fields[0].getInt(null) & 0xffff0000;
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " repeats an id", seen.add(id));
                assertEquals(name + " lies outside its type's block", block, id & 0xffff0000);
            }
            assertEquals(0x7f, block >>> 24);
            // put returns the previous owner, so a non-null result means two types share a block.
            String other = blockOwner.put(block, type.getSimpleName());
            assertTrue(type.getSimpleName() + " shares its block with " + other, other == null);
        }
    }

    @Test
    public void styleableIndexesPickTheirAttrInAscendingArrays() throws Exception {
        for (String set : new String[] {"AdsAttrs", "MapAttrs"}) {
            int[] attrs = (int[]) R.styleable.class.getField(set).get(null);
            for (int i = 1; i < attrs.length; i++) {
                assertTrue(set + " is out of order at " + i, attrs[i - 1] < attrs[i]);
            }
            for (Field field : R.styleable.class.getFields()) {
                if (field.getName().startsWith(set + "_")) {
                    String attr = field.getName().substring(set.length() + 1);
                    // The index field's value is a position in the array, and the entry there must
                    // equal the matching R.attr constant.
                    assertEquals(field.getName(), R.attr.class.getField(attr).getInt(null),
                            attrs[field.getInt(null)]);
                }
            }
        }
    }
}
